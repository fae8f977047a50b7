/*
 * Binds a profile screen of 10 slots whose root CoordinatorLayout nests three included layouts.
 * The private constructor hands those three nested bindings to the base class. Every lifecycle
 * method handles this binding's own dirty flag together with the base-class bindings listBinding,
 * headerBinding and footerBinding, in that order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class ProfileBinding5 extends ListBinding {
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(10);

    static {
        // The include in slot 0 is bound into slot 6 and cast to SummaryRowBinding3, the one in
        // slot 1 into slot 5 as LoadingBinding2, and the one in slot 2 into slot 4 as
        // NseProfileToolBarBinding.
        INCLUDES.setIncludes(
            0,
            new String[] {"content_no_inv_profile"},
            new int[] {6},
            new int[] {2131558605});
        INCLUDES.setIncludes(
            1,
            new String[] {"content_loading_for_pagination"},
            new int[] {5},
            new int[] {2131558597});
        INCLUDES.setIncludes(
            2,
            new String[] {"content_nse_profile_tool_bar"},
            new int[] {4},
            new int[] {2131558606});
    }    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Views matched by id take slots 7 to 9, after the three include slots 4 to 6.
        VIEWS_WITH_IDS.put(2131364539, 7);
        VIEWS_WITH_IDS.put(2131365279, 8);
        VIEWS_WITH_IDS.put(2131364450, 9);
    }

    public ProfileBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES,  VIEWS_WITH_IDS));
    }
    private ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes root first and null second, then the three nested bindings from slots 5, 6 and 4;
        // the four container views in slots 0 to 3 only have their tags cleared.
        super(root, null, (LoadingBinding2) bindings[5], (SummaryRowBinding3) bindings[6], (NseProfileToolBarBinding) bindings[4]);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);

        // Replaces the field's -1 with 8 and invalidates the three nested bindings.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        // All three nested bindings are invalidated, so the single scheduled pass rebinds them
        // too.
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
                footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as invalidateAll; the first dirty binding short-circuits to
        // true.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the nested runs, so an invalidation arriving meanwhile survives to
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listBinding);
            executeBindingsOn(headerBinding);
            executeBindingsOn(footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing requests a rebind here.
        return false;
    }
}
