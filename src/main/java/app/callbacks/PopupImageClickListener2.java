/*
 * Builds an image URL from the popup JSON's popupImagePath, then opens a full-screen dialog
 * without a title that holds a zoomable view and a close icon. Picasso loads the image only when
 * the URL is non-empty, not "null", and the fragment's broker activity exists. The close icon uses
 * DismissOrHomeClickListener in mode 0, which dismisses this dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import lorvabex.utils.customView.ZoomClass;

import org.json.JSONObject;

/** Shows the popup image full screen in a zoomable dialog. */
public final class PopupImageClickListener2 implements View.OnClickListener {
    public final ReloadableFragment fragment;
    public final JSONObject popupJson;

    public PopupImageClickListener2(ReloadableFragment fragment, JSONObject popupJson) {
        this.fragment = fragment;
        this.popupJson = popupJson;
    }

    @Override
    public final void onClick(View view) {
        String image;
        ReloadableFragment fragment2 = this.fragment;
        boolean containsHttp = this.popupJson.optString("popupImagePath").contains("http");
        boolean containsHttps = this.popupJson.optString("popupImagePath").contains("https");
        if (containsHttp || containsHttps) {
            image = this.popupJson.optString("popupImagePath");
        } else if (TextUtils.isEmpty(this.popupJson.optString("popupImagePath")) || this.popupJson.optString("popupImagePath").equalsIgnoreCase("null")) {
            image = this.popupJson.optString("popupImagePath");
        } else {
            image = "https://" + this.popupJson.optString("popupImagePath");
        }

        final Dialog dialog = new Dialog(fragment2.brokerActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView; -1 in
        // setLayout is MATCH_PARENT for width and height.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setLayout(-1, -1);
        dialog.setContentView(R.layout.zoom_image);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.close_zoom_icon);
        ZoomClass zoomClass = (ZoomClass) dialog.findViewById(R.id.zoom_image_view);
        if (!TextUtils.isEmpty(image) && !image.equalsIgnoreCase("null")) {
            zoomClass.setVisibility(View.VISIBLE);
            if (fragment2.brokerActivity != null) {
                Picasso.get().load(image).into(zoomClass, null);
            }
        } else {
            zoomClass.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new DismissOrHomeClickListener(0, dialog));
        dialog.show();
    }
}
