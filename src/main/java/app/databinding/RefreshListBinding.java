/*
 * Connects a pull-to-refresh list layout to RecyclerRefreshBinding. mapBindings fills seven slots,
 * with the SwipeRefreshLayout root at slot 0, and all seven go to the superclass. The constructor
 * then clears tags on three inherited views, tags the root and requests the first rebind.
 * dirtyFlags tracks pending work under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RefreshListBinding extends RecyclerRefreshBinding {

    /**
     * Maps view ids to slots 3 to 6 of the seven-slot array. Slots 0 to 2 have no id entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363407, 3);
        viewIdMap.put(2131365424, 4);
        viewIdMap.put(2131362152, 5);
        viewIdMap.put(2131364530, 6);
    }

    /**
     * Every bit is set at first, then invalidateAll narrows it to 0x1 during construction.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // The mapped views have to be known before the superclass constructor runs.
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (RecyclerView) values[5], (LinearLayout) values[1], (LinearLayout) values[3], (ShimmerFrameLayout) values[6], (RelativeLayout) values[2], (SwipeRefreshLayout) values[0], (TextView) values[4]);
        // Clears the tags on three inherited views. They can only be reached once the superclass
        // constructor has stored them.
        this.header.setTag(null);
        this.container.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
