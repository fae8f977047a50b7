/*
 * Dispatches a click in one of two ways, chosen by kind, and casts source and host to the types
 * that branch needs. Kind 0 takes a BrokerContext as source and a phone string as host, and either
 * shows a toast or opens the dialer. Any other kind takes the item's JSONObject as source and a
 * DashboardFragment2 as host. It then builds a full-screen dialog from the zoom_image layout,
 * loads popupImagePath into it with Picasso, and lets a tap on the imageView_4fc view dismiss it.
 */
package app.broker.client;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import app.client.profile.DashboardFragment2;
import app.network3.DialogDismissListener;

import app.layout.LabelFormatter;

import app.callbacks.JsonBooleanHelper;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.customView.ZoomClass;

import org.json.JSONObject;

import text.StringUtils;

// kind 0: dial a phone number, otherwise: show the popup image full screen.
public final class ActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object source;
	public final Object host;
	
	public ActionClickListener(Object source, int kind, Object host) {
		super();
		this.kind = kind;
		this.source = source;
		this.host = host;
	}
	
	@Override
	public final void onClick(View view) {
		if(this.kind == 0) {
			BrokerContext adapter = (BrokerContext) this.source;
			adapter.getClass();
			String phoneNumber = (String) host;
			// The literal text "null", in any letter case, is treated the same as an empty number,
			// so no dialer opens for it.
			if(phoneNumber.isEmpty() || phoneNumber.equalsIgnoreCase("null")) {
				Toast.makeText(adapter.context, adapter.context.getString(R.string.client_phone_missing), Toast.LENGTH_SHORT).show();
				return;
			} else {
				// ACTION_DIAL only opens the dialer with the number filled in; the user still has
				// to place the call.
				Uri number = Uri.parse("tel:" + phoneNumber);
				Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
				adapter.context.startActivity(callIntent);
				return;
			}
		} else {
			String finalUrl;
			JSONObject data = (JSONObject) this.source;
			boolean url = JsonBooleanHelper.optStringContains(data, "popupImagePath", "optString(...)", "http", false);
			boolean secureUrl = JsonBooleanHelper.optStringContains(data, "popupImagePath", "optString(...)", "https", false);
			if(!url && !secureUrl) {
				finalUrl = LabelFormatter.withPrefix("https://", data.optString("popupImagePath"));
			} else {
				finalUrl = data.optString("popupImagePath");
			}
			
			DashboardFragment2 dashboardFragment = (DashboardFragment2) this.host;
			dashboardFragment.getClass();
			ClientActivity clientActivity = dashboardFragment.clientActivity;
			Dialog builder = new Dialog(clientActivity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
			// Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
			// setContentView.
			builder.requestWindowFeature(1);
			Window bannerWindow = builder.getWindow();
			// -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
			bannerWindow.setLayout(-1, -1);
			builder.setContentView(R.layout.zoom_image);
			ImageView banner = builder.findViewById(R.id.imageView_4fc);
			ZoomClass PopupImage = builder.findViewById(R.id.banner_popup_image);
			// An empty URL, or the text "null", hides the image view and skips loading, so only
			// the dismiss target is shown.
			if(!TextUtils.isEmpty(finalUrl) && !StringUtils.equalsIgnoreCase(finalUrl, "null", true)) {
				PopupImage.setVisibility(View.VISIBLE);
				if(dashboardFragment.clientActivity != null) {
					Picasso picasso = Picasso.get();
					picasso.load(finalUrl).into(PopupImage, null);
				}
			} else {
				PopupImage.setVisibility(View.GONE);
			}
			banner.setOnClickListener(new DialogDismissListener(builder));
			builder.show();
		}
	}
}
