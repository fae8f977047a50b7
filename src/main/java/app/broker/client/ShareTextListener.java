/*
 * Handles the referral-link response for the kind-0 AuthorizedJsonRequest. It closes the progress
 * dialog. On status 0 it builds a multi-paragraph share message and opens the system share
 * chooser. The message is built from string resources, the client's name from the client JSON, and
 * the "url" and "username" from the response result. Any other status, or any parse failure, ends
 * with only the dialog closed.
 */
package app.broker.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ShareTextListener implements Response.Listener {
    public final JSONObject clientJson;
    public final BrokerContext brokerContext;
    public final ProgressDialog progressDialog;

    public ShareTextListener(BrokerContext brokerContext, ProgressDialog progressDialog, JSONObject jsonobject) {
        this.brokerContext = brokerContext;
        this.progressDialog = progressDialog;
        clientJson = jsonobject;
    }

    @Override
    public final void onResponse(Object obj) {
        String s = (String)obj;
        JSONObject jsonobject = clientJson;
        BrokerContext owner = brokerContext;
        Context context = owner.context;
        ProgressDialog dialog = progressDialog;
        // Dismissed before parsing, so the dialog closes even when the body is unusable.
        dialog.dismiss();

        try {
            JSONObject jsonResponse = new JSONObject(s);
            int status = jsonResponse.optInt("status");

            if (status == 0) {
                JSONObject resultData = jsonResponse.optJSONObject("result");

                // The Play Store details link is built from this app's package name.
                String playStoreLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                // Read from shared preferences with "" as default, so when nothing is stored the
                // iOS line carries only its label.
                String appStoreLink = owner.session.prefs.getString("appStoreLink", "");

                // Without a "result" object, resultData is null; the NullPointerException is
                // caught below and nothing is shared.
                String referralLink = resultData.optString("url");
                // A client JSON without "name" contributes "", leaving only the template and a
                // space.
                String profileName = jsonobject.optString("name");
                String username = resultData.optString("username");

                // Paragraphs are separated by blank lines. Most labels are followed by a space and
                // the value, the referral link starts on its own line, and the app-store labels
                // run straight into their links with no separator.
                StringBuilder shareTextBuilder = new StringBuilder()
                        .append(context.getString(R.string.share_message_template))
                        .append(" ")
                        .append(profileName)
                        .append("\n\n")
                        .append(context.getString(R.string.share_benefit_message))
                        .append("\n\n")
                        .append(context.getString(R.string.referral_link_label))
                        .append("\n")
                        .append(referralLink)
                        .append("\n\n")
                        .append(context.getString(R.string.portfolio_message))
                        .append(" ")
                        .append(owner.session.getDomain())
                        .append("\n\n")
                        .append(context.getString(R.string.referral_code_label))
                        .append(" ")
                        .append(username)
                        .append("\n\n")
                        .append(context.getString(R.string.appstore))
                        .append(playStoreLink)
                        .append("\n\n")
                        .append(context.getString(R.string.iOSAppsSource))
                        .append(appStoreLink)
                        .append("\n\n")
                        .append(context.getString(R.string.thank_you));

                String shareText = shareTextBuilder.toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String sharePrompt = context.getString(R.string.share_text);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, sharePrompt);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                Intent chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.smtp_silent_text));
                // The chooser uses its own title resource, separate from the subject set above.
                context.startActivity(chooserIntent);
            }
        } catch (Exception ignored) {
        }
    }
}
