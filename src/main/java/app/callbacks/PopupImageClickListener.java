package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import lorvabex.broker.activity.BrokerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import lorvabex.utils.customView.ZoomClass;

public final class PopupImageClickListener implements View.OnClickListener {
    public final JSONObject popupData;
    public final HostFragment fragment;

    public PopupImageClickListener(JSONObject popupData, HostFragment fragment) {
        this.popupData = popupData;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String path = popupData.optString("popupImagePath");
        String url = "https://" + path;
        HostFragment fragment = this.fragment;
        fragment.getClass();
        BrokerActivity activity = fragment.brokerActivity;
        Intrinsics.checkNotNull(activity);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setLayout(-1, -1);
        dialog.setContentView(R.layout.zoom_image);
        ImageView placeholder = dialog.findViewById(R.id.imageView_4fc);
        ZoomClass zoomView = dialog.findViewById(R.id.banner_popup_image);
        // An empty path, or the text "null" in any letter case, hides the zoom view instead of
        // loading an image.
        if (!TextUtils.isEmpty(path) && !StringsKt.equals(path, "null", true)) {
            Picasso.get().load(url).into(zoomView, null);
        } else {
            zoomView.setVisibility(View.GONE);
        }
        placeholder.setOnClickListener(new DismissOrHomeClickListener(0, dialog));
        dialog.show();
    }
}
