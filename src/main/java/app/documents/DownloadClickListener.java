/*
 * Handles the view button on a file row. It builds a uid/levelNo body from the session, shows a
 * blocking progress dialog and queues a DownloadRequest to the report URL. On success
 * ReportResponseListener takes over, and it dismisses the dialog while the activity is not
 * finishing. On failure the dialog is dismissed and the error goes to DispatchErrorHandler.
 */
package app.documents;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import app.transaction.callbacks.DispatchErrorHandler;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class DownloadClickListener implements View.OnClickListener {

    public final FileViewHolder viewHolder;

    public final int position;

    /**
     * Shared by every instance and built from the application context, so the queue outlives any
     * single activity.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls still
     * create a single queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public DownloadClickListener(FileViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DocumentsFragment outer = this.viewHolder.adapter.host;
        // When checkReAuth returns true the click stops here and no request is built.
        if (AppUtils.checkReAuth(outer.getContext(), outer.userSession)) {
            return;
        }
        // If a put throws JSONException it is swallowed and the request is still sent with
        // whatever fields were already added.
        JSONObject params = new JSONObject();
        try {
            String uid;
            String levelNo;
            // A logged-in broker with linked uids acts for the selected client, so uid and levelNo
            // come from that client object; optString yields "" for a missing key. Everyone else
            // uses their own session values.
            if (outer.userSession.isLoggedIn() && "broker".equals(outer.userSession.getUserType())) {
                if (outer.userSession.getLinkedUids().isEmpty()) {
                    uid = outer.userSession.getUid();
                    levelNo = outer.userSession.getLevelNo();
                } else {
                    uid = AppUtils.getClientObject2(outer.userSession).optString("uid");
                    levelNo = AppUtils.getClientObject2(outer.userSession).optString("levelNo");
                }
            } else {
                uid = outer.userSession.getUid();
                levelNo = outer.userSession.getLevelNo();
            }
            params.put("uid", uid);
            params.put("levelNo", levelNo);

        } catch (JSONException ignored) {
        }
        // Indeterminate and not cancelable, so the user can't close it; ReportResponseListener
        // dismisses it on success, the error listener on a failure.
        ProgressDialog progressDialog = ProgressDialog.show(outer.getActivity(), null, null, true, false);
        // The custom layout replaces the dialog's default content, and the transparent background
        // leaves only that layout visible.
        progressDialog.setContentView(R.layout.shimmer_bank_account_list);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The URL is https plus the session host and path, followed by ApiUrls.s3.
        String reportUrl = "https://" + outer.userSession.getHost() + outer.userSession.getPath() + ApiUrls.s3;

        Request request = new DownloadRequest(outer, reportUrl, new ReportResponseListener(outer, progressDialog, this.position), error -> {
            progressDialog.dismiss();
            new DispatchErrorHandler(1, outer).onErrorResponse(error);
        }, this.position, params);
        // FileRetryPolicy sets a 50 s timeout and shows the session-expired alert on a 401.
        request.setRetryPolicy(new FileRetryPolicy(outer));
        getRequestQueue(outer.getActivity()).add(request);
    }
}
