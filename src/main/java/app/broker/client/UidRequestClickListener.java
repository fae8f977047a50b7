package app.broker.client;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.toolbox.Volley;

import java.net.URLDecoder;

import org.json.JSONObject;

import app.broker.amount.ViewUtils;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;

public final class UidRequestClickListener implements View.OnClickListener {
	
	public final BrokerContext adapter;
	public final JSONObject item;
	
	private static RequestQueue sharedRequestQueue;
	
	public UidRequestClickListener(BrokerContext adapter, JSONObject item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		JSONObject it = this.item;
		BrokerContext this$0 = this.adapter;
		UserSession session = this$0.session;
		// Nothing is sent while checkReAuth returns true.
		if (!AppUtils.checkReAuth(this$0.context, session)) {
			// The dialog cannot be cancelled and is passed to both listeners, so either outcome
			// can dismiss it.
			ProgressDialog progressDialog = ProgressDialog.show(this$0.context, null, null, true, false);
			progressDialog.setContentView(2131559084);
			ViewUtils.setWindowColor(0, progressDialog.getWindow());
			String url = "";
			// If any step throws, url keeps its last assigned value and the request is still sent
			// with it.
			try {
				url = "https://" + this$0.session.getHost() + this$0.session.getUserPath() + ApiUrls.UID_REQUEST_PATH + "uid=" + it.optString("uid");
				url = AppUtils.appendRefreshKey(url, this$0.session);
				url = URLDecoder.decode(url, "UTF-8");
			} catch (Exception e) {
			}
			
			AuthorizedStringRequest stringRequest = new AuthorizedStringRequest(this$0, url, new InviteListener(this$0, progressDialog, it), new ErrorDismissListener(this$0, progressDialog));
			stringRequest.setRetryPolicy(new SearchCallbacks(0, this$0));
			if (sharedRequestQueue == null) {
				sharedRequestQueue = Volley.newRequestQueue(this$0.context.getApplicationContext(), null);
			}
			RequestQueue requestQueue = sharedRequestQueue;
			// Caching is off, so each click reaches the server.
			stringRequest.setShouldCache(false);
			requestQueue.add(stringRequest);
		}
	}
}
