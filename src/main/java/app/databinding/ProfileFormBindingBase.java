/*
 * Holds the views of a profile form screen: an app bar, an included tool bar binding, a text
 * field, an autocomplete field, two radio groups with six radio buttons, and six text views. A
 * subclass finds the views and passes them to the constructor, which only stores each argument, so
 * a field is null whenever null was passed. Screens then read these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_transfer_holding: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ProfileFormBindingBase extends TransferHoldingBinding {
    public final AppBarLayout appBarLayout;
    /**
     * A nested binding object rather than a View; the tool bar's own views are reached through it.
     */
    public final ContentBseProfileToolBarBinding bseProfileToolBarBinding;
    public final EditText editText;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    /**
     * The class records no link between these six buttons and the two groups above; which button
     * sits in which group comes from the layout alone.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final AutoCompleteTextView autoCompleteTextView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Every argument lands in the field of the same name, purely by position. With six
     * RadioButtons, six TextViews and three RelativeLayouts sharing types, two swapped arguments
     * in a subclass would compile and bind the wrong views.
     */
    protected ProfileFormBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, ContentBseProfileToolBarBinding bseProfileToolBarBinding, EditText editText, LinearLayout linearLayout, ConstraintLayout constraintLayout, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, AutoCompleteTextView autoCompleteTextView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Passes a fixed 1 as the last argument to TransferHoldingBinding, while ProgressBinding
        // and the other view-holding bases here pass 0.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.bseProfileToolBarBinding = bseProfileToolBarBinding;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.autoCompleteTextView = autoCompleteTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
