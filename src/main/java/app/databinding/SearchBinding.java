/*
 * Concrete binding for a search screen with an edit text, two lists and a shimmer layout.
 * mapBindings fills six slots, and the root ConstraintLayout at slot 0 has its tag cleared. The
 * four view fields are then found by id on the root. No variables are bound, and one dirty flag is
 * the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchBinding extends NseProfileToolBarBinding {
    public final RecyclerView list;
    public final EditText editText;
    public final RecyclerView rvScheme;
    public final ShimmerFrameLayout shimmer;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131363196, 1);
        sViewsWithIds.put(2131366132, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131363299, 4);
        sViewsWithIds.put(2131365714, 5);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots with no included layouts; the id table fills slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs before the four view fields are set. This order holds only because
        // executeBindings and the other overrides read nothing but mDirtyFlags.
        invalidateAll();
        // Each lookup returns null when the layout has no view with that id.
        this.list = root.findViewById(R.id.list);
        this.editText = root.findViewById(R.id.editText);
        this.rvScheme = root.findViewById(R.id.rvScheme);
        this.shimmer = root.findViewById(R.id.shimmer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
