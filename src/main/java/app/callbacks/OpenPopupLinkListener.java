/*
 * On click, opens WebActivity titled "Information" on the popupURL from the popup JSON, then
 * dismisses the host fragment's popup dialog. The context is used only to build the intent; the
 * fragment starts it.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.callbacks4.BaseActivity;
import lorvabex.activity.WebActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OpenPopupLinkListener implements View.OnClickListener {
    public final BaseActivity context;
    public final JSONObject popupData;
    public final HostFragment fragment;

    public OpenPopupLinkListener(BaseActivity context, JSONObject popupData, HostFragment fragment) {
        this.context = context;
        this.popupData = popupData;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", "Information");
        // A missing popupURL gives an empty string, and WebActivity still starts with that empty
        // url.
        intent.putExtra("url", popupData.optString("popupURL"));
        HostFragment fragment = this.fragment;
        fragment.startActivity(intent);
        Dialog dialog = fragment.popupDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
