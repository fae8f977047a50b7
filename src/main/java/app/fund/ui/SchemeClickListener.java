/*
 * Opens a detail screen for a tapped scheme row: the row's JSON is read from the adapter by
 * position, bundled with the fragment's fund id, arnid, category and fund name, and passed to the
 * broker activity.
 */
package app.fund.ui;

import app.fund.ui.FundListFragment2.ItemClickListener;

import android.os.Bundle;

import org.json.JSONObject;

import app.util2.SessionUtils;
import app.util2.ApiUrls;
import app.text.DateUtils2;

public final class SchemeClickListener implements ItemClickListener {

    public final FundListFragment2 fragment;

    public SchemeClickListener(FundListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSchemeClick(int position) {
        try {
            // An out-of-range position or a non-JSONObject item throws here, and the tap then does
            // nothing.
            JSONObject schemes = (JSONObject) fragment.schemeAdapter.items.get(position);

            Bundle bundle = new Bundle();
            bundle.putString("fundid", fragment.fundId);
            bundle.putString("arnid", fragment.arnId);
            bundle.putString("category", fragment.category);
            bundle.putString("schemeId", SessionUtils.getSchemeId(schemes));
            bundle.putString("name", schemes.optString("name"));
            // the names the fund house's screen (SchemeListFragment) reads: the house, its logo, the row
            bundle.putString("schemename", fragment.fundName);
            // All whitespace is removed from the built URL, so a result such as "a b.png" becomes
            // "ab.png".
            bundle.putString("schemeUrl", DateUtils2.buildImageUrl(ApiUrls.IMAGE_BASE_URL, fragment.fundName, ".png").replaceAll("\\s+", ""));
            // The full row travels as a JSON string, since a Bundle cannot hold a JSONObject.
            bundle.putString("data", schemes.toString());
            bundle.putString("isAnimation", "true");

            // Throws (and is swallowed below) when the broker activity is not set
            fragment.brokerActivity.openScreen(26, bundle);
        } catch (Exception exception) {
        }

    }
}
