/*
 * Concrete binding for a screen with a search view, tabs and a pager under a LinearLayout root.
 * Construction maps an 8-slot array, passes seven typed slots to SearchTabsBinding2, clears the
 * root's tag and requests a first rebind. A dirty flag is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public final class SearchTabsActivityBinding extends SearchTabsBinding2 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(2131363054, 1);
        sViewsWithIds.put(2131365613, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131363169, 4);
        sViewsWithIds.put(2131365040, 5);
        sViewsWithIds.put(2131364673, 6);
        sViewsWithIds.put(2131366278, 7);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public SearchTabsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchTabsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, not slot order: 3 searchView, 1 searchIcon, 4 closeIcon, 6
        // tabLayout, 5 backIcon, 2 titleText, 7 viewPager.
        super(bindingComponent, root, (SearchView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TabLayout) bindings[6], (ImageView) bindings[5], (CustomTextViewBold) bindings[2], (CustomViewPager) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag under the lock; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 so hasPendingBindings reports true, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
