/*
 * Opens a full-screen, title-less dialog showing a zoomable popup image when the bound view is
 * clicked. The image path comes from the popup JSON and gets an https scheme added when it has
 * none. Picasso then loads it into the zoom view, and a missing path hides that view instead. The
 * close button gets a handler built around the dialog.
 */
package app.client.profile;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.callbacks.ButtonClickHandler;

import com.squareup.picasso.Picasso;

import lorvabex.utils.customView.ZoomClass;

import org.json.JSONObject;

public final class PopupImageClickListener4
        implements View.OnClickListener {

    public final HomeFragment2 host;
    public final JSONObject popup;

    public PopupImageClickListener4(HomeFragment2 host, JSONObject popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment2 host = this.host;
        String imagePath = popup.optString("popupImagePath");
        // Paths that already carry a scheme separator are kept as they are; empty values and the
        // literal text null are left alone so the check below can reject them.
        if (!TextUtils.isEmpty(imagePath) && !imagePath.equalsIgnoreCase("null") && !imagePath.contains("://"))
            imagePath = "https://" + imagePath;
        Dialog dialog = new Dialog(host.context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.popup_image);
        ImageView imageView = dialog.findViewById(R.id.btn_close);
        ZoomClass zoomClass = dialog.findViewById(R.id.imgPopup);
        if (!TextUtils.isEmpty(imagePath) && !imagePath.equalsIgnoreCase("null")) {
            zoomClass.setVisibility(View.VISIBLE);
            if (host.context != null)
                Picasso.get()
                        .load(imagePath)
                        .into(zoomClass, null);
        } else {
            zoomClass.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new ButtonClickHandler(dialog,1));
        dialog.show();
    }
}
