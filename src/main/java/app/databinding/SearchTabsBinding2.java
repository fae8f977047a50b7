/*
 * Abstract binding holding a search view, three icons, tabs, a title and a pager as final fields
 * set once by the constructor; a subclass maps the views and handles rebinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class SearchTabsBinding2 extends ViewDataBinding {
    public final SearchView searchView;
    public final ImageView searchIcon;
    public final ImageView closeIcon;
    public final TabLayout tabLayout;
    public final ImageView backIcon;
    public final CustomTextViewBold titleText;
    public final CustomViewPager viewPager;

    /**
     * Parameter order is the contract: SearchTabsActivityBinding passes slots 3, 1, 4, 6, 5, 2 and
     * 7 in this order.
     */
    public SearchTabsBinding2(DataBindingComponent bindingComponent, View root,
                                                 SearchView searchView, ImageView searchIcon,
                                                 ImageView closeIcon, TabLayout tabLayout,
                                                 ImageView backIcon,
                                                 CustomTextViewBold titleText,
                                                 CustomViewPager viewPager) {
        // Zero local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.tabLayout = tabLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
