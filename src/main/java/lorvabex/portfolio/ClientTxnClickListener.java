/*
 * Opens the detail screen for one row of an ApiUrls list. On a click it takes that row's JSON from
 * the fragment's adapter and puts it in a Bundle with the year and a from-to financial-year label.
 * It then asks the fragment's navigator for destination 74.
 */
package lorvabex.portfolio;

import app.listeners.FragmentHolder;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ClientTxnClickListener implements View.OnClickListener {
    public final FragmentHolder owner;

    /**
     * This is an index into the adapter's items, read when the click happens, so it picks whatever
     * row sits at that index at that moment.
     */
    public final int position;

    public ClientTxnClickListener(FragmentHolder activity, int position) {
        this.owner = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // owner.fragment must be an ApiUrls, or this cast throws.
        ApiUrls activity_ = (ApiUrls) this.owner.fragment;
        int pos_ = this.position;

        JSONObject item = (JSONObject) activity_.adapter.items.get(pos_);
        Bundle bundle = new Bundle();
        bundle.putString("data", item.toString());
        // Appending an empty string turns the year into text for putString.
        bundle.putString("year", activity_.year + "");
        // Joins the two year fields with a hyphen; for example, texts 21 and 22 give "21-22".
        String finYear = activity_.fromYearView.getText().toString() +"-"+activity_.toYearView.getText().toString();
        bundle.putString("finYear", finYear);
        activity_.navigator.navigate(74, bundle);

    }
}
