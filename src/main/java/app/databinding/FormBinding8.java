/*
 * Binds a form layout that has a radio group with two choices, a button, a progress bar, a list
 * and several text views. The public constructor maps sixteen slots from the view tree with no
 * includes. The private constructor casts twelve of those slots into the base class's fields in
 * its parameter order. After construction, invalidateAll marks the binding dirty and requests a
 * rebind, and the rebind's executeBindings only clears the flag because no variables or observable
 * fields are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FormBinding8 extends FormBaseBinding3  {

    /**
     * Keys are view IDs looked up during mapping, and each value is that view's slot, from 1 to 15
     * here.
     */
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361934, 1);
        viewsWithIds.put(2131363053, 2);
        viewsWithIds.put(2131365606, 3);
        viewsWithIds.put(2131365292, 4);
        viewsWithIds.put(2131365640, 5);
        viewsWithIds.put(2131365446, 6);
        viewsWithIds.put(2131364316, 7);
        viewsWithIds.put(2131364162, 8);
        viewsWithIds.put(2131364160, 9);
        viewsWithIds.put(2131363555, 10);
        viewsWithIds.put(2131364418, 11);
        viewsWithIds.put(2131365039, 12);
        viewsWithIds.put(2131362243, 13);
        viewsWithIds.put(2131362034, 14);
        viewsWithIds.put(2131364033, 15);
    }
    
    public FormBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private FormBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a slot holds a view of another type; for example,
        // slot 7 must be a RadioGroup and slots 8 and 9 must be RadioButtons.
        super(bindingComponent, root, ((MaterialButton) bindings[14]), ((ImageView) bindings[2]), ((LinearLayout) bindings[10]), ((ProgressBar) bindings[15]), ((RadioButton) bindings[9]), ((RadioButton) bindings[8]), ((RadioGroup) bindings[7]), ((RecyclerView) bindings[11]), ((TextView) bindings[12]), ((TextView) bindings[4]), ((TextView) bindings[6]), ((TextView) bindings[5]));
        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        TextView textView3 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the tag on the slot 0 ConstraintLayout is cleared, and then records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
