/*
 * Pairs a success listener for the nominee-authentication request with error listeners for two
 * other screens. onResponse refreshes the user's session, dismisses the progress dialog, and then
 * shows either a confirmation dialog or the server's error or message text. onErrorResponse
 * branches on kind: it hides the shared progress indicator and hands the error, with that screen's
 * session, to the common Volley error handler. Because target is cast by callback and kind, each
 * instance fits only the role it was built for.
 */
package app.onboarding4;

import android.app.AlertDialog;

import app.callbacks3.DismissFinishClickListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

import app.network3.SystematicPlanFragment;
import lorvabex.client.activity.NomineeAuthBseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.progress.ProgressHelper;

/**
 * Nominee-authentication response handler, and request error handler for the
 * onboarding form (kind 0) and the systematic-plan screen.
 */
public final class NomineeAuthHandler implements Response.ErrorListener, Response.Listener {

    @Override
    public void onResponse(Object obj) {
        try {
            JSONObject response = (JSONObject) obj;
            NomineeAuthBseActivity nomineeAuthBseActivity = (NomineeAuthBseActivity) target;
            UserSession user = nomineeAuthBseActivity.user;
            Intrinsics.checkNotNull(user);
            // The session is refreshed first, on every reply, including replies with a failure
            // status.
            AppUtils.refreshSession(user);
            nomineeAuthBseActivity.progress.getDialog().dismiss();
            JSONObject body = new JSONObject(response.toString());
            // Status 0 is success. Otherwise the error field is preferred over message, so
            // {"status":1,"error":"x","message":"y"} shows x.
            if (body.optInt("status") == 0) {
                JSONObject result = body.optJSONObject("result");
                // statusFlag is set only on the success path.
                nomineeAuthBseActivity.statusFlag = true;
                // A missing result makes this call throw NullPointerException, which leaves
                // onResponse through the catch below.
                Intrinsics.checkNotNull(result.optString("message"));
                AlertDialog.Builder builder = new AlertDialog.Builder(nomineeAuthBseActivity);
                builder.setMessage("We have sent separate email for Nominee Authentication. Please click on the link in the email & proceed to Get OTP and Submit it to complete the process.");
                // The OK button is the only button, and it is handled by
                // DismissFinishClickListener with this activity.
                builder.setPositiveButton("OK", new DismissFinishClickListener(nomineeAuthBseActivity));
                builder.create().show();
            } else if (body.has("error")) {
                nomineeAuthBseActivity.showMessage(body.optString("error"));
            } else {
                nomineeAuthBseActivity.showMessage(body.optString("message"));
            }
        } catch (Throwable th) {
            // Any Throwable leaves unchanged. The throw keyword is only there for Java's
            // definite-exit rule, since rethrowUnchecked never returns normally.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0:
            {
                // The indicator is hidden before the null checks, so it closes even if one of them
                // fails.
                ProgressHelper.hide();

                Intrinsics.checkNotNull(volleyError);
                OnboardingFormFragment fragment = (OnboardingFormFragment) target;
                UserSession session = fragment.user;
                Intrinsics.checkNotNull(session);
                AppUtils.handleVolleyError(volleyError, session, fragment.requireContext(), "");

            }
            break;
            default:
            {
                ProgressHelper.hide();
                SystematicPlanFragment fragment = (SystematicPlanFragment) target;
                // The indicator is always hidden first, but the error is reported only while the
                // fragment is attached.
                if (fragment.isAdded()) {

                    Intrinsics.checkNotNull(volleyError);
                    UserSession investorSession = fragment.investorSession;
                    Intrinsics.checkNotNull(investorSession);
                    // The host activity must be set, or this check fails before the handler runs.
                    Intrinsics.checkNotNull(fragment.hostActivity);
                    AppUtils.handleVolleyError(volleyError, investorSession, fragment.hostActivity, "");

                }

            }
        }
    }

    public NomineeAuthHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Lets checked exceptions (such as JSONException) pass through onResponse unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so this throws the original object as is, with no wrapping.
        throw (T) thrown;
    }

    /**
     * 0 selects the onboarding-form error branch, and any other value selects the systematic-plan
     * branch. onResponse does not read it.
     */
    public final int kind;

    public final Object target;
}
