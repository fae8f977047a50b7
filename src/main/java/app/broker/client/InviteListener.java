/*
 * Handles the response to the invite request sent by the kind-0 AuthorizedStringRequest. It closes
 * the progress dialog, then reads status and result.inviteMessage. On status 0 with a non-empty
 * message it opens the system share chooser with that text. A nonzero status or an empty message
 * calls BrokerContext.showInviteFallback with the client JSON. A body that is not JSON ends the
 * handling once the dialog is closed.
 */
package app.broker.client;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

public final class InviteListener implements Response.Listener {
    public final JSONObject clientJson;
    public final BrokerContext brokerContext;
    public final ProgressDialog progressDialog;

    public InviteListener(BrokerContext brokerContext, ProgressDialog progressDialog, JSONObject jSONObject) {
        this.brokerContext = brokerContext;
        this.progressDialog = progressDialog;
        this.clientJson = jSONObject;
    }

    @Override
    public final void onResponse(Object obj) {
        int status;
        JSONObject resultObject;

        String response = (String) obj;
        // Dismissed before parsing, so the dialog closes on every path.
        this.progressDialog.dismiss();

        try {
            resultObject = new JSONObject(response);
            status = resultObject.optInt("status");

        } catch (Exception e) {
            return;
        }

        JSONObject jSONObject = this.clientJson;
        BrokerContext owner = this.brokerContext;
        try {

            if (status == 0) {
                JSONObject result = resultObject.optJSONObject("result");
                // Without a "result" object, result is null; the NullPointerException is caught
                // below, so neither the share nor the fallback runs.
                String inviteMessage = result.optString("inviteMessage");

                if (!inviteMessage.isEmpty()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, owner.context.getString(R.string.share_text));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, inviteMessage);
                    owner.context.startActivity(Intent.createChooser(shareIntent, owner.context.getString(R.string.smtp_silent_text)));
                } else {
                    BrokerContext.showInviteFallback(owner, jSONObject);
                }

            } else {
                BrokerContext.showInviteFallback(owner, jSONObject);
            }

        } catch (Exception e) {

        }
    }

}
