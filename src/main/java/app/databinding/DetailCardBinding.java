/*
 * Fills BaseDetailCardBinding's typed views for a card layout whose root, slot 0, is cast to
 * MaterialCardView. The public constructor gathers the root plus 41 id-mapped views into a 42-slot
 * array. The private constructor passes 24 of those slots to the parent, stores this binding on
 * the root and marks it dirty. dirtyFlags is the only state, guarded by the binding's own monitor.
 * executeBindings only resets it, so no view is ever written by this class.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class DetailCardBinding extends BaseDetailCardBinding {

    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    /**
     * Each index from 1 to 41 appears exactly once, and slot 0 is kept for the root, which is why
     * the constructor asks for 42 entries.
     */
    static
    {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363535, 1);
        viewIdToIndex.put(2131364352, 2);
        viewIdToIndex.put(2131365401, 3);
        viewIdToIndex.put(2131363143, 4);
        viewIdToIndex.put(2131364343, 5);
        viewIdToIndex.put(2131365035, 6);
        viewIdToIndex.put(2131365036, 7);
        viewIdToIndex.put(2131365034, 8);
        viewIdToIndex.put(2131365033, 9);
        viewIdToIndex.put(2131362231, 10);
        viewIdToIndex.put(2131363758, 11);
        viewIdToIndex.put(2131365531, 12);
        viewIdToIndex.put(2131365052, 13);
        viewIdToIndex.put(2131363759, 14);
        viewIdToIndex.put(2131365407, 15);
        viewIdToIndex.put(2131365278, 16);
        viewIdToIndex.put(2131363615, 17);
        viewIdToIndex.put(2131363627, 18);
        viewIdToIndex.put(2131365572, 19);
        viewIdToIndex.put(2131365573, 20);
        viewIdToIndex.put(2131363491, 21);
        viewIdToIndex.put(2131365180, 22);
        viewIdToIndex.put(2131365181, 23);
        viewIdToIndex.put(2131363473, 24);
        viewIdToIndex.put(2131365148, 25);
        viewIdToIndex.put(2131365149, 26);
        viewIdToIndex.put(2131363506, 27);
        viewIdToIndex.put(2131365222, 28);
        viewIdToIndex.put(2131365223, 29);
        viewIdToIndex.put(2131363441, 30);
        viewIdToIndex.put(2131365068, 31);
        viewIdToIndex.put(2131365069, 32);
        viewIdToIndex.put(2131363500, 33);
        viewIdToIndex.put(2131365214, 34);
        viewIdToIndex.put(2131365216, 35);
        viewIdToIndex.put(2131364392, 36);
        viewIdToIndex.put(2131363655, 37);
        viewIdToIndex.put(2131365552, 38);
        viewIdToIndex.put(2131363173, 39);
        viewIdToIndex.put(2131363083, 40);
        viewIdToIndex.put(2131366269, 41);
    }

    /**
     * -1 marks every bit dirty, but only until invalidateAll in the constructor replaces it with
     * 1.
     */
    public long dirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root)
    {
        // 42 equals the highest index in viewIdToIndex (41) plus one for the root slot. A smaller
        // length would leave no room for the highest-numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, viewIdToIndex));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Argument order follows BaseDetailCardBinding's parameter list, not slot numbers. For
        // example, the first argument is slot 10 as a ConstraintLayout and the eighth is slot 0,
        // the root card. If a slot holds a view of another type, its cast throws
        // ClassCastException at construction.
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (ImageView) bindings[40], (ImageView) bindings[4], (ImageView) bindings[39], (LinearLayout) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[37], (MaterialCardView) bindings[0], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[32], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[35], (TextView) bindings[29], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[38], (TextView) bindings[20]);
        cardView.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding(root)
        // can later return it.
        setRootTag(root);
        // Leaves the binding with dirtyFlags at 1 and a rebind requested, so hasPendingBindings is
        // true until executeBindings resets the flag.
        invalidateAll();
    }

    // Clears the pending-change flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Resetting the flag is the whole effect, and
            // afterwards hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Compares against zero, so both the initial -1 and the 1 set by invalidateAll count
            // as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because no variables or observed fields are tracked here that
            // would need their own bits.
            dirtyFlags = 1L;
        }
        // Called after leaving the synchronized block, so the base class schedules the rebind
        // without this monitor held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and always returns true, reporting any variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change ever marks this binding dirty.
        return false;
    }
}
