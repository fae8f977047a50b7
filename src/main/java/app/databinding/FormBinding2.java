package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for 42 views and one nested card binding, all final and set once by the
 * constructor.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;

    public final EditText etAmount;

    public final TextInputEditText etEndDate;

    public final TextInputEditText etInstallments;

    public final TextInputEditText etSchemeName;

    /**
     * divider1 and divider2 are typed as plain View, so any view type is accepted for them.
     */
    public final View dayContainer;

    public final View endDateLayout;

    public final LinearLayout installmentLayout;

    public final LinearLayout investmentTypeLayout;

    public final LinearLayout linearAmount;

    public final LinearLayout linearEvolving;

    /**
     * Declared between sectionFour and sectionFive to follow its place in the constructor's
     * argument list.
     */
    public final RelativeLayout llArnView;

    public final LinearLayout mandateLayout;

    public final LinearLayout nrpLayout;

    public final LinearLayout periodOptionsLayout;

    public final LinearLayout relativeSearch;

    public final LinearLayout schemeDetailsLayout;

    public final LinearLayout schemeLayout;

    public final LinearLayout sipDateLayout;

    public final ProgressBar pbLoaderOnFolio;

    public final ProgressBar pbLoaderOnSchemeType;

    public final ProgressBar progressBar;

    public final RadioButton radioInstallmentType;

    public final RadioButton radioTwo;

    public final RelativeLayout sipLayout;

    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final Spinner spinnerOne;

    public final Spinner spinnerTwo;

    public final Spinner spinnerThree;

    public final Spinner spinnerFour;

    public final TabLayout tabLayout;

    public final TextInputLayout textInputLayout16;

    /**
     * Unlike the fields around it, this is a binding object, not a view.
     */
    public final ToolbarBackAndTitleBinding cardItem;

    public final TextView errorText;

    public final TextView layoutSchemeName;

    public final TextView messageText;

    public final TextView tvDp;

    public final TextView tvDr;

    public final TextView tvG;

    public final TextView tvNseinstant;

    /**
     * Sits between textSeven and textEight, matching the argument order.
     */
    public final EditText etStartDate;

    public final TextView txtMandate;

    /**
     * All 43 values after root are positional, and many share a type, such as four Spinners and
     * eight TextViews. Swapping two of the same type compiles but stores the wrong view, and
     * nothing is null-checked.
     */
    public FormBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox, EditText editText, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, View divider1, View divider2, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, RelativeLayout relativeSection, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, LinearLayout sectionTen, LinearLayout sectionEleven, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, RadioButton radioOne, RadioButton radioTwo, RelativeLayout relativeSectionTwo, RadioGroup radioGroupOne, RadioGroup radioGroupTwo, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree, Spinner spinnerFour, TabLayout tabLayout, TextInputLayout inputLayout, ToolbarBackAndTitleBinding cardItem, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, EditText editTextTwo, TextView textEight) {
        // Passes 1 where the other abstract bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.etAmount = editText;
        this.etEndDate = inputOne;
        this.etInstallments = inputTwo;
        this.etSchemeName = inputThree;
        this.dayContainer = divider1;
        this.endDateLayout = divider2;
        this.installmentLayout = sectionOne;
        this.investmentTypeLayout = sectionTwo;
        this.linearAmount = sectionThree;
        this.linearEvolving = sectionFour;
        this.llArnView = relativeSection;
        this.mandateLayout = sectionFive;
        this.nrpLayout = sectionSix;
        this.periodOptionsLayout = sectionSeven;
        this.relativeSearch = sectionEight;
        this.schemeDetailsLayout = sectionNine;
        this.schemeLayout = sectionTen;
        this.sipDateLayout = sectionEleven;
        this.pbLoaderOnFolio = progressOne;
        this.pbLoaderOnSchemeType = progressTwo;
        this.progressBar = progressThree;
        this.radioInstallmentType = radioOne;
        this.radioTwo = radioTwo;
        this.sipLayout = relativeSectionTwo;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.tabLayout = tabLayout;
        this.textInputLayout16 = inputLayout;
        this.cardItem = cardItem;
        this.errorText = textOne;
        this.layoutSchemeName = textTwo;
        this.messageText = textThree;
        this.tvDp = textFour;
        this.tvDr = textFive;
        this.tvG = textSix;
        this.tvNseinstant = textSeven;
        this.etStartDate = editTextTwo;
        this.txtMandate = textEight;
    }
}
