/*
 * Information-popup click handler for ChartFragment. It starts WebViewActivity, not WebActivity,
 * with the fixed title "Information" and the popup's "popupURL" value (empty when absent), then
 * closes the popup dialog.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebViewActivity;

import org.json.JSONObject;

// Lambda class that implements View.OnClickListener
public final class InfoPopupWebViewListener implements View.OnClickListener {
    public final ChartFragment fragment;
    public final JSONObject info;
    public final Dialog dialog;
    public InfoPopupWebViewListener(ChartFragment fragment, JSONObject info, Dialog dialog) {
        this.fragment = fragment;
        this.info = info;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // clientActivity is the Intent's context; if it is null, Intent construction throws before
        // the dialog is dismissed.
        ChartFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.clientActivity, WebViewActivity.class);
        intent.putExtra("title", "Information");
        intent.putExtra("url", info.optString("popupURL"));
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
