/*
 * Launches WebViewActivity titled "Information" with the popup JSON's popupURL, then dismisses the
 * given dialog. The intent uses the fragment's broker activity as its context, or its client
 * activity when that is null, and the fragment itself starts the activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebViewActivity;

import org.json.JSONObject;

/** Opens the popup's popupURL inside WebViewActivity, then dismisses the dialog. */
public final class PopupInfoClickListener implements View.OnClickListener {
    public final ReloadableFragment fragment;
    public final JSONObject popupJson;
    public final Dialog dialog;

    public PopupInfoClickListener(ReloadableFragment fragment, JSONObject popupJson, Dialog dialog) {
        this.fragment = fragment;
        this.popupJson = popupJson;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReloadableFragment fragment = this.fragment;
        Intent intent;
        if (fragment.brokerActivity != null) {
            intent = new Intent(fragment.brokerActivity, WebViewActivity.class);
        } else {
            intent = new Intent(fragment.clientActivity, WebViewActivity.class);
        }
        intent.putExtra("title", "Information");
        // optString gives an empty string when popupURL is missing, so the activity still starts.
        intent.putExtra("url", this.popupJson.optString("popupURL"));
        fragment.startActivity(intent);
        this.dialog.dismiss();
    }
}
