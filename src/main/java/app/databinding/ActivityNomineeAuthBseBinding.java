/*
 * Holds the views of one form screen. The tagged views are collected into a 40-slot array, cast
 * and passed to the superclass constructor, and also kept in this class's own final fields. The
 * included toolbar is bound on its own by its id. A dirty-flag word, guarded by the object's lock,
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and then runs the toolbar's pending bindings. setVariable and
 * onFieldChange change nothing, so a rebind does no more than pass down to the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/activity_nominee_auth_bse: its views handed to BaseSearchFormBinding, the type the layouts that include it declare.
 */
public class ActivityNomineeAuthBseBinding extends BaseSearchFormBinding {
    /**
     * Each field holds the same object that the constructor passes to the superclass, read from
     * the slot given there. For example, editText1 is slot 30 and editText2 is slot 28, so field
     * order does not follow slot order.
     */
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CardView cardView;
    public final ActionBarBinding nomineeToolbarBinding;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final Spinner spinner5;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;
    public final CustomTextViewRegular customTextViewRegular6;
    public final CustomTextViewRegular customTextViewRegular7;
    public final CustomTextViewRegular customTextViewRegular8;
    public final CustomTextViewRegular customTextViewRegular9;
    public final CustomTextViewRegular customTextViewRegular10;
    public final CustomTextViewRegular customTextViewRegular11;
    public final Button button;
    public final TextView textView;
    /**
     * Pending-rebind bits. The field starts with every bit set and is narrowed to 2L by the
     * invalidateAll call at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityNomineeAuthBseBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree under root into a 40-slot array indexed by each view's binding tag.
        // No include table is passed, so the toolbar is not in the array and is bound by its id
        // instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, null));
    }

    private ActivityNomineeAuthBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass parameter expects, in that parameter order. A
        // slot holding a different view type fails here with a ClassCastException.
        super(bindingComponent, root,
            (CustomTextViewRegular) bindings[27],
            (CustomTextViewRegular) bindings[33],
            (CardView) bindings[7],
            (ActionBarBinding) DataBindingUtil.bind(root.findViewById(R.id.includeToolbar)),
            (EditText) bindings[30],
            (EditText) bindings[28],
            (EditText) bindings[36],
            (EditText) bindings[34],
            (Spinner) bindings[29],
            (Spinner) bindings[31],
            (Spinner) bindings[35],
            (Spinner) bindings[37],
            (LinearLayout) bindings[26],
            (LinearLayout) bindings[32],
            (RadioButton) bindings[24],
            (RadioButton) bindings[23],
            (Spinner) bindings[25],
            (CustomTextViewRegular) bindings[11],
            (CustomTextViewRegular) bindings[15],
            (CustomTextViewRegular) bindings[19],
            (CustomTextViewRegular) bindings[12],
            (CustomTextViewRegular) bindings[16],
            (CustomTextViewRegular) bindings[20],
            (CustomTextViewRegular) bindings[13],
            (CustomTextViewRegular) bindings[17],
            (CustomTextViewRegular) bindings[21],
            (Button) bindings[39],
            (TextView) bindings[6]);
        this.customTextViewRegular1 = (CustomTextViewRegular) bindings[27];
        this.customTextViewRegular2 = (CustomTextViewRegular) bindings[33];
        this.cardView = (CardView) bindings[7];
        // Runs after the superclass constructor, which is where includeToolbar comes from. The
        // invalidateAll call below already calls into this binding, so it must be non-null by
        // then.
        this.nomineeToolbarBinding = includeToolbar;
        this.editText1 = (EditText) bindings[30];
        this.editText2 = (EditText) bindings[28];
        this.editText3 = (EditText) bindings[36];
        this.editText4 = (EditText) bindings[34];
        this.spinner1 = (Spinner) bindings[29];
        this.spinner2 = (Spinner) bindings[31];
        this.spinner3 = (Spinner) bindings[35];
        this.spinner4 = (Spinner) bindings[37];
        this.linearLayout1 = (LinearLayout) bindings[26];
        this.linearLayout2 = (LinearLayout) bindings[32];
        this.radioButton1 = (RadioButton) bindings[24];
        this.radioButton2 = (RadioButton) bindings[23];
        this.spinner5 = (Spinner) bindings[25];
        this.customTextViewRegular3 = (CustomTextViewRegular) bindings[11];
        this.customTextViewRegular4 = (CustomTextViewRegular) bindings[15];
        this.customTextViewRegular5 = (CustomTextViewRegular) bindings[19];
        this.customTextViewRegular6 = (CustomTextViewRegular) bindings[12];
        this.customTextViewRegular7 = (CustomTextViewRegular) bindings[16];
        this.customTextViewRegular8 = (CustomTextViewRegular) bindings[20];
        this.customTextViewRegular9 = (CustomTextViewRegular) bindings[13];
        this.customTextViewRegular10 = (CustomTextViewRegular) bindings[17];
        this.customTextViewRegular11 = (CustomTextViewRegular) bindings[21];
        this.button = (Button) bindings[39];
        this.textView = (TextView) bindings[6];
        // Clears the tag left on the root at inflation so that setRootTag can record this binding
        // on the root view instead.
        root.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests the first rebind, which also invalidates the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared under the object's lock, which hasPendingBindings and invalidateAll also take.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout is written here; the only work is running the toolbar's own
        // pending bindings.
        executeBindingsOn(nomineeToolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means work is pending. Only when no bit is set does the answer
            // depend on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nomineeToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1 (binary 10). hasPendingBindings tests only for nonzero, so the choice of
            // bit does not change its answer.
            mDirtyFlags = 2L;
        }
        nomineeToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable never
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever asks for a rebind.
        return false;
    }
}
