/*
 * Reacts to the reply of a mandate activation request from the mandate list screen. On status 0 it
 * opens a web screen at the URL in result.ResponseString, titled "Mandate Activation" and with its
 * loader shown. Any other status does nothing visible, and a bad reply shows a short generic
 * error. The progress dialog is hidden in every case.
 */
package app.mandate;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.WebActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import org.json.JSONObject;
import com.android.volley.Response;

public final class MandateActivationResponseListener implements Response.Listener {
    public final MandateListActivity activity;
    public final androidx.appcompat.app.AlertDialog progressDialog;

    public MandateActivationResponseListener(MandateListActivity activity, androidx.appcompat.app.AlertDialog alertDialog) {
        this.activity = activity;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        MandateListActivity activity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObject2 = jsonObject.optJSONObject("result");
                // A missing "result" object makes this line throw, and the catch below turns that
                // into the generic error toast.
                String responseString = jsonObject2.optString("ResponseString");

                Intent i = new Intent(activity, WebActivity.class);
                // The launch intent is stored as the activity's own intent and read back through
                // getIntent. From then on, the list activity's getIntent returns this WebActivity
                // intent.
                activity.setIntent(i);
                activity.getIntent().putExtra("title", "Mandate Activation");
                activity.getIntent().putExtra("url", responseString);
                activity.getIntent().putExtra("isShowLoader", true);

                activity.startActivity(activity.getIntent());
                return;
            } else {
                return;
            }
        } catch (Exception exception) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        } finally {
            // This runs after both returns as well as after an exception.
            this.progressDialog.hide();
        }
    }

}
