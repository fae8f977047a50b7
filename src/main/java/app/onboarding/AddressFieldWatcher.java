package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the PAN field (addressEdit) of the BSE details form: each edit clears the error labels
 * and runs the PAN check of PanValidationClickListener on the new text, which shows the result under
 * the field and asks for the PAN's KYC status once a valid PAN is complete.
 */
public final class AddressFieldWatcher implements TextWatcher {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public AddressFieldWatcher(BrokerBseOnboardingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.clearErrorFields();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        new PanValidationClickListener(fragment).onClick(null);
    }
}
