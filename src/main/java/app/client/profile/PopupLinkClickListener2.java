/*
 * Click handler for a link in a dashboard popup. It opens WebActivity titled Information on the
 * popup's popupURL, then closes the dialog it was built with.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebActivity;

import org.json.JSONObject;

public class PopupLinkClickListener2 implements View.OnClickListener {
    public final DashboardFragment2 owner;
    public final JSONObject popupData;
    public final Dialog dialog;

    public PopupLinkClickListener2(
            final DashboardFragment2 owner,
            final JSONObject popupData,
            final Dialog dialog
    ) {
        super();
        this.owner = owner;
        this.popupData = popupData;
        this.dialog = dialog;
    }


    @Override
    public void onClick(final View item) {
        Intent intent =
                new Intent(this.owner.clientActivity, WebActivity.class);
        intent.putExtra("title", "Information");
        // optString yields an empty string when popupURL is absent, so the activity still starts
        // in that case.
        intent.putExtra("url", popupData.optString("popupURL"));
        this.owner.startActivity(intent);
        dialog.dismiss();
    }
}
