/*
 * Sets BankMandateFragment.mandateCategory from the spinner position: row 0 gives "MFSS" and row 1
 * gives "CMS".
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

public final class MandateTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BankMandateFragment fragment;

    public MandateTypeSpinnerListener(BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            this.fragment.mandateCategory = "MFSS";
        } else if (position == 1) {
            this.fragment.mandateCategory = "CMS";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
