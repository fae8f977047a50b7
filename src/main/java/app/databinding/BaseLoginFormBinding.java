/*
 * Holds the views of the payment-mode sheet for the screens that show it. The subclass passes 13
 * views. The constructor gives two of them second names and finds a submit button and three mode
 * options by id, so several fields share one view. Nothing is bound or observed here.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.Button;
import android.widget.RadioButton;

/**
 * Binding for layout/bottom_screen_payment_mode: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseLoginFormBinding extends ViewDataBinding {
    /**
     * The three CheckBox cards cannot be the RadioButton options found by id below, because a
     * CheckBox is not a RadioButton.
     */
    public final CheckBox neftCard;
    public final CheckBox netBankingCard;
    public final CheckBox upiCard;
    public final TextInputEditText etUpi;
    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final AVLoadingIndicatorView loadingSpinner;
    public final ScrollView scrollView;
    public final AutoCompleteTextView autoCompleteTextView;
    public final TextInputLayout tiUpi;
    public final TextView textView;
    public final AutoCompleteTextView bankDropdown;
    /**
     * backButton is typed TextView because it is the textView argument itself, not a Button.
     */
    public final TextView backButton;
    public final Button submitButton;
    public final RadioButton neftOption;
    public final RadioButton neftRadio;
    public final RadioButton netBankingOption;
    public final RadioButton netBankingRadio;
    public final RadioButton upiOption;
    public final RadioButton upiRadio;

    protected BaseLoginFormBinding(DataBindingComponent bindingComponent, View root, CheckBox neftCard, CheckBox netBankingCard, CheckBox upiCard, TextInputEditText etUpi, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, AVLoadingIndicatorView loadingSpinner, ScrollView scrollView, AutoCompleteTextView autoCompleteTextView, TextInputLayout tiUpi, TextView textView) {
        super(bindingComponent, root, 0);
        this.neftCard = neftCard;
        this.netBankingCard = netBankingCard;
        this.upiCard = upiCard;
        this.etUpi = etUpi;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.loadingSpinner = loadingSpinner;
        this.scrollView = scrollView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.tiUpi = tiUpi;
        this.textView = textView;
        // These aliases must follow the assignments they copy, because reading a blank final
        // through this any earlier does not compile.
        this.bankDropdown = this.autoCompleteTextView;
        this.backButton = this.textView;
        // Each lookup gives null when the layout has no such id. A view of another type under that
        // id throws ClassCastException here, since the generic result is cast to the field's type.
        this.submitButton = root.findViewById(R.id.submitButton);
        this.neftOption = root.findViewById(R.id.neftOption);
        // each mode's radio is its option, the one tapped (DateOrModeClickListener, PaymentSubmitListener read both)
        this.neftRadio = this.neftOption;
        // netBankingRadio and upiRadio follow the same rule as neftRadio: each is assigned only
        // after its option, because it copies that field.
        this.netBankingOption = root.findViewById(R.id.netBankingOption);
        this.netBankingRadio = this.netBankingOption;
        this.upiOption = root.findViewById(R.id.upiOption);
        this.upiRadio = this.upiOption;
    }
}
