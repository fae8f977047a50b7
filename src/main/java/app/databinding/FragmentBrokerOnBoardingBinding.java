/*
 * Abstract binding that keeps four views of a broker onboarding screen as public final fields: a
 * cancel button, a country spinner, a progress bar and a submit button, all set from its
 * subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentBrokerOnBoardingBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Spinner countrySpinner;
    public final ProgressBar progressBar;
    public final Button submitButton;

    protected FragmentBrokerOnBoardingBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, Spinner countrySpinner, ProgressBar progressBar, Button submitButton) {
        // Passing 0 means the base class tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.countrySpinner = countrySpinner;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }
}
