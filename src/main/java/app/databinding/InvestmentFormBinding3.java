/*
 * Builds a binding for a layout with a RelativeLayout root, mapping its views into a 55-slot array
 * before handing off to IntObjectBindingAlt. It keeps one dirty flag that invalidateAll sets and
 * executeBindings clears, and hasPendingBindings reports it. No variable or field change updates
 * views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class InvestmentFormBinding3 extends IntObjectBindingAlt 
		 {
    
    
    /**
     * Starts at -1, and any nonzero value counts as pending, so hasPendingBindings would answer
     * true even before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    
    
    
    
    
    
    
    
    // View ids and their slots in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    
    
    static {
        viewIdMap.put( 2131364494, 1);
        viewIdMap.put( 2131364328, 2);
        viewIdMap.put( 2131364183, 3);
        viewIdMap.put( 2131364189, 4);
        viewIdMap.put( 2131364960, 5);
        viewIdMap.put( 2131364619, 6);
        viewIdMap.put( 2131364044, 7);
        viewIdMap.put( 2131364955, 8);
        viewIdMap.put( 2131364594, 9);
        viewIdMap.put( 2131363440, 10);
        viewIdMap.put( 2131364577, 11);
        viewIdMap.put( 2131363606, 12);
        viewIdMap.put( 2131364797, 13);
        viewIdMap.put( 2131364112, 14);
        viewIdMap.put( 2131364120, 15);
        viewIdMap.put( 2131364121, 16);
        viewIdMap.put( 2131364122, 17);
        viewIdMap.put( 2131365189, 18);
        viewIdMap.put( 2131364034, 19);
        viewIdMap.put( 2131363480, 20);
        viewIdMap.put( 2131364587, 21);
        viewIdMap.put( 2131364232, 22);
        viewIdMap.put( 2131363504, 23);
        viewIdMap.put( 2131364595, 24);
        viewIdMap.put( 2131363439, 25);
        viewIdMap.put( 2131363991, 26);
        viewIdMap.put( 2131361926, 27);
        viewIdMap.put( 2131363572, 28);
        viewIdMap.put( 2131364111, 29);
        viewIdMap.put( 2131364097, 30);
        viewIdMap.put( 2131364098, 31);
        viewIdMap.put( 2131363412, 32);
        viewIdMap.put( 2131363575, 33);
        viewIdMap.put( 2131364610, 34);
        viewIdMap.put( 2131363652, 35);
        viewIdMap.put( 2131362699, 36);
        viewIdMap.put( 2131363568, 37);
        viewIdMap.put( 2131363472, 38);
        viewIdMap.put( 2131365321, 39);
        viewIdMap.put( 2131365546, 40);
        viewIdMap.put( 2131363483, 41);
        viewIdMap.put( 2131364585, 42);
        viewIdMap.put( 2131364607, 43);
        viewIdMap.put( 2131364632, 44);
        viewIdMap.put( 2131363418, 45);
        viewIdMap.put( 2131364586, 46);
        viewIdMap.put( 2131364608, 47);
        viewIdMap.put( 2131364633, 48);
        viewIdMap.put( 2131366184, 49);
        viewIdMap.put( 2131364415, 50);
        viewIdMap.put( 2131362203, 51);
        viewIdMap.put( 2131364388, 52);
        viewIdMap.put( 2131364035, 53);
        viewIdMap.put( 2131365454, 54);
    }
    
    
    public InvestmentFormBinding3(DataBindingComponent bindingComponent, View root) {
        // 55 slots cover slot 0 for the root and slots 1 to 54 from the id map's 54 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, viewIdMap));
    }
    
    private InvestmentFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag((String)null);
        // The root's tag is cleared before setRootTag links root to this binding; invalidateAll
        // then sets the flag to 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                    // Resets the flag under the same lock the other methods use, so a concurrent
                    // invalidateAll that lands before the reset is cleared, and one that lands
                    // after it stays pending.
                    dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                    // Any nonzero value, -1 or 1, counts as pending.
                    if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so scheduling never runs while this
        // object is held.
        requestRebind();
    }
     

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }
}
