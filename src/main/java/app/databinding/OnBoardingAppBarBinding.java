/*
 * Concrete app-bar binding whose slot 1 AppBarLayout includes the toolbar_on_boarding layout as a
 * nested LoaderBinding in slot 2. The constructor clears the tags on the root LinearLayout and on
 * the app bar, registers the nested binding, and schedules a rebind. From then on, invalidateAll,
 * executeBindings and hasPendingBindings each also act on that nested toolbar binding.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingAppBarBinding extends AppBarBinding3 {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{2}, new int[]{2131559140});
        viewIdToIndex = new SparseIntArray();
        // Slot 3 is the only plain id-mapped view, and it is not passed to the base class.
        viewIdToIndex.put(2131364209, 3);
    }

    public OnBoardingAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private OnBoardingAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public four-argument constructor, which neither clears tags nor
        // registers the child; those steps follow here.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (LoaderBinding) bindings[2]);
        mDirtyFlags = -1L;
        appBarLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // toolbar is the included LoaderBinding; registering it ties it to this binding as its
        // container.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public OnBoardingAppBarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            LoaderBinding loaderBinding) {
        super(bindingComponent, root, appBarLayout, loaderBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child counts only when this binding's own flag is already 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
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
