/*
 * Binding subclass of ShimmerListBinding9 that is built from views the caller already holds, not
 * from mapBindings, and has one child, headerBinding. Invalidating, executing and the pending
 * check each handle this binding's own flag first and then forward to headerBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PaginationBinding extends ShimmerListBinding9  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    /**
     * Starts at zero, and the constructor never calls invalidateAll, so until invalidateAll is
     * called only headerBinding can report pending work.
     */
    public long mDirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(1, 
            new String[] {"content_loading_for_pagination"},
            new int[] {3},
            new int[] {2131558597});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131363198, 4);
        sparseViewIds.put(2131366133, 5);
        sparseViewIds.put(2131364536, 6);
        sparseViewIds.put(2131364446, 7);
        sparseViewIds.put(2131366037, 8);

    }

    /**
     * All views arrive ready-made and pass straight to the base; headerBinding is not registered
     * as a contained binding here.
     */
    public PaginationBinding(DataBindingComponent bindingComponent, View root,
            LoadingBinding2 headerBinding, ImageView imageView,
            RecyclerView transactionFilterList, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        super(bindingComponent, root, headerBinding, imageView, transactionFilterList, shimmerFrameLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // There are no local bindings; the pass only forwards to headerBinding.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks this binding as pending for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
