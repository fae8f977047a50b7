package app.client.profile;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.callbacks.JsonBooleanHelper;
import app.callbacks3.NomineeSubmitClickListener;
import app.layout.LabelFormatter;

import com.squareup.picasso.Picasso;

import lorvabex.utils.customView.ZoomClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

final class PopupImageClickListener3 implements View.OnClickListener {

    private final JSONObject popup;
    private final HomeFragment screen;

    PopupImageClickListener3(JSONObject popup, HomeFragment screen) {
        this.popup = popup;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        String imageUrl;
        // Both checks read the same popupImagePath key; either one being true selects the
        // unchanged path.
        boolean isStartsHttp = JsonBooleanHelper.optStringContains(popup ,"popupImagePath", "optString(...)", "http", false);
        boolean isStartsHttps = JsonBooleanHelper.optStringContains(popup, "popupImagePath", "optString(...)", "https", false);

        if (isStartsHttp || isStartsHttps) {
            imageUrl = popup.optString("popupImagePath");
            Intrinsics.checkNotNull(imageUrl);
        } else {
            imageUrl = LabelFormatter.prependScheme("https://", popup.optString("popupImagePath"));
        }

        // Built on the screen's activity with a full-screen theme without an action bar.
        Dialog dialog = new Dialog(screen.clientActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Stretches the window to match its parent both ways, so the layout fills the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setContentView(R.layout.popup_image_dialog);

        ImageView closeButton = dialog.findViewById(R.id.closeImage);
        ZoomClass imgPopContent = dialog.findViewById(R.id.imgPopContent);

        // An empty path, or the text "null" in any letter case, hides the image view instead of
        // loading it.
        if (TextUtils.isEmpty(popup.optString("popupImagePath")) || StringsKt.equals(popup.optString("popupImagePath"), "null", true)) {
            // In this case the computed imageUrl is never loaded.
            imgPopContent.setVisibility(View.GONE);
        } else {
            imgPopContent.setVisibility(View.VISIBLE);
            if (screen.clientActivity != null) {
                // Picasso loads asynchronously. The null callback means a success or failure of
                // the load is not reported here.
                Picasso.get().load(imageUrl).into(imgPopContent, null);
            }
        }

        NomineeSubmitClickListener listener = new NomineeSubmitClickListener(dialog,2);

        closeButton.setOnClickListener(listener);

        // The dialog is shown only after its content and close listener are in place.
        dialog.show();
    }
}
