/*
 * Sends a request for the item's uid when clicked, unless AppUtils.checkReAuth returns true. The
 * URL is built from the session host, the user path, ApiUrls.UID_REQUEST_PATH and the uid; then
 * the refresh key is added and the whole URL is percent-decoded. The request goes through one
 * static Volley queue shared by every instance. InviteListener receives the progress dialog and
 * the item for a response, and ErrorDismissListener receives the dialog for a failure.
 */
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
		UserSession session = adapter.session;
		if (!AppUtils.checkReAuth(adapter.context, session)) {
			// This is an indeterminate dialog that cannot be cancelled, so it stays until one of
			// the listeners handles it.
			ProgressDialog progressDialog = ProgressDialog.show(adapter.context, null, null, true, false);
			progressDialog.setContentView(R.layout.p7_progress_view);
			ViewUtils.setWindowColor(0, progressDialog.getWindow());
			String url = "";
			try {
				url = "https://" + adapter.session.getHost() + adapter.session.getUserPath() + ApiUrls.UID_REQUEST_PATH + "uid=" + item.optString("uid");
				url = AppUtils.appendRefreshKey(url, adapter.session);
				// Decoding comes after the refresh key is added, so any percent-escapes in the key
				// are decoded too.
				url = URLDecoder.decode(url, "UTF-8");
			} catch (Exception e) {
			}
			
			// If building failed, url keeps the value it had at the failing step, which is empty
			// only when the first assignment threw.
			AuthorizedStringRequest stringRequest = new AuthorizedStringRequest(adapter, url, new InviteListener(adapter, progressDialog, item), new ErrorDismissListener(adapter, progressDialog));
			stringRequest.setRetryPolicy(new SearchCallbacks(0, adapter));
			if (sharedRequestQueue == null) {
				// The queue is created once from the application context, so it does not hold on
				// to the clicked view's activity.
				sharedRequestQueue = Volley.newRequestQueue(adapter.context.getApplicationContext(), null);
			}
			RequestQueue requestQueue = sharedRequestQueue;
			// With caching off, every click goes to the network.
			stringRequest.setShouldCache(false);
			requestQueue.add(stringRequest);
		}
	}
}
