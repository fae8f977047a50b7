/*
 * Binds the nominee step layout for the broker form. The constructor builds a twelve-slot array
 * with mapBindings, then passes slot entries and views found by id to MainBinding in one long
 * positional call, and keeps seven of the slot entries in its own fields. There are no variables
 * or observed fields, so the only state is mDirtyFlags. invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/frag_step3_nominee_broker_bse: its views handed to MainBinding, the type the layouts that include it declare.
 */
public class FragStep3NomineeBrokerBseBinding extends MainBinding {
    /**
     * Holds the same object that MainBinding received as a View from slot 11, typed here as
     * CustomButton.
     */
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final LinearLayout linearLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final SwitchCompat switchCompat;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending as soon as its fields are
     * initialised; the constructor then replaces it with 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragStep3NomineeBrokerBseBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-entry array from the root's tagged views. This class reads slots
        // 1, 2, 3, 4, 8, 10 and 11, and any slot with no view stays null, so its casts and fields
        // carry null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private FragStep3NomineeBrokerBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to MainBinding's parameter list, so adding or moving a
        // view here must follow that order; findViewById gives null for any id the root lacks.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.acIdProof),
            (AutoCompleteTextView) root.findViewById(R.id.acNomineeCountry),
            (AutoCompleteTextView) root.findViewById(R.id.acNomineeRelation),
            (View) bindings[11],
            (Button) bindings[10],
            (Button) root.findViewById(R.id.btnNext),
            (CustomButton) root.findViewById(R.id.btnNextNominee),
            (CheckBox) root.findViewById(R.id.cbNominee),
            (LinearLayout) bindings[3],
            (SwitchCompat) bindings[1],
            (EditText) root.findViewById(R.id.etGuardianName),
            (EditText) root.findViewById(R.id.etNomineeAadhaarProof),
            (EditText) root.findViewById(R.id.etNomineeAddressLine1),
            (EditText) root.findViewById(R.id.etNomineeCity),
            (EditText) root.findViewById(R.id.etNomineeDLProof),
            (EditText) root.findViewById(R.id.etNomineeEmail),
            (EditText) root.findViewById(R.id.etNomineeMobile),
            (EditText) root.findViewById(R.id.etNomineeName),
            (EditText) root.findViewById(R.id.etNomineePanProof),
            (EditText) root.findViewById(R.id.etNomineePassportProof),
            (EditText) root.findViewById(R.id.etNomineePercent),
            (EditText) root.findViewById(R.id.etNomineePincode),
            (View) bindings[4],
            (View) bindings[8],
            (View) bindings[2],
            (View) root.findViewById(R.id.inputLayout8),
            (LinearLayout) root.findViewById(R.id.llNomineeCount),
            (ImageView) root.findViewById(R.id.logoImage),
            (LinearLayout) root.findViewById(R.id.nomineeSection),
            (View) root.findViewById(R.id.pinField),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (RadioGroup) root.findViewById(R.id.rgNomineeCount),
            (RecyclerView) root.findViewById(R.id.rvNominees),
            (Spinner) root.findViewById(R.id.spCompany),
            (Button) root.findViewById(R.id.submitButton),
            (TextInputLayout) root.findViewById(R.id.tilNomineePanProof),
            (LinearLayout) root.findViewById(R.id.titleView));
        // These slots were already passed to MainBinding, but the casts here are narrower than
        // those in the super call, so a slot 10 or 11 view that is not a CustomButton throws
        // ClassCastException at this point.
        this.customButton1 = (CustomButton) bindings[11];
        this.customButton2 = (CustomButton) bindings[10];
        this.linearLayout = (LinearLayout) bindings[3];
        this.radioGroup = (RadioGroup) bindings[4];
        this.recyclerView = (RecyclerView) bindings[8];
        this.spinner = (Spinner) bindings[2];
        this.switchCompat = (SwitchCompat) bindings[1];
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so running the bindings only resets the flag, under
        // the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers see each variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }
}
