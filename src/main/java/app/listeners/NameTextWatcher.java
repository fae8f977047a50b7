package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Checks a name on the NSE onboarding form against the fragment's namePattern after every edit: a
 * name with other characters shows the same error the submit check shows, a valid one clears it.
 * The holder name's error goes to addressLayout unless another layout is given (the minor's name).
 */
public final class NameTextWatcher implements TextWatcher {
    public final BrokerNseOnboardingFragment fragment;
    public final TextInputLayout layout;

    public NameTextWatcher(BrokerNseOnboardingFragment fragment) {
        this(fragment, fragment.binding.addressLayout);
    }

    public NameTextWatcher(BrokerNseOnboardingFragment fragment, TextInputLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (fragment.namePattern.matches(String.valueOf(editable))) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else {
            layout.setError("Special characters allowed (' & . () )");
            layout.setErrorEnabled(true);
        }
    }
}
