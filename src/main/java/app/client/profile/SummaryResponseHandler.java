/*
 * Turns a portfolio summary reply into the rows of the host's summary adapter. Each amount the
 * result contains becomes a row object with a letter symbol, a localized label, a formatted value
 * and a formula note. Rows are added in a fixed order: opening balance, A to G, then XIRR as H.
 * The adapter's list is cleared and refilled only after every row is built, so a bad status, a
 * missing result or an exception leaves the rows already shown in place.
 */
package app.client.profile;

import app.clientlist.SummaryAdapter;

import java.util.ArrayList;

import org.json.JSONObject;
import app.portfolio.PortfolioFragment;

public final class SummaryResponseHandler implements app.util2.ResultCallback {
    public final PortfolioFragment host;

    public SummaryResponseHandler(PortfolioFragment host) {
        this.host = host;
    }

    @Override
    public final void onSubmit(String response) {
        PortfolioFragment host = this.host;
        try {
            ArrayList<JSONObject> items = new ArrayList<>();
            JSONObject root = new JSONObject(response);
            int status = root.optInt("status");
            if (status != 0) return;

            JSONObject result = root.optJSONObject("result");
            if (result == null) {
                return;
            }
            // Opening balance is shown only for periods other than sinceInception, matching the OB
            // term that the net gain formula includes for those periods.
            if (!host.selectedPeriod.equals("sinceInception") && result.has("openingBalance")) {
                // optDouble yields NaN when the key holds something that is not a number; has only
                // checks that the key exists.
                double av = result.optDouble("openingBalance");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "OB");
                // Labels come from string resources, so they follow the app's locale while the
                // symbols stay fixed.
                item.put("levelName", host.getString(R.string.opening_balance));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            // Every row below appears only when its key is present, so absent amounts leave gaps
            // in the lettering rather than shifting letters.
            if (result.has("purchaseValue")) {
                double av = result.optDouble("purchaseValue");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "A");
                item.put("levelName", host.getString(R.string.purchase_value));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            if (result.has("switchIn")) {
                double av = result.optDouble("switchIn");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "B");
                item.put("levelName", host.getString(R.string.switch_in));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            if (result.has("switchOut")) {
                double av = result.optDouble("switchOut");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "C");
                item.put("levelName", host.getString(R.string.switch_out));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            if (result.has("redemptionAmount")) {
                double av = result.optDouble("redemptionAmount");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "D");
                item.put("levelName", host.getString(R.string.redemption_amount));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            if (result.has("dividend")) {
                double av = result.optDouble("dividend");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "E");
                item.put("levelName", host.getString(R.string.dividend_text));
                item.put("value", formatted);
                item.put("formula", "");
                items.add(item);
            }
            if (result.has("currentValue")) {
                double av = result.optDouble("currentValue");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "F");
                item.put("levelName", host.getString(R.string.current_value));
                item.put("value", formatted);
                items.add(item);
            }
            if (result.has("netGain")) {
                double av = result.optDouble("netGain");
                String formatted = PortfolioFragment.formatAmount(av);
                JSONObject item = new JSONObject();
                item.put("symbol", "G");
                item.put("levelName", host.getString(R.string.net_gain));
                item.put("value", formatted);
                // The formula refers to the other rows by symbol: since inception the gain is
                // F-A-B+C+D+E, and for any other period the opening balance OB is also subtracted.
                if (host.selectedPeriod.equals("sinceInception")) {
                    item.put("formula", " (F-A-B+C+D+E)");
                } else {
                    item.put("formula", " (F-OB-A-B+C+D+E)");
                }
                items.add(item);
            }
            // XIRR is listed only when the session flag equals "0"; it is rounded to two decimals
            // in the default locale's notation rather than through formatAmount, so 12.3456 shows
            // as 12.35 with a percent note.
            if (host.session.getXirrFlag().equals("0") && result.has("XIRR")) {
                double av = result.optDouble("XIRR");
                String formatted = String.format("%.2f", av);
                JSONObject item = new JSONObject();
                item.put("symbol", "H");
                item.put("levelName", host.getString(R.string.xirr));
                item.put("value", formatted);
                item.put("formula", " (%)");
                items.add(item);
            }
            SummaryAdapter adapter = host.summaryAdapter;
            // The adapter's own list object is refilled in place rather than replaced, then
            // notifyDataSetChanged redraws all rows.
            ArrayList<JSONObject> list = adapter.dataList;
            list.clear();
            list.addAll(items);
            adapter.notifyDataSetChanged();
        }  catch (Exception ignore) {
        }
    }
}
