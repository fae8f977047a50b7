/*
 * Binds frag_share_bonds by having mapBindings collect its tagged views into a ten-slot array and
 * copying nine of them into public final fields. Slot 0 is the root RelativeLayout, whose tag is
 * cleared. The constructor then registers the binding on root and calls invalidateAll. The
 * remaining methods only move mDirtyFlags between pending and cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/frag_share_bonds: a public final field for each view the screens and the
 * mapper use.
 */
public class FragShareBondsBinding extends ViewDataBinding {
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final MaterialButton materialButton;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final RelativeLayout relativeLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final View view;

    public long mDirtyFlags = -1L;

    public FragShareBondsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root and slots 1 through 9 for the nine fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragShareBondsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of field order, for example slot 2 to relativeLayout, slot 4 to
        // view, slot 5 to swipeRefreshLayout and slot 8 to materialButton. Changing an index moves
        // a view into another field, and a cast throws if that slot holds a different view type.
        this(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (MaterialButton) bindings[8], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[5], (View) bindings[4]);
        // The field initializer ran inside the delegated constructor, so this reassignment leaves
        // the binding pending before invalidateAll sets the flags to 1.
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also callable directly with views that are already found. It stores each argument unchanged
     * and passes a local field count of zero, so no observable fields are tracked.
     */
    public FragShareBondsBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialButton materialButton, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, View view) {
        super(bindingComponent, root, 0);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.materialButton = materialButton;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.view = view;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after construction or after the latest
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flag is raised and outside the lock, so the scheduled pass sees the
        // pending state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value, so no variable affects the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change is reported.
        return false;
    }
}
