/*
 * Binds a screen holding a search view, a tab strip, a pager and a list, with no variables. The
 * public constructor has mapBindings fill nine slots. Slots 1 to 8 go straight to the base
 * constructor, while slot 0, a LinearLayout, only has its tag cleared before root is tagged with
 * this binding and invalidateAll requests a rebind. One lock-guarded long records whether bindings
 * are pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public final class SearchTabsBinding extends BaseSearchTabsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending from creation. invalidateAll then sets it to
     * 1, which is also non-zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131363194, 1);
        viewIdMap.put(2131366130, 2);
        viewIdMap.put(2131362685, 3);
        viewIdMap.put(2131363297, 4);
        viewIdMap.put(2131365714, 5);
        viewIdMap.put(2131364673, 6);
        viewIdMap.put(2131364454, 7);
        viewIdMap.put(2131363996, 8);
    }

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters and take slots 3, 1, 4, 8, 7, 6, 5
        // and 2 in that order. Each index must be rechecked if either side changes.
        super(bindingComponent, root, (SearchView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (CustomViewPager) bindings[8], (RecyclerView) bindings[7], (TabLayout) bindings[6], (ImageView) bindings[5], (CustomTextViewBold) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
