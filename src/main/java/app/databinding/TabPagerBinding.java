/*
 * Exposes the views of the frag_mysip_home layout (a container, an image, a CustomViewPager and a
 * TabLayout) and inflates or binds that layout through the default binding component. The
 * constructor stores four views and then gives three of them second names. As a result, pager,
 * container and tabs are the same objects as refferalpageingpager, errorParent and tabLayout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final RelativeLayout errorParent;
    public final ImageView errorTitleTV;
    public final CustomViewPager refferalpageingpager;
    public final TabLayout tabLayout;
    public final CustomViewPager pager;
    public final RelativeLayout container;
    public final TabLayout tabs;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root, RelativeLayout errorParent, ImageView errorTitleTV, CustomViewPager refferalpageingpager, TabLayout tabLayout) {
        // 0 observable local fields are tracked for this binding.
        super(bindingComponent, root, 0);
        this.errorParent = errorParent;
        this.errorTitleTV = errorTitleTV;
        this.refferalpageingpager = refferalpageingpager;
        this.tabLayout = tabLayout;
        this.pager = this.refferalpageingpager;
        this.container = this.errorParent;
        this.tabs = this.tabLayout;
    }
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes through ViewDataBinding.inflateInternal with the default component, attaching to
        // parent only if attachToParent is true.
        return inflateInternal(inflater, R.layout.frag_mysip_home, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding bind(View view) {
        // The cast assumes the view is the root of frag_mysip_home.
        return (TabPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_mysip_home);
    }
}
