/*
 * Concrete binding for an investor details form layout that binds no variables. It maps the
 * layout's views into slots, passes the ones BaseFormBinding keeps to that constructor, and tracks
 * pending work with one dirty flag. The public constructor must run mapBindings first so the
 * private one can index the array. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings only clears it, since nothing here writes view values.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes a 51-slot array from ViewDataBinding.mapBindings and hands its views to the base class by slot number. Slot 0
 * is the root LinearLayout and slots 1 to 50 come from viewIdIndices.
 */
public final class InvestorDetailsFormBinding extends BaseFormBinding {

    /**
     * Keys are view ids and values are slot numbers, which run 1 to 50 with none repeated; that
     * matches the array size of 51 passed below.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(2131365528, 1);
        viewIdIndices.put(2131365532, 2);
        viewIdIndices.put(2131363083, 3);
        viewIdIndices.put(2131365213, 4);
        viewIdIndices.put(2131365100, 5);
        viewIdIndices.put(2131366189, 6);
        viewIdIndices.put(2131363606, 7);
        viewIdIndices.put(2131365320, 8);
        viewIdIndices.put(2131364319, 9);
        viewIdIndices.put(2131364150, 10);
        viewIdIndices.put(2131364138, 11);
        viewIdIndices.put(2131364139, 12);
        viewIdIndices.put(2131365190, 13);
        viewIdIndices.put(2131363440, 14);
        viewIdIndices.put(2131364577, 15);
        viewIdIndices.put(2131363568, 16);
        viewIdIndices.put(2131363478, 17);
        viewIdIndices.put(2131364588, 18);
        viewIdIndices.put(2131364516, 19);
        viewIdIndices.put(2131361926, 20);
        viewIdIndices.put(2131365673, 21);
        viewIdIndices.put(2131363472, 22);
        viewIdIndices.put(2131365321, 23);
        viewIdIndices.put(2131365546, 24);
        viewIdIndices.put(2131363483, 25);
        viewIdIndices.put(2131364585, 26);
        viewIdIndices.put(2131364607, 27);
        viewIdIndices.put(2131364632, 28);
        viewIdIndices.put(2131363418, 29);
        viewIdIndices.put(2131364586, 30);
        viewIdIndices.put(2131364608, 31);
        viewIdIndices.put(2131364633, 32);
        viewIdIndices.put(2131366184, 33);
        viewIdIndices.put(2131363574, 34);
        viewIdIndices.put(2131364317, 35);
        viewIdIndices.put(2131364164, 36);
        viewIdIndices.put(2131364153, 37);
        viewIdIndices.put(2131363373, 38);
        viewIdIndices.put(2131365350, 39);
        viewIdIndices.put(2131364208, 40);
        viewIdIndices.put(2131363575, 41);
        viewIdIndices.put(2131364610, 42);
        viewIdIndices.put(2131363652, 43);
        viewIdIndices.put(2131365652, 44);
        viewIdIndices.put(2131362699, 45);
        viewIdIndices.put(2131364517, 46);
        viewIdIndices.put(2131362203, 47);
        viewIdIndices.put(2131363448, 48);
        viewIdIndices.put(2131365105, 49);
        viewIdIndices.put(2131365621, 50);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1;
     * 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    public InvestorDetailsFormBinding(DataBindingComponent bindingComponent, View root) {
        // 51 is the slot count: the root plus the 50 entries of viewIdIndices. The null
        // IncludedLayouts means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, viewIdIndices));
    }

    private InvestorDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the BaseFormBinding constructor, not by slot number: slot
        // 20 comes first as an EditText and slot 3 second as an ImageView. A wrong slot or type
        // here throws ClassCastException when the binding is built.
        super(bindingComponent, root, (EditText) bindings[20], (ImageView) bindings[3], (LinearLayout) bindings[29], (LinearLayout) bindings[14], (LinearLayout) bindings[22], (LinearLayout) bindings[17], (LinearLayout) bindings[25], (LinearLayout) bindings[16], (LinearLayout) bindings[34], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioButton) bindings[10], (RadioGroup) bindings[35], (RadioGroup) bindings[9], (Spinner) bindings[19], (Spinner) bindings[15], (Spinner) bindings[26], (Spinner) bindings[30], (Spinner) bindings[18], (Spinner) bindings[27], (Spinner) bindings[31], (Spinner) bindings[28], (Spinner) bindings[32], (TextView) bindings[5], (TextView) bindings[49], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[23], (TextView) bindings[2], (TextView) bindings[24], (TextView) bindings[50], (TextView) bindings[21], (CheckBox) bindings[33], (TextView) bindings[6]);
        // Views mapped from the layout but not kept by this binding; cast only to check their types
        CheckBox.class.cast(bindings[47]);
        EditText.class.cast(bindings[45]);
        LinearLayout.class.cast(bindings[38]);
        LinearLayout.class.cast(bindings[48]);
        LinearLayout.class.cast(bindings[41]);
        LinearLayout.class.cast(bindings[7]);
        LinearLayout.class.cast(bindings[43]);
        RadioButton.class.cast(bindings[37]);
        RadioButton.class.cast(bindings[36]);
        RecyclerView.class.cast(bindings[40]);
        Spinner.class.cast(bindings[46]);
        Spinner.class.cast(bindings[42]);
        TextView.class.cast(bindings[8]);
        TextView.class.cast(bindings[39]);
        TextView.class.cast(bindings[1]);
        TextView.class.cast(bindings[44]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; nothing in this class reads it to set view
        // values.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the -1 from construction with the single bit 1, then requestRebind
                // schedules executeBindings for a later frame instead of running it here.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so every variable looks accepted to the
        // caller.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported as needing a rebind.
        return false;
    }
}
