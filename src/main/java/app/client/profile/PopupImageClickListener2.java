/*
 * Shows the popup's image in a full-screen, title-less dialog. The URL comes from the popup JSON's
 * "popupImagePath". The dialog is inflated from test_layout, the image goes into a zoomable view
 * through Picasso, and the close button dismisses the dialog. The dialog is shown even when there
 * is no image; the image view is then hidden.
 */
package app.client.profile;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.callbacks.JsonBooleanHelper;
import app.network3.DialogDismissListener;
import app.layout.LabelFormatter;

import com.squareup.picasso.Picasso;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.customView.ZoomClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

// Lambda: click handler that opens the popup image full screen
public final class PopupImageClickListener2 implements View.OnClickListener {
    public final JSONObject popupJson;
    public final DashboardFragment fragment;
    public PopupImageClickListener2(JSONObject popupJson, DashboardFragment fragment) {
        this.popupJson = popupJson;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        JSONObject obj = popupJson;
        // The helper checks the path text for "http" and for "https"; either match means the path
        // is used as a full URL.
        boolean startsWithHttp = JsonBooleanHelper.optStringContains(obj, "popupImagePath", "optString(...)", "http", false) || JsonBooleanHelper.optStringContains(obj, "popupImagePath", "optString(...)", "https", false);
        String imagePath;
        if (startsWithHttp) {
            imagePath = obj.optString("popupImagePath");
            Intrinsics.checkNotNull(imagePath);
        } else {
            imagePath = LabelFormatter.withPrefix("https://", obj.optString("popupImagePath"));
        }
        DashboardFragment f = fragment;
        f.getClass();
        ClientActivity activity = f.clientActivity;
        Intrinsics.checkNotNull(activity);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        window.setLayout(-1, -1);
        dialog.setContentView(R.layout.test_layout);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ZoomClass ivImage = dialog.findViewById(R.id.iv_image);
        // An empty value and the text "null" in any letter case both count as no image.
        if (TextUtils.isEmpty(obj.optString("popupImagePath")) || StringsKt.equals(obj.optString("popupImagePath"), "null", true)) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            if (f.clientActivity != null) {
                // Picasso is given no callback, so a failed load leaves the view visible but
                // empty.
                Picasso.get().load(imagePath).into(ivImage, null);
            }
        }
        btnClose.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
