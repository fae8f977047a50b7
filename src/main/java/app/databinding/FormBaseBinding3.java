/*
 * Gathers the views of a nominee-update screen for subclasses. The plain View fields come from the
 * constructor's arguments, and the typed widgets are looked up by id under root inside the same
 * constructor, so every field is set once the constructor returns. llNominee, view1 and
 * cardNominee all refer to the one view passed as view1. The rebind callbacks are left to the
 * concrete subclass.
 */
package app.databinding;

import android.widget.RadioGroup;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/activity_update_nominee_bse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FormBaseBinding3 extends ViewDataBinding {
    public final View llNominee;
    public final View pbUpdate;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final MaterialButton btnUpdate;
    public final Button btnAddNominee;
    public final Button btnAddNomineeLimit;
    public final Button btnRemove;
    public final CheckBox nominateCheckBox;
    public final CheckBox optOutCheckBox;
    public final View cardNominee;
    public final RadioGroup radioGroup;
    public final RadioButton rbNomineeNo;
    public final RadioButton rbNomineeYes;
    public final RecyclerView rvNominees;
    public final TextView tvDob;
    public final TextView tvErrorDetailsMissing;
    public final TextView tvGuardian;
    public final TextView tvInvestorName;
    public final TextView tvName;
    public final TextView tvPan;
    public final TextView tvPercent;
    public final TextView tvRelation;
    public final TextView tvUcc;

    protected FormBaseBinding3(DataBindingComponent bindingComponent, View root, View llNominee, View pbUpdate, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10) {
        // Zero local fields means no observable field is tracked by this base.
        super(bindingComponent, root, 0);
        // the nominee section the yes/no shows and hides (the LinearLayout view1; the view in llNominee's place is a button)
        this.llNominee = view1;
        this.pbUpdate = pbUpdate;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        // findViewById returns null for an id that is not in root's tree, so any widget field
        // below can be null on a layout that lacks that view, and callers must check before using
        // it.
        this.btnUpdate = root.findViewById(R.id.btnUpdate);
        this.btnAddNominee = root.findViewById(R.id.btnAddNominee);
        this.btnAddNomineeLimit = root.findViewById(R.id.btnAddNomineeLimit);
        this.btnRemove = root.findViewById(R.id.btnRemove);
        this.nominateCheckBox = root.findViewById(R.id.nominateCheckBox);
        this.optOutCheckBox = root.findViewById(R.id.optOutCheckBox);
        // This is the same object as llNominee and view1, so a visibility or layout change made
        // through any of the three fields acts on that single view.
        this.cardNominee = this.view1;
        this.radioGroup = root.findViewById(R.id.radioGroup);
        // the nomination's yes/no: the radio group's own buttons, whose checks NomineeRadioListener reads
        this.rbNomineeNo = root.findViewById(R.id.opt_nominee_no);
        this.rbNomineeYes = root.findViewById(R.id.opt_nominee_yes);
        this.rvNominees = root.findViewById(R.id.rvNominees);
        this.tvDob = root.findViewById(R.id.tvDob);
        this.tvErrorDetailsMissing = root.findViewById(R.id.tvErrorDetailsMissing);
        this.tvGuardian = root.findViewById(R.id.tvGuardian);
        this.tvInvestorName = root.findViewById(R.id.tvInvestorName);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvPan = root.findViewById(R.id.tvPan);
        this.tvPercent = root.findViewById(R.id.tvPercent);
        this.tvRelation = root.findViewById(R.id.tvRelation);
        this.tvUcc = root.findViewById(R.id.tvUcc);
    }
}
