/*
 * Opens a folio screen when a folio row is clicked. It copies the applicant name, appid and
 * folioid from the row's JSON into the arguments of a new FolioFragment. It then hands that
 * fragment to the client activity, so the clicked view's context must be that activity or the cast
 * throws.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class FolioClickListener implements View.OnClickListener {
    public final JSONObject folio;

    public FolioClickListener(JSONObject folioJson) {
        super();
        this.folio = folioJson;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.folio.optString("applicantName"));
        bundle.putString("appid", this.folio.optString("appid"));
        bundle.putString("folioid", this.folio.optString("folioid"));
        // handed on to the folio's screen on the investor's home
        app.investor.FolioFragment screen = new app.investor.FolioFragment();
        screen.setArguments(bundle);
        ((lorvabex.client.activity.ClientActivity) view.getContext()).updateScreen(screen);
    }
}
