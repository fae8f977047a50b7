package app.client.profile;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.callbacks.JsonBooleanHelper;
import app.onboarding5.DialogClickListener;

import com.squareup.picasso.Picasso;

import app.layout.LabelFormatter;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.customView.ZoomClass;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class PopupImageClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment dashboard;
    public final JSONObject popupJson;

    public PopupImageClickListener(JSONObject popupJson, androidx.fragment.app.Fragment chartFragment) {
        this.popupJson = popupJson;
        this.dashboard = chartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        JSONObject jSONObject = this.popupJson;
        // Both checks look for the text anywhere in the path, not only at its start; if either
        // matches, the stored value is used unchanged.
        boolean hasHttp = JsonBooleanHelper.optStringContains(jSONObject, "popupImagePath", "optString(...)", "http", false);
        boolean hasHttps = JsonBooleanHelper.optStringContains(jSONObject, "popupImagePath", "optString(...)", "https", false);
        if (hasHttp || hasHttps) {
            str = jSONObject.optString("popupImagePath");
            Intrinsics.checkNotNull(str);
        } else {
            str = LabelFormatter.concat("https://", jSONObject.optString("popupImagePath"));
        }
        androidx.fragment.app.Fragment fragment = this.dashboard;
        fragment.getClass();
        // The host must be a ClientActivity: another activity type fails this cast with
        // ClassCastException, and a detached fragment fails the null check that follows.
        ClientActivity clientActivity = (ClientActivity) fragment.getActivity();
        Intrinsics.checkNotNull(clientActivity);
        Dialog dialog = new Dialog(clientActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 is MATCH_PARENT for both width and height, so together with the fullscreen theme the
        // dialog fills the screen.
        window.setLayout(-1, -1);
        dialog.setContentView(R.layout.popup_image);
        ImageView imageView = dialog.findViewById(R.id.close);
        ZoomClass zoomClass = dialog.findViewById(R.id.large);
        if (TextUtils.isEmpty(jSONObject.optString("popupImagePath")) || StringUtils.equals(jSONObject.optString("popupImagePath"), "null", true)) {
            zoomClass.setVisibility(View.GONE);
        } else {
            zoomClass.setVisibility(View.VISIBLE);
            if (clientActivity != null) {
                // Picasso loads asynchronously into the view; the null callback means load
                // failures are not reported here.
                Picasso.get().load(str).into(zoomClass, null);
            }
        }
        imageView.setOnClickListener(new DialogClickListener(dialog, 1));
        dialog.show();
    }
}
