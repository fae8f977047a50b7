/*
 * Abstract binding holding a RecyclerView, a TabLayout and a CustomViewPager from its layout, with
 * no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public abstract class TabsBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomViewPager viewPager;

    public TabsBinding2(DataBindingComponent bindingComponent, View view, RecyclerView tabRecyclerView,
            TabLayout tabLayout, CustomViewPager viewPager) {
        // Zero observed fields; the three views are stored exactly as passed, with no lookup here.
        super(bindingComponent, view, 0);
        this.tabRecyclerView = tabRecyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
