package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the second date field (noteEdit) of the BSE details form: any edit clears the error labels
 * shown under the fields, as the date-of-birth watcher does before it re-checks its own field.
 */
public final class NoteFieldWatcher implements TextWatcher {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public NoteFieldWatcher(BrokerBseOnboardingDetailsFragment fragment) {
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
    }
}
