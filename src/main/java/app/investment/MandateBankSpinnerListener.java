/*
 * Records the bank picked in a spinner as BankMandateFragment.selectedBank. MandateSubmitListener
 * needs that value set before it will send a request.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class MandateBankSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BankMandateFragment fragment;

    public MandateBankSpinnerListener(BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Spinner rows sit one ahead of bankList, so row 3 reads index 2; row 0 leaves
        // selectedBank as it was.
        if (position > 0) {
            BankMandateFragment fragment = this.fragment;
            fragment.selectedBank = (JSONObject) fragment.bankList.get(position - 1);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
