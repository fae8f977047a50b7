/*
 * Holds the views of the portfolio filter bottom sheet: two radio groups of options, a scroll
 * view, an image and buttons. A subclass passes twelve views; the constructor then gives several
 * of them second names for screens to use and looks up apply by id. The inflate methods build the
 * binding through the data-binding mapper with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/bottomsheet_portfolio_filter: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class RadioOptionsBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final MaterialButton materialButton1;
    public final MaterialButton materialButton2;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final ScrollView scrollView;
    public final MaterialButton cancel;
    public final MaterialButton revertChanges;

    /**
     * The fields from here on are aliases, not separate views: each points at a view passed in
     * above, except apply.
     */
    public final RadioGroup radioGroupHead;
    public final RadioButton radioFamilyHead;
    public final RadioButton radioMutual;
    public final RadioGroup radioGroupValues;
    public final RadioButton rbCost;
    public final RadioButton rbCagr;
    public final RadioButton rbOthers;
    public final LinearLayout ll;
    public final RadioButton firstSourceOption;
    public final RadioButton secondSourceOption;
    public final RadioButton activeFoliosToggle;
    public final MaterialButton apply;
    protected RadioOptionsBindingBase(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, MaterialButton materialButton1, MaterialButton materialButton2, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioGroup radioGroup1, RadioGroup radioGroup2, ScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.scrollView = scrollView;
        this.cancel = this.materialButton1;
        this.revertChanges = this.materialButton2;
        this.radioGroupHead = this.radioGroup1;
        // radioFamilyHead and activeFoliosToggle both refer to radioButton1, so checking or hiding
        // one changes the other.
        this.radioFamilyHead = this.radioButton1;
        this.radioMutual = this.radioButton2;
        this.radioGroupValues = this.radioGroup2;
        // radioButton3 and radioButton4 each carry two names (rbCost and firstSourceOption, rbCagr
        // and secondSourceOption); code using either name acts on the same view.
        this.rbCost = this.radioButton3;
        this.rbCagr = this.radioButton4;
        this.rbOthers = this.radioButton5;
        this.ll = this.linearLayout;
        this.firstSourceOption = this.radioButton3;
        this.secondSourceOption = this.radioButton4;
        this.activeFoliosToggle = this.radioButton1;
        // apply is the only field found by id rather than passed in, so it is null when the
        // inflated layout has no apply view.
        this.apply = root.findViewById(R.id.apply);
    }

    /**
     * Inflates bottomsheet_portfolio_filter through inflateInternal; the result is whatever
     * binding the mapper makes for that layout, returned as this base type.
     */
    public static RadioOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.bottomsheet_portfolio_filter, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RadioOptionsBindingBase inflate(LayoutInflater inflater) {
        // A null parent with false inflates a detached view without parent layout params applied.
        return inflate(inflater, null, false);
    }
}
