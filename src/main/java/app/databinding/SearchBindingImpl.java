/*
 * Binds a layout of a coordinator root, a text input, an image, a linear layout, a recycler view
 * and two text views to the base binding, and keeps one dirty flag with nothing to apply.
 * Construction maps 8 slots and passes slot 0, the root CoordinatorLayout, up as a field. It then
 * marks everything pending, attaches to the root and invalidates, after which executeBindings only
 * clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchBindingImpl extends ListScreenBinding {

    /**
     * Values cover slots 1 to 7. Slot 0 has no entry and is read by the private constructor as the
     * root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363766, 1);
        sViewsWithIds.put(2131363053, 2);
        sViewsWithIds.put(2131366016, 3);
        sViewsWithIds.put(2131366120, 4);
        sViewsWithIds.put(2131362770, 5);
        sViewsWithIds.put(2131362446, 6);
        sViewsWithIds.put(2131364430, 7);
    }
    public long mDirtyFlags;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7. No include table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 5, the text input,
        // comes before slots 2 and 1. A slot of a different widget type throws ClassCastException
        // here.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // The field has no initializer and is 0 before this line. -1 marks every bit pending until
        // invalidateAll sets 1.
        mDirtyFlags = -1L;
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the views unchanged. It calls neither setRootTag nor invalidateAll, so a binding
     * built only this way starts with mDirtyFlags at 0.
     */
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            TextInputEditText inputEditText, ImageView imageView, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, coordinatorLayout, inputEditText, imageView, linearLayout, recyclerView,
                textView1, textView2);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock, which is the whole of this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending in hasPendingBindings.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this returns false.
        return false;
    }
}
