/*
 * Click handler for DashboardFragment's information popup. It opens WebActivity titled
 * "Information" at the popup's "popupURL", then dismisses the popup. When popupURL is missing,
 * optString gives an empty string, so the url extra is empty.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebActivity;

import org.json.JSONObject;

// Lambda class that implements View.OnClickListener
public final class InfoPopupWebListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject info;
    public final Dialog dialog;
    public InfoPopupWebListener(DashboardFragment fragment, JSONObject info, Dialog dialog) {
        this.fragment = fragment;
        this.info = info;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        DashboardFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.clientActivity, WebActivity.class);
        intent.putExtra("title", "Information");
        intent.putExtra("url", info.optString("popupURL"));
        fragment.startActivity(intent);
        // The dialog is closed after the launch request, so the popup is gone when the user
        // returns to the dashboard.
        dialog.dismiss();
    }
}
