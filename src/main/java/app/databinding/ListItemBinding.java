/*
 * Binds a list layout rooted at a LinearLayout. The constructor fills ten slots and passes five of
 * them to ListBindingBase as the container, the list, the shimmer layout, the empty layout and the
 * image. It then clears the tags of the root and of two layouts, tags the root and schedules a
 * first rebind. The only state is the dirty flag, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads under the instance lock. No variables are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListItemBinding extends ListBindingBase {

    /**
     * Ids map to slots 3 through 9; slots 0 to 2 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364277, 3);
        sViewsWithIds.put(2131363127, 4);
        sViewsWithIds.put(2131365606, 5);
        sViewsWithIds.put(2131363159, 6);
        sViewsWithIds.put(2131365352, 7);
        sViewsWithIds.put(2131364208, 8);
        sViewsWithIds.put(2131364530, 9);
    }

    public long mDirtyFlags = -1;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots, for indexes 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes containerLayout and slot 2 becomes emptyLayout; the next lines read these
        // two back from the fields the superclass has just set.
        super(bindingComponent, view, (LinearLayout) bindings[1], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (ImageView) bindings[7]);
        // Works only after super returns, because the fields are not set before then.
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(view);
        // Sets the flag from -1 to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means there is work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
