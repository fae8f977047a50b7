/*
 * Stores the item picked in a spinner as DetailFragment.selectedItem. PaymentSubmitListener needs
 * that value set before it sends anything.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class PaymentBankSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DetailFragment fragment;

    public PaymentBankSpinnerListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        // Row 0 is skipped, and the other rows are offset by one into itemList, so row 1 reads
        // index 0.
        if (i > 0) {
            DetailFragment fragment = this.fragment;
            fragment.selectedItem = (JSONObject) fragment.itemList.get(i - 1);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
