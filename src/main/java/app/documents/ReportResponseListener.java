package app.documents;

import android.app.Dialog;
import android.app.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;

import com.android.volley.Response;

public final class ReportResponseListener implements Response.Listener {

    public final DocumentsFragment host;

    public final ProgressDialog dialog;

    public final int position;

    public ReportResponseListener(DocumentsFragment host, ProgressDialog dialog, int position) {
        this.host = host;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onResponse(Object response) {
        Dialog progressDialog = this.dialog;
        int position2 = this.position;
        DocumentsFragment outer = this.host;
        try {
            AppUtils.saveRefreshKey(outer.userSession);
            // Skipped while the Activity is finishing or the dialog is no longer showing.
            if (!outer.getActivity().isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            JSONObject jsonObject2 = new JSONObject((String) response);
            // Key is "Status" with a capital S, falling back to the lower-case "status" key when
            // it is missing or not a number. position must still be a valid index.
            if (jsonObject2.optInt("Status", jsonObject2.optInt("status")) == 0) {
                outer.fileAdapter.items.remove(position2);
                outer.fileAdapter.notifyDataSetChanged();
            }
        } catch (JSONException ignored) {
        }
    }
}
