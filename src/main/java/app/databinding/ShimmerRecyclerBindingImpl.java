/*
 * Extends ShimmerRecyclerBinding3, which takes no views, so each view mapBindings finds in the six
 * slots is only cast locally here. These are a LinearLayout, a RecyclerView, a ShimmerFrameLayout
 * and a text view, plus two containers whose tags are cleared. The binding is then attached to
 * root and a rebind is scheduled. dirtyFlags tracks pending work, and executeBindings resets it
 * without binding anything.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class ShimmerRecyclerBindingImpl extends ShimmerRecyclerBinding3 {
    
    /**
     * Keys are view ids and values are slots 2 to 5; slots 0 and 1 have no map entry and are read
     * below.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131364540, 2);
        viewIds.put(2131363722, 3);
        viewIds.put(2131364777, 4);
        viewIds.put(2131364451, 5);
    }
    
    public ShimmerRecyclerBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    
    private ShimmerRecyclerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The base receives no view references, and 0 and null go straight through to ViewDataBinding.
        super(bindingComponent, root, 0);
        // Each cast checks its slot's view type at construction and throws ClassCastException on a
        // mismatch; none of these references is kept in a field.
        android.widget.LinearLayout llNoData = ((android.widget.LinearLayout) bindings[3]);
        androidx.recyclerview.widget.RecyclerView recyclerView = ((androidx.recyclerview.widget.RecyclerView) bindings[5]);
        com.facebook.shimmer.ShimmerFrameLayout mShimmerViewContainer = ((com.facebook.shimmer.ShimmerFrameLayout) bindings[2]);
        lorvabex.utils.customView.CustomTextViewRegular tvNoData = ((lorvabex.utils.customView.CustomTextViewRegular) bindings[4]);
        android.widget.RelativeLayout mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        // Slot 0, a RelativeLayout, and slot 1, a LinearLayout, both have their tags cleared
        // before setRootTag ties root to this binding.
        mboundView0.setTag(null);
        android.widget.LinearLayout mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    // true while a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field triggers a rebind.
        return false;
    }
}
