/*
 * Takes fifteen views from the subclass and fans them out to as many as four names each. For
 * example, etDob, dobInput, dobEdit and dateofBirth1 are one EditText, and cvNominee,
 * sectionLayout and detailsLayout are one ConstraintLayout. Only panInput and passportEdit are
 * looked up by id here. Because every alias is the same object, text, errors, listeners or
 * visibility set through one name show through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * A nominee card (layout/layout_nominee_one, _two, _three): name, relation, share, date of birth and
 * guardian inputs with an error line under each, the minor tick and the groups it shows. The role
 * names are the ones the nominee screens use; the generic names stay for the bank-form subclass.
 */
public abstract class NomineeOneBinding extends ViewDataBinding {
    /**
     * toggleSwitch and guardianLayout are declared first but assigned last, from cbMinor and
     * guardianDetailsLayout. Moving either assignment above its source's assignment would still
     * compile, since this-qualified reads of unset finals are allowed, but would store null.
     */
    public final android.widget.CheckBox toggleSwitch;
    public final View guardianLayout;
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final EditText editText;
    public final CustomEditText customEditText1;
    public final CustomEditText customEditText2;
    public final CustomEditText customEditText3;
    public final CustomEditText customEditText4;
    public final Group group1;
    public final Group group2;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;
    public final CheckBox cbMinor;
    public final CheckBox minorCheckBox;
    public final ConstraintLayout cvNominee;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout detailsLayout;
    public final EditText etDob;
    public final EditText dobInput;
    public final EditText dobEdit;
    public final EditText dateofBirth1;
    public final CustomEditText etName;
    public final CustomEditText nameInput;
    public final CustomEditText nameEdit;
    public final CustomEditText etRelation;
    public final CustomEditText relationInput;
    public final CustomEditText etPercent;
    public final CustomEditText percentInput;
    public final CustomEditText percentEdit;
    public final CustomEditText etGuardian;
    public final CustomEditText guardianEdit;
    public final CustomEditText panInput;
    public final CustomEditText passportEdit;
    public final Group minorDetailsLayout;
    public final Group guardianDetailsLayout;
    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular tvPercentError;
    public final CustomTextViewRegular tvDobError;
    public final CustomTextViewRegular dobError;
    public final CustomTextViewRegular tvGuardianError;

    /**
     * Same-typed parameters are told apart only by position. customEditText1 to 4 become the name,
     * relation, share and guardian inputs. customTextViewRegular1 to 5 become the matching error
     * lines, with the fourth under the date of birth and the fifth under the guardian.
     */
    protected NomineeOneBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, ConstraintLayout constraintLayout, EditText editText, CustomEditText customEditText1, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, Group group1, Group group2, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.customEditText1 = customEditText1;
        this.customEditText2 = customEditText2;
        this.customEditText3 = customEditText3;
        this.customEditText4 = customEditText4;
        this.group1 = group1;
        this.group2 = group2;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
        // cbMinor, minorCheckBox and, below, toggleSwitch all end up as the checkBox parameter.
        this.cbMinor = checkBox;
        this.minorCheckBox = checkBox;
        this.cvNominee = constraintLayout;
        this.sectionLayout = constraintLayout;
        this.detailsLayout = constraintLayout;
        this.etDob = editText;
        this.dobInput = editText;
        this.dobEdit = editText;
        this.dateofBirth1 = editText;
        this.etName = customEditText1;
        this.nameInput = customEditText1;
        this.nameEdit = customEditText1;
        this.etRelation = customEditText2;
        this.relationInput = customEditText2;
        this.etPercent = customEditText3;
        this.percentInput = customEditText3;
        this.percentEdit = customEditText3;
        this.etGuardian = customEditText4;
        this.guardianEdit = customEditText4;
        // These two are the only lookups by id. A layout without panInput or passportEdit leaves
        // the field null, and a view of another type throws ClassCastException here.
        this.panInput = root.findViewById(R.id.panInput);
        this.passportEdit = root.findViewById(R.id.passportEdit);
        // group1 and group2 are ConstraintLayout Group helpers, whose visibility is applied to
        // each view they reference. Hiding minorDetailsLayout or guardianDetailsLayout therefore
        // hides its whole set of fields.
        this.minorDetailsLayout = group1;
        this.guardianDetailsLayout = group2;
        this.tvNameError = customTextViewRegular1;
        this.tvRelationError = customTextViewRegular2;
        this.tvPercentError = customTextViewRegular3;
        this.tvDobError = customTextViewRegular4;
        this.dobError = customTextViewRegular4;
        this.tvGuardianError = customTextViewRegular5;
        // guardianLayout is typed View though it holds group2, so callers reach only View members
        // through it; a visibility change made through it still goes to the Group.
        this.toggleSwitch = this.cbMinor;
        this.guardianLayout = this.guardianDetailsLayout;
    }
}
