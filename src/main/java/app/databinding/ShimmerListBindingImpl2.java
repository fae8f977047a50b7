/*
 * Builds a FragmentHoldingsBinding from twenty-two view slots. Thirteen views, among them a
 * RecyclerView, a ShimmerFrameLayout and a MaterialButton, are handed to the parent, and seven
 * more are cast locally. Two LinearLayouts at slots 0 and 1 have their tags cleared, then the root
 * is linked to this binding and a rebind is requested. dirtyFlags is the only rebind state, since
 * no variables or observed fields are kept.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class ShimmerListBindingImpl2 extends FragmentHoldingsBinding {
    
    /**
     * Keys are view ids and values are slots 2 to 21; slots 0 and 1 are not in the map and are
     * read below as two LinearLayouts.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363640, 2);
        viewIds.put(2131364530, 3);
        viewIds.put(2131364997, 4);
        viewIds.put(2131363553, 5);
        viewIds.put(2131365401, 6);
        viewIds.put(2131365136, 7);
        viewIds.put(2131366275, 8);
        viewIds.put(2131365488, 9);
        viewIds.put(2131365497, 10);
        viewIds.put(2131365650, 11);
        viewIds.put(2131365683, 12);
        viewIds.put(2131365680, 13);
        viewIds.put(2131366271, 14);
        viewIds.put(2131364360, 15);
        viewIds.put(2131363174, 16);
        viewIds.put(2131365566, 17);
        viewIds.put(2131364208, 18);
        viewIds.put(2131363407, 19);
        viewIds.put(2131365424, 20);
        viewIds.put(2131363841, 21);
    }
    
    public ShimmerListBindingImpl2(DataBindingComponent bindingComponent, android.view.View root) {
        // Twenty-two slots are the twenty mapped ids plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIds));
    }
    
    private ShimmerListBindingImpl2(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Argument order fixes each parent field: slot 19 becomes the first LinearLayout and slot
        // 2 the second, slot 21 the MaterialButton, slot 18 the RecyclerView and slot 3 the
        // ShimmerFrameLayout. Swapping two indices of the same type compiles and runs, but puts
        // the views in each other's fields.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[19]), ((android.widget.LinearLayout) bindings[2]), ((com.google.android.material.button.MaterialButton) bindings[21]), ((androidx.recyclerview.widget.RecyclerView) bindings[18]), ((android.widget.RelativeLayout) bindings[15]), ((com.facebook.shimmer.ShimmerFrameLayout) bindings[3]), ((android.widget.LinearLayout) bindings[4]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[10]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[12]));
        android.widget.ImageView backTriangle = ((android.widget.ImageView) bindings[16]);
        androidx.cardview.widget.CardView ivSchemeLogo = ((androidx.cardview.widget.CardView) bindings[5]);
        android.widget.TextView ivTransact = ((android.widget.TextView) bindings[20]);
        android.widget.TextView mboundView5 = ((android.widget.TextView) bindings[9]);
        android.widget.TextView nestingTab = ((android.widget.TextView) bindings[17]);
        android.view.View topTriangleBoxBackground = ((android.view.View) bindings[14]);
        android.view.View topTriangleBoxBackground2 = ((android.view.View) bindings[8]);
        android.widget.LinearLayout mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Both slot 0 and slot 1 have their tags cleared.
        mboundView0.setTag(null);
        android.widget.LinearLayout mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        // setRootTag follows the tag clearing, so root ends up tagged with this binding before
        // invalidateAll schedules the first pass.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
