/*
 * Builds a ButtonCardBinding by resolving eleven view slots from the layout, passing five of them
 * to the parent constructor and storing itself on the root. Binding state is a single dirty flag:
 * invalidateAll sets it and schedules a pass, and hasPendingBindings reports it. executeBindings
 * clears it without touching any view, since no variables or observed fields are kept.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class CardActionsBindingImpl extends ButtonCardBinding {
    
    /**
     * View id keys map to slots 1 to 10 of the array mapBindings fills; slot 0 is read separately
     * as the top ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362993, 1);
        viewIds.put(2131364778, 2);
        viewIds.put(2131364779, 3);
        viewIds.put(2131366222, 4);
        viewIds.put(2131364781, 5);
        viewIds.put(2131362996, 6);
        viewIds.put(2131362994, 7);
        viewIds.put(2131362995, 8);
        viewIds.put(2131362997, 9);
        viewIds.put(2131364782, 10);
    }
    
    public CardActionsBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots are the ten mapped ids plus slot 0; unmatched views leave null entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    
    private CardActionsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots go to the parent in this order: 7 and 8 as Buttons, 5 and 10 as TextViews, and 4
        // as a CardView. A different view type in any slot fails the cast with ClassCastException.
        super(bindingComponent, root, ((android.widget.Button) bindings[7]), ((android.widget.Button) bindings[8]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[10]), ((androidx.cardview.widget.CardView) bindings[4]));
        android.widget.ImageView iconViewOne = ((android.widget.ImageView) bindings[1]);
        android.widget.ImageView iconViewTwo = ((android.widget.ImageView) bindings[6]);
        android.widget.ImageView iconViewThree = ((android.widget.ImageView) bindings[9]);
        android.widget.TextView labelOne = ((android.widget.TextView) bindings[2]);
        android.widget.TextView labelTwo = ((android.widget.TextView) bindings[3]);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clearing this tag comes before setRootTag, which stores this binding on root for later
        // lookup from the view.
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
        // Accepts any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }
}
