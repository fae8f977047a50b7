/*
 * Spinner listener for a BankDetailsFragment: every item selection hides the soft keyboard through
 * SessionUtils, while clearing the selection does nothing.
 */
package app.onboarding4;

public final class SpinnerSelectionListener3 implements android.widget.AdapterView.OnItemSelectedListener {
    public final BankDetailsFragment owner;

    public SpinnerSelectionListener3(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // requireActivity throws if the fragment is detached when a selection arrives.
        app.util2.SessionUtils.hideKeyboard(owner.requireActivity());
    }

    @Override
    public final void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
