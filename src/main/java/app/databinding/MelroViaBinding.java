/*
 * Abstract base for a layout with a search field, tabs, a view pager and an included
 * IconRowBinding row. AmcListBinding fills it from its view map and attaches the row binding. The
 * one local field slot is reserved for that included child.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import lorvabex.client.fragments.melrovia.EnhancedWrapContentViewPager;

public abstract class MelroViaBinding extends ViewDataBinding {
    public static final int VERSION;
    public final IconRowBinding amcListItem;
    public final TabLayout tabLayout;
    public final TextInputEditText searchText;
    public final EnhancedWrapContentViewPager viewPager;

    /**
     * The parameter order differs from the field order; AmcListBinding passes slots 5, 2, 8 and 6
     * in this order.
     */
    public MelroViaBinding(final DataBindingComponent bindingComponent, final View root, final TextInputEditText searchText, final IconRowBinding amcListItem, final EnhancedWrapContentViewPager viewPager, final TabLayout tabLayout) {
        super(bindingComponent, root, 1);
        this.searchText = searchText;
        this.amcListItem = amcListItem;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    static {
        VERSION = 0;
    }
}
