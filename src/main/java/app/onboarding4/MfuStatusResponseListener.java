/*
 * Handles a status reply for MfuOnboardingActivity by first closing the progress dialog. On status
 * 0 it shows the reply message; for one fixed domain it then marks video KYC as skipped and may
 * call showStep with 1, and for other domains it shows the KYC contact dialog. A non-zero status
 * shows the message as a toast instead.
 */
package app.onboarding4;

import android.widget.Toast;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class MfuStatusResponseListener implements Response.Listener {
    public final MfuOnboardingActivity activity;
    /**
     * domain and tag are only forwarded to showKycContactDialog; url is forwarded too and also
     * drives the step check below.
     */
    public final String domain;
    public final String tag;
    public final String url;

    public MfuStatusResponseListener(MfuOnboardingActivity mfuOnboardingActivity, String str, String str2, String str3) {
        super();
        this.activity = mfuOnboardingActivity;
        this.url = str;
        this.domain = str2;
        this.tag = str3;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        MfuOnboardingActivity mfuOnboardingActivity;
        boolean matchesDomain;
        String str = this.url;
        String str2 = this.domain;
        String str3 = this.tag;
        mfuOnboardingActivity = this.activity;
        ProgressDialogHolder progressDialogHolder = mfuOnboardingActivity.progressDialog;
        // The dialog is dismissed before parsing, so it closes even when the body is not JSON.
        // That parse error is reported to the user with a toast.
        progressDialogHolder.getDialog().dismiss();
        try {
            JSONObject jSONObject = new JSONObject((String) obj);
            int status = jSONObject.optInt("status");
            if (status != 0) {
                mfuOnboardingActivity.progressDialog.getDialog().dismiss();
                String optString = jSONObject.optString("message");
                // Toast duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(mfuOnboardingActivity, optString, 1).show();
                return;
            }
            Toast.makeText(mfuOnboardingActivity, jSONObject.optString("message").toString(), 1).show();
            // Case-insensitive comparison against one fixed domain name; only that domain skips
            // the contact dialog and sets isSkipVideoKyc in stepArgs.
            matchesDomain = StringsKt.equals(mfuOnboardingActivity.domainName, "samplebroker", true);
            if (matchesDomain) {
                mfuOnboardingActivity.stepArgs.putString("isSkipVideoKyc", "true");
                // Reads the text after the first = in the part after the last ?. For example,
                // status?step=2 gives 2 and calls showStep with 1. With no ? the whole url is
                // scanned, and a query such as a=2&b=1 yields 2&b=1, which does not match.
                if (StringsKt.substringAfter(StringsKt.substringAfterLast(str, "?", str), "=", StringsKt.substringAfterLast(str, "?", str)).equals("2")) {
                    mfuOnboardingActivity.showStep(1, mfuOnboardingActivity.stepArgs);
                }
            } else {
                mfuOnboardingActivity.showKycContactDialog(str2, str, str3);
            }
        } catch (JSONException jSONException) {
            if (!mfuOnboardingActivity.isFinishing()) {
                Toast.makeText(mfuOnboardingActivity, mfuOnboardingActivity.getString(R.string.something_wrong), 1).show();
            }
        }
    }
}
