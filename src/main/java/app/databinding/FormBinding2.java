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

    public final EditText editText;

    public final TextInputEditText inputOne;

    public final TextInputEditText inputTwo;

    public final TextInputEditText inputThree;

    /**
     * divider1 and divider2 are typed as plain View, so any view type is accepted for them.
     */
    public final View divider1;

    public final View divider2;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    /**
     * Declared between sectionFour and sectionFive to follow its place in the constructor's
     * argument list.
     */
    public final RelativeLayout relativeSection;

    public final LinearLayout sectionFive;

    public final LinearLayout sectionSix;

    public final LinearLayout sectionSeven;

    public final LinearLayout sectionEight;

    public final LinearLayout sectionNine;

    public final LinearLayout sectionTen;

    public final LinearLayout sectionEleven;

    public final ProgressBar progressOne;

    public final ProgressBar progressTwo;

    public final ProgressBar progressThree;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RelativeLayout relativeSectionTwo;

    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final Spinner spinnerOne;

    public final Spinner spinnerTwo;

    public final Spinner spinnerThree;

    public final Spinner spinnerFour;

    public final TabLayout tabLayout;

    public final TextInputLayout inputLayout;

    /**
     * Unlike the fields around it, this is a binding object, not a view.
     */
    public final CardItemBindingBase cardItem;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    /**
     * Sits between textSeven and textEight, matching the argument order.
     */
    public final EditText editTextTwo;

    public final TextView textEight;

    /**
     * All 43 values after root are positional, and many share a type, such as four Spinners and
     * eight TextViews. Swapping two of the same type compiles but stores the wrong view, and
     * nothing is null-checked.
     */
    public FormBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox, EditText editText, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, View divider1, View divider2, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, RelativeLayout relativeSection, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, LinearLayout sectionTen, LinearLayout sectionEleven, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, RadioButton radioOne, RadioButton radioTwo, RelativeLayout relativeSectionTwo, RadioGroup radioGroupOne, RadioGroup radioGroupTwo, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree, Spinner spinnerFour, TabLayout tabLayout, TextInputLayout inputLayout, CardItemBindingBase cardItem, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, EditText editTextTwo, TextView textEight) {
        // Passes 1 where the other abstract bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.editText = editText;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.relativeSection = relativeSection;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.sectionEleven = sectionEleven;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.relativeSectionTwo = relativeSectionTwo;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.cardItem = cardItem;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.editTextTwo = editTextTwo;
        this.textEight = textEight;
    }
}
