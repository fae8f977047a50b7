/*
 * Gives callers typed references to the views of an entry form. The constructor stores the sixty
 * views it receives, then fills a second set of fields. Fourteen of them are extra names for views
 * already stored, so both names reach one object, and ten are looked up by id under _root. The
 * class declares no binding logic and passes zero local fields to the base. Being abstract, it is
 * built only through a subclass, which supplies the views in the parameter order below.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class EntryFormBinding extends ViewDataBinding {
    /**
     * This field and the others through labelSeventeen are set once from constructor arguments
     * and, being final, are never reassigned.
     */
    public final CustomButton buttonPrimary;
    public final CustomButton buttonSecondary;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutDetail;
    public final CoordinatorLayout coordinatorMain;
    public final CoordinatorLayout coordinatorDetail;
    public final CardView cardSummary;
    public final CustomEditText editAmount;
    public final Spinner spinnerFirst;
    public final EditText editNote;
    public final CustomTextInputEditText inputFirst;
    public final Spinner spinnerSecond;
    public final CustomTextInputEditText inputSecond;
    public final Spinner spinnerThird;
    public final CustomEditText editSecond;
    public final EditText editRemark;
    public final CustomTextInputEditText inputThird;
    public final Spinner spinnerFourth;
    public final CustomTextInputEditText inputFourth;
    public final Spinner spinnerFifth;
    public final CustomEditText editThird;
    public final Spinner spinnerSixth;
    public final CustomTextInputEditText inputFifth;
    public final CustomTextInputEditText inputSixth;
    public final CustomEditText editFourth;
    public final CustomEditText editFifth;
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    public final Group groupFour;
    public final Group groupFive;
    public final Group groupSix;
    public final Group groupSeven;
    public final Group groupEight;
    public final Group groupNine;
    public final ImageView imageIcon;
    public final LinearLayout layoutProgress;
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final Spinner spinnerSeventh;
    public final CustomEditText editSixth;
    /**
     * Holds the labelOne argument; several fields here carry names that differ from the parameter
     * they receive, so check the constructor before relying on a name.
     */
    public final CustomTextViewRegular tvErrorPan2;
    public final CustomTextViewRegular labelTwo;
    public final CustomTextViewRegular labelThree;
    public final CustomTextViewRegular labelFour;
    /**
     * Holds the labelFive argument; no field is named labelOne or labelFive.
     */
    public final CustomTextViewRegular tvErrorPanJh1;
    public final CustomTextViewRegular labelSix;
    public final CustomTextViewRegular labelSeven;
    public final CustomTextViewRegular labelEight;
    public final CustomTextViewRegular labelNine;
    public final CustomTextViewRegular labelTen;
    public final CustomTextViewRegular labelEleven;
    public final CustomTextViewRegular labelTwelve;
    public final CustomTextViewRegular labelThirteen;
    public final CustomTextViewRegular labelFourteen;
    public final CustomTextViewRegular labelFifteen;
    public final TextView textFirst;
    public final TextView textSecond;
    public final CustomTextViewRegular labelSixteen;
    public final CustomTextViewRegular labelSeventeen;
    /**
     * This field and the ones after it have no parameter of their own: each either aliases a field
     * above or is found by id under the root.
     */
    public final CustomTextInputEditText editJh1Dob;
    public final CustomTextInputEditText editJh1Mobile;
    public final EditText editJh1Name;
    public final EditText editJh2Dob;
    public final ConstraintLayout jh1PanLayout;
    public final ConstraintLayout jh2PanLayout;
    public final CardView llJointHolders;
    /**
     * Typed Group, and the same object as groupNine.
     */
    public final Group llKycPending;
    public final LinearLayout llStep2;
    public final LinearLayout llUccDetails;
    public final LinearLayout llUccStatus;
    public final Spinner spinnerEmailRelation1;
    public final Spinner spinnerState;
    public final CustomTextViewRegular jh1DobError;
    public final CustomTextViewRegular jh1EmailError;
    public final CustomTextViewRegular jh1MobileError;
    public final CustomTextViewRegular jh1NameError;
    public final TextView jh2DobError;
    public final TextView jh2EmailError;
    public final TextView jh2MobileError;
    public final TextView jh2NameError;
    public final TextView jh2PanError;
    public final TextView tvVerifyPan;
    /**
     * tvVerifyPan2 is the last field assigned; all 84 final fields are set exactly once before the
     * constructor returns.
     */
    public final TextView tvVerifyPan2;

    /**
     * Each view argument is stored as passed with no null check, so a null argument leaves its
     * field, and any alias of it, null.
     */
    public EntryFormBinding(DataBindingComponent _bindingComponent, View _root,
            CustomButton buttonPrimary, CustomButton buttonSecondary, ConstraintLayout layoutMain,
            ConstraintLayout layoutDetail, CoordinatorLayout coordinatorMain,
            CoordinatorLayout coordinatorDetail, CardView cardSummary, CustomEditText editAmount,
            Spinner spinnerFirst, EditText editNote, CustomTextInputEditText inputFirst,
            Spinner spinnerSecond, CustomTextInputEditText inputSecond, Spinner spinnerThird,
            CustomEditText editSecond, EditText editRemark, CustomTextInputEditText inputThird,
            Spinner spinnerFourth, CustomTextInputEditText inputFourth, Spinner spinnerFifth,
            CustomEditText editThird, Spinner spinnerSixth, CustomTextInputEditText inputFifth,
            CustomTextInputEditText inputSixth, CustomEditText editFourth, CustomEditText editFifth,
            Group groupOne, Group groupTwo, Group groupThree, Group groupFour, Group groupFive,
            Group groupSix, Group groupSeven, Group groupEight, Group groupNine, ImageView imageIcon,
            LinearLayout layoutProgress, ProgressBar progressFirst, ProgressBar progressSecond,
            Spinner spinnerSeventh, CustomEditText editSixth, CustomTextViewRegular labelOne,
            CustomTextViewRegular labelTwo, CustomTextViewRegular labelThree,
            CustomTextViewRegular labelFour, CustomTextViewRegular labelFive,
            CustomTextViewRegular labelSix, CustomTextViewRegular labelSeven,
            CustomTextViewRegular labelEight, CustomTextViewRegular labelNine,
            CustomTextViewRegular labelTen, CustomTextViewRegular labelEleven,
            CustomTextViewRegular labelTwelve, CustomTextViewRegular labelThirteen,
            CustomTextViewRegular labelFourteen, CustomTextViewRegular labelFifteen,
            TextView textFirst, TextView textSecond, CustomTextViewRegular labelSixteen,
            CustomTextViewRegular labelSeventeen) {
        // The third argument is the base's local-field count; zero means this binding registers no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutMain = layoutMain;
        this.layoutDetail = layoutDetail;
        this.coordinatorMain = coordinatorMain;
        this.coordinatorDetail = coordinatorDetail;
        this.cardSummary = cardSummary;
        this.editAmount = editAmount;
        this.spinnerFirst = spinnerFirst;
        this.editNote = editNote;
        this.inputFirst = inputFirst;
        this.spinnerSecond = spinnerSecond;
        this.inputSecond = inputSecond;
        this.spinnerThird = spinnerThird;
        this.editSecond = editSecond;
        this.editRemark = editRemark;
        this.inputThird = inputThird;
        this.spinnerFourth = spinnerFourth;
        this.inputFourth = inputFourth;
        this.spinnerFifth = spinnerFifth;
        this.editThird = editThird;
        this.spinnerSixth = spinnerSixth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.editFourth = editFourth;
        this.editFifth = editFifth;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.groupSix = groupSix;
        this.groupSeven = groupSeven;
        this.groupEight = groupEight;
        this.groupNine = groupNine;
        this.imageIcon = imageIcon;
        this.layoutProgress = layoutProgress;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.spinnerSeventh = spinnerSeventh;
        this.editSixth = editSixth;
        // labelOne and labelFive are stored in tvErrorPan2 and tvErrorPanJh1, while the remaining
        // labels keep their parameter names.
        this.tvErrorPan2 = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.tvErrorPanJh1 = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        // Each alias must come after its source field is assigned, because Java rejects reading a
        // blank final through this before assignment. Afterwards editJh1Dob and inputFirst are one
        // object, so text set through either shows in both.
        this.editJh1Dob = this.inputFirst;
        this.editJh1Mobile = this.inputThird;
        // findViewById searches _root and its descendants and returns null when no view carries
        // the id; the generic result is cast at this assignment, so a view of another type throws
        // ClassCastException.
        this.editJh1Name = _root.findViewById(R.id.editJh1Name);
        this.editJh2Dob = _root.findViewById(R.id.editJh2Dob);
        // jh1PanLayout and jh2PanLayout alias the first two ConstraintLayout arguments, layoutMain
        // and layoutDetail.
        this.jh1PanLayout = this.layoutMain;
        this.jh2PanLayout = this.layoutDetail;
        // llJointHolders shares the cardSummary CardView.
        this.llJointHolders = this.cardSummary;
        this.llKycPending = this.groupNine;
        // llStep2 is the layoutProgress LinearLayout under another name.
        this.llStep2 = this.layoutProgress;
        // These lookups run once, so a view added under the root later is never picked up, and a
        // missing one stays null in a final field.
        this.llUccDetails = _root.findViewById(R.id.llUccDetails);
        this.llUccStatus = _root.findViewById(R.id.llUccStatus);
        // Of the seven spinner arguments only spinnerSixth gets a second name; spinnerState is a
        // separate lookup.
        this.spinnerEmailRelation1 = this.spinnerSixth;
        this.spinnerState = _root.findViewById(R.id.spinnerState);
        // The error aliases take labelSix, labelEight, labelTen and labelEleven in that order,
        // skipping labelSeven and labelNine, then textFirst and textSecond for jh2DobError and
        // jh2EmailError.
        this.jh1DobError = this.labelSix;
        this.jh1EmailError = this.labelEight;
        this.jh1MobileError = this.labelTen;
        this.jh1NameError = this.labelEleven;
        this.jh2DobError = this.textFirst;
        this.jh2EmailError = this.textSecond;
        // The remaining jh2 error views and both verify views have no parameter, and each depends
        // on its id being present under the root.
        this.jh2MobileError = _root.findViewById(R.id.jh2MobileError);
        this.jh2NameError = _root.findViewById(R.id.jh2NameError);
        this.jh2PanError = _root.findViewById(R.id.jh2PanError);
        this.tvVerifyPan = _root.findViewById(R.id.tvVerifyPan);
        this.tvVerifyPan2 = _root.findViewById(R.id.tvVerifyPan2);
    }
}
