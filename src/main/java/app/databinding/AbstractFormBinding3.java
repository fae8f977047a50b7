/*
 * Base type for a form layout binding. It exposes as public final fields its app bar, two buttons,
 * two text inputs, option rows and radio controls, a shimmer loading view, a dropdown, an included
 * LoaderBinding and six text views. Subclasses locate those views and hand them to the
 * constructor, which only stores them after the superclass setup. The 1 passed as localFieldCount
 * reserves one local-field slot in ViewDataBinding; the only nested binding held here is
 * toolbarBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractFormBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final LinearLayout optionRowOne;
    public final LinearLayout optionRowTwo;
    public final RadioButton optionButton;
    public final RelativeLayout headerPanel;
    public final RadioGroup optionGroup;
    public final ShimmerFrameLayout loadingShimmer;
    public final AutoCompleteTextView dropdownInput;
    /**
     * Nested binding for an included layout. OnboardingFormBinding registers it with
     * setContainedBinding and forwards executeBindings, hasPendingBindings and invalidateAll to
     * it.
     */
    public final LoaderBinding toolbarBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerLinkText;
    public final TextView errorText;
    public final TextView submitLabel;

    public AbstractFormBinding3(DataBindingComponent bindingComponent, View view,
                                AppBarLayout appBarLayout,
                                Button primaryButton,
                                Button secondaryButton,
                                TextInputEditText emailInput,
                                TextInputEditText passwordInput,
                                LinearLayout optionRowOne,
                                LinearLayout optionRowTwo,
                                RadioButton optionButton,
                                RelativeLayout headerPanel,
                                RadioGroup optionGroup,
                                ShimmerFrameLayout loadingShimmer,
                                AutoCompleteTextView dropdownInput,
                                LoaderBinding toolbarBinding,
                                TextView titleText,
                                TextView subtitleText,
                                TextView captionText,
                                TextView footerLinkText,
                                TextView errorText,
                                TextView submitLabel) {
        // Fields are assigned only after super returns, so the ViewDataBinding constructor cannot
        // see them. Each field takes its argument as given, so a subclass passing null leaves that
        // field null.
        super(bindingComponent, view, 1);
        // The parameter appBarLayout lands in the field appBar; every other parameter keeps its
        // field's name.
        this.appBar = appBarLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionButton = optionButton;
        this.headerPanel = headerPanel;
        this.optionGroup = optionGroup;
        this.loadingShimmer = loadingShimmer;
        this.dropdownInput = dropdownInput;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerLinkText = footerLinkText;
        this.errorText = errorText;
        this.submitLabel = submitLabel;
    }
}
