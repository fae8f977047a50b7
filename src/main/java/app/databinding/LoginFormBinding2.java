/*
 * Concrete binding for a login layout rooted at a ConstraintLayout. It maps the inflated view tree
 * into 20 slots, passes the slots its superclass needs, and then keeps a dirty flag with no
 * variables or observed fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoginFormBinding2 extends BaseLoginFormBinding {

    /**
     * Set to -1 in the constructor and then to 1 by invalidateAll; 0 means no bindings are
     * pending.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Ids map to slots 1 to 19. Slot 0 has no entry here, yet the constructor reads it as the
        // root ConstraintLayout.
        sparseIntArray.put(2131364378, 1);
        sparseIntArray.put(2131364377, 2);
        sparseIntArray.put(2131364983, 3);
        sparseIntArray.put(2131363068, 4);
        sparseIntArray.put(2131363386, 5);
        sparseIntArray.put(2131362212, 6);
        sparseIntArray.put(2131363385, 7);
        sparseIntArray.put(2131362211, 8);
        sparseIntArray.put(2131363384, 9);
        sparseIntArray.put(2131362210, 10);
        sparseIntArray.put(2131363373, 11);
        sparseIntArray.put(2131365350, 12);
        sparseIntArray.put(2131364944, 13);
        sparseIntArray.put(2131364579, 14);
        sparseIntArray.put(2131363774, 15);
        sparseIntArray.put(2131364826, 16);
        sparseIntArray.put(2131362699, 17);
        sparseIntArray.put(2131364035, 18);
        sparseIntArray.put(2131365088, 19);
    }

    public LoginFormBinding2(DataBindingComponent bindingComponent, View view) {
        // An array of 20 entries covers slots 0 to 19, the highest index in viewIndexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIndexes));
    }

    private LoginFormBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Hands thirteen slots to the superclass by position, for example slot 10 as the first
        // CheckBox and slot 19 as the TextView. It passes null rather than bindingComponent as the
        // component.
        super((DataBindingComponent) null, view, (CheckBox) mapBindings[10], (CheckBox) mapBindings[8], (CheckBox) mapBindings[6], (TextInputEditText) mapBindings[17], (ImageView) mapBindings[4], (LinearLayout) mapBindings[9], (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[5], (AVLoadingIndicatorView) mapBindings[15], (ScrollView) mapBindings[2], (AutoCompleteTextView) mapBindings[14], (TextInputLayout) mapBindings[16], (TextView) mapBindings[19]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) mapBindings[11];
        AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) mapBindings[18];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[1];
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[13];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings[3];
        TextView textView = (TextView) mapBindings[12];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks the binding dirty.
        return false;
    }
}
