/*
 * Click handler for a popup dialog: opens WebViewActivity titled Information on the popupURL value
 * from popupJson, then dismisses the dialog.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebViewActivity;

import org.json.JSONObject;

public final class PopupLinkClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public final Dialog dialog;
    public final JSONObject popupJson;

    public PopupLinkClickListener(HomeFragment homeFragment, JSONObject popupJson, Dialog dialog) {
        this.host = homeFragment;
        this.popupJson = popupJson;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.host.clientActivity, WebViewActivity.class);
        intent.putExtra("title", "Information");
        // optString gives an empty string when popupURL is absent, so the web activity is still
        // started with an empty url.
        intent.putExtra("url", this.popupJson.optString("popupURL"));
        this.host.startActivity(intent);
        // Dismissed right after startActivity, so the popup closes whether or not the link loads.
        this.dialog.dismiss();
    }
}
