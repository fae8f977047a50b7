/*
 * Concrete binding for the action panel: it resolves the layout's views into a 13-slot array,
 * hands seven of them to ActionPanelBinding2 and stores itself on the root view. No variables or
 * observed fields are kept, so binding state is one dirtyFlags value. invalidateAll sets it and
 * asks ViewDataBinding to schedule a pass, which checks hasPendingBindings before calling
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class ActionPanelBindingImpl extends ActionPanelBinding2 {
    
    /**
     * Keys are view ids and values are slots 1 to 12 of the array mapBindings fills; slot 0 is not
     * in the map and is read below as the top ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 1; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131364284, 1);
        viewIds.put(2131363214, 2);
        viewIds.put(2131365606, 3);
        viewIds.put(2131362129, 4);
        viewIds.put(2131363011, 5);
        viewIds.put(2131362214, 6);
        viewIds.put(2131363065, 7);
        viewIds.put(2131363133, 8);
        viewIds.put(2131363671, 9);
        viewIds.put(2131362099, 10);
        viewIds.put(2131362089, 11);
        viewIds.put(2131365171, 12);
    }
    
    public ActionPanelBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Asks mapBindings for 13 slots with no included layouts; a view the layout lacks leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    
    private ActionPanelBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Argument order decides each field: the view whose id maps to 11 becomes negativeButton
        // and the one mapped to 10 becomes positiveButton. A different view type in any slot
        // throws ClassCastException here.
        super(bindingComponent, root, ((lorvabex.utils.customView.CustomButton) bindings[11]), ((lorvabex.utils.customView.CustomButton) bindings[10]), ((android.widget.ImageView) bindings[6]), ((android.widget.LinearLayout) bindings[5]), ((android.widget.ImageView) bindings[2]), ((android.widget.ImageView) bindings[7]), ((android.widget.TextView) bindings[3]));
        androidx.cardview.widget.CardView dismissButtonCard = ((androidx.cardview.widget.CardView) bindings[4]);
        lorvabex.utils.customView.CustomTextViewRegular menuButton = ((lorvabex.utils.customView.CustomTextViewRegular) bindings[8]);
        android.widget.LinearLayout mboundView5 = ((android.widget.LinearLayout) bindings[9]);
        android.widget.RelativeLayout mboundView1 = ((android.widget.RelativeLayout) bindings[1]);
        lorvabex.utils.customView.CustomTextViewRegular shareButton = ((lorvabex.utils.customView.CustomTextViewRegular) bindings[12]);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // The tag is cleared first, then setRootTag stores this binding on root; invalidateAll
        // runs last so the scheduled pass sees every field set.
        mboundView0.setTag(null);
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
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
            // Nothing else is done, because with no variables there are no view setters to call.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, so setting a variable neither fails nor
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
