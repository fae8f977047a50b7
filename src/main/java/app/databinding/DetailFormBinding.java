/*
 * Binds a form layout whose views are mapped once into a 55-slot array. The public constructor
 * fills that array through mapBindings and viewIndexes. The private one passes 51 views, cast to
 * their widget types, to the DateFieldBinding base, casts three more, clears the root's tag and
 * marks the binding dirty. All binding state is the dirtyFlags word: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailFormBinding extends DateFieldBinding {
    /**
     * Pairs each key with the array slot that mapBindings fills for the matching view; the values
     * run from 1 to 54 without repeats, and the constructor reads slot 0 as the root.
     * SparseIntArray keeps one value per key, so a repeated key would replace the earlier slot.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Trace: this entry's slot 1 is read as bindings[1], the last argument of the base call
        // below.
        viewIndexes.put(2131366189, 1);
        viewIndexes.put(2131362147, 2);
        viewIndexes.put(2131365550, 3);
        viewIndexes.put(2131365643, 4);
        viewIndexes.put(2131365052, 5);
        viewIndexes.put(2131365359, 6);
        viewIndexes.put(2131365644, 7);
        viewIndexes.put(2131365053, 8);
        viewIndexes.put(2131364091, 9);
        viewIndexes.put(2131363813, 10);
        viewIndexes.put(2131362542, 11);
        viewIndexes.put(2131364479, 12);
        viewIndexes.put(2131363606, 13);
        viewIndexes.put(2131365320, 14);
        viewIndexes.put(2131364319, 15);
        viewIndexes.put(2131364150, 16);
        viewIndexes.put(2131364138, 17);
        viewIndexes.put(2131364139, 18);
        viewIndexes.put(2131365190, 19);
        viewIndexes.put(2131363397, 20);
        viewIndexes.put(2131363440, 21);
        viewIndexes.put(2131364577, 22);
        viewIndexes.put(2131363478, 23);
        viewIndexes.put(2131364588, 24);
        viewIndexes.put(2131364516, 25);
        viewIndexes.put(2131361926, 26);
        viewIndexes.put(2131365672, 27);
        viewIndexes.put(2131363472, 28);
        viewIndexes.put(2131365321, 29);
        viewIndexes.put(2131365546, 30);
        viewIndexes.put(2131364933, 31);
        viewIndexes.put(2131362687, 32);
        viewIndexes.put(2131363483, 33);
        viewIndexes.put(2131364585, 34);
        viewIndexes.put(2131364607, 35);
        viewIndexes.put(2131364632, 36);
        viewIndexes.put(2131363493, 37);
        viewIndexes.put(2131364308, 38);
        viewIndexes.put(2131364152, 39);
        viewIndexes.put(2131364146, 40);
        viewIndexes.put(2131364178, 41);
        viewIndexes.put(2131363520, 42);
        viewIndexes.put(2131362630, 43);
        viewIndexes.put(2131364858, 44);
        viewIndexes.put(2131362608, 45);
        viewIndexes.put(2131363418, 46);
        viewIndexes.put(2131364586, 47);
        viewIndexes.put(2131364608, 48);
        viewIndexes.put(2131364633, 49);
        viewIndexes.put(2131366184, 50);
        viewIndexes.put(2131362163, 51);
        viewIndexes.put(2131363448, 52);
        viewIndexes.put(2131365105, 53);
        viewIndexes.put(2131365621, 54);
    }

    /**
     * Holds -1 right after construction, 1 after invalidateAll and 0 after executeBindings; the
     * three methods change it under synchronized(this), and the constructor sets it without the
     * lock.
     */
    public long dirtyFlags;

    public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run inside this(...) before any constructor body; the
        // length 55 is one more than the largest slot, and null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor
    private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base parameters by position, so moving a slot changes which base
        // field gets that view; a wrong widget type throws ClassCastException, and an unmapped
        // view passes through its cast as null. Across this constructor each slot from 0 to 54 is
        // read exactly once.
        super(bindingComponent, root, (EditText)
                bindings[26], (TextView)bindings[2], (CheckBox)bindings[51], (TextView)bindings[11], (TextInputEditText)bindings[45], (EditText)bindings[43], (TextInputEditText)bindings[32], (LinearLayout)bindings[20], (LinearLayout)bindings[46], (LinearLayout)bindings[21], (LinearLayout)bindings[28], (LinearLayout)bindings[23], (LinearLayout)bindings[33], (LinearLayout)bindings[37], (LinearLayout)bindings[42], (LinearLayout)bindings[13], (TextView)bindings[10], (TextView)bindings[9], (RadioButton)bindings[17], (RadioButton)bindings[18], (RadioButton)bindings[40], (RadioButton)bindings[16], (RadioButton)bindings[39], (RadioGroup)bindings[38], (RadioGroup)bindings[15], (Spinner)bindings[12], (Spinner)bindings[25], (Spinner)bindings[22], (Spinner)bindings[34], (Spinner)bindings[47], (Spinner)bindings[24], (Spinner)bindings[35], (Spinner)bindings[48], (Spinner)bindings[36], (Spinner)bindings[49], (TextInputLayout)bindings[44], (TextInputLayout)bindings[31], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[53], (TextView)bindings[19], (TextView)bindings[29], (TextView)bindings[6], (TextView)bindings[30], (TextView)bindings[3], (TextView)bindings[54], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[27], (CheckBox)bindings[50], (TextView)bindings[1]);
        // Views not handed to the base binding are only type-checked
        LinearLayout spareRow = (LinearLayout) bindings[52];
        RadioButton spareRadio = (RadioButton) bindings[41];
        TextView spareText = (TextView) bindings[14];
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Slot 0 must be mapped, because its tag is cleared just above; the base then records this
        // binding on the root view.
        setRootTag(root);
        // Runs last so that dirtyFlags ends at 1 and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but requestRebind runs only after the lock is released.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }
}
