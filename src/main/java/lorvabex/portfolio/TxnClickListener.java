package lorvabex.portfolio;

import org.json.JSONObject;

/**
 * Row taps of a scheme's transactions (SchemeTxnFragment). A row already shows everything the
 * transaction has (type, date, amount), so a tap only remembers which row was chosen.
 */
public final class TxnClickListener {
    public JSONObject lastSelected;

    public TxnClickListener() {
    }

    public void onTxnClick(JSONObject txn) {
        lastSelected = txn;
    }
}
