/*
 * Concrete binding for a list layout with a shimmer placeholder and a RecyclerView. It maps ten
 * view slots, passes seven of them to ShimmerListBinding and clears the tags on two others. Beyond
 * that, it only tracks whether a rebind is pending.
 */
package app.databinding;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 extends ShimmerListBinding {

    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Indexes start at 3. Slots 0 to 2 are not listed here, yet the constructor reads them as
        // the root RelativeLayout and two LinearLayouts.
        sparseIntArray.put(2131362955, 3);
        sparseIntArray.put(2131362956, 4);
        sparseIntArray.put(2131364529, 5);
        sparseIntArray.put(2131363717, 6);
        sparseIntArray.put(2131364708, 7);
        sparseIntArray.put(2131364766, 8);
        sparseIntArray.put(2131364439, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only binding work.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShimmerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, fit the highest index in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private ShimmerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as a plain View and slot 2 as a LinearLayout; slot 3 is not passed on.
        this(bindingComponent, root, (View) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (ShimmerFrameLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[8]);
        // Set to -1 to mark everything dirty until invalidateAll below sets it to 1.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view after the root and slot 1 have their tags cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views by position and forwards them unchanged to the superclass; the slot-based
     * constructor delegates here.
     */
    public ShimmerListBinding2(DataBindingComponent bindingComponent, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, view2, linearLayout, linearLayout2, recyclerView, shimmerFrameLayout, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks the binding dirty.
        return false;
    }
}
