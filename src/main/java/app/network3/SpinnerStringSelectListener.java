/*
 * Stores the fund name at the chosen position of SwitchFundFragment.fundList in selectedFund.
 * fundList must match the spinner's items. A cleared selection keeps the last value.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerStringSelectListener implements AdapterView.OnItemSelectedListener {
    public final SwitchFundFragment host;

    public SpinnerStringSelectListener(SwitchFundFragment host) {
        this.host = host;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        SwitchFundFragment switchFundFragment = host;
        switchFundFragment.selectedFund = (String) switchFundFragment.fundList.get(position);
    }
}
