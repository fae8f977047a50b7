/*
 * Serves as the Volley listener for onboarding requests; the expected type of target depends on
 * the method and on kind. onResponse treats target as MfuOnboardingActivity: it saves the refresh
 * key and closes the dialog. On status 0 with a result object it stores can and mfuid in stepArgs
 * and starts DocSubmitActivity, while error statuses and a missing result end in a retry snackbar.
 * onErrorResponse uses kind 1 for a FatcaDetailsFragment, resetting its loading bar and state
 * spinner, and any other kind for a ClientActivity. Both error paths pass the error to
 * AppUtils.handleVolleyError.
 */
package app.onboarding4;

import android.content.Intent;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.databinding.AppBarBinding4;
import app.databinding.FatcaHolderFormBinding;
import app.listeners.FatcaDetailsFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnboardingCallback implements Response.Listener, Response.ErrorListener {
    /**
     * kind only selects the branch in onErrorResponse; onResponse does not read it.
     */
    public final int kind;
    public final Object target;

    public OnboardingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Response.Listener
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        MfuOnboardingActivity activity = (MfuOnboardingActivity) this.target;
        UserSession userSession = activity.session;
        // A null session throws before the try, so no snackbar covers that case.
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        ProgressDialogHolder progressDialogHolder = activity.progressDialog;
        progressDialogHolder.getDialog().dismiss();
        // The dialog and the window flag are reset before the status is read, so both also happen
        // for failed responses.
        activity.getWindow().clearFlags(16);
        // Any exception below closes the dialog (dismissed above) and shows the app's generic
        // error in a retry snackbar.
        try {
            int optInt = response.optInt("status");
            String str = null;
            if (optInt != 0) {
                progressDialogHolder.getDialog().dismiss();
                // error is preferred; message is read only when error is empty or absent.
                String optString = response.optString("error");
                if (optString.length() == 0) {
                    optString = response.optString("message");
                }
                AppBarBinding4 appBarBinding4 = activity.binding;
                // A missing binding throws inside the try and lands in the catch, which also finds
                // no binding and shows nothing.
                if (appBarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = appBarBinding4.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                Intrinsics.checkNotNull(optString);
                AppUtils.showRetrySnackbar(appbar, optString, activity);
                return;
            }
            JSONObject optJSONObject = response.optJSONObject("result");
            // A success without a result object shows the app's error with a retry.
            if (optJSONObject != null) {
                // can and mfuid are written into stepArgs before the intent is built, so they stay
                // on the activity even if a later step throws.
                activity.stepArgs.putString("can", optJSONObject.optString("can"));
                activity.stepArgs.putString("mfuid", optJSONObject.optString("mfuid"));
                // Only non-broker sessions have their FATCA flag reset to "0".
                if (!activity.isBroker) {
                    UserSession currentSession = activity.session;
                    if (currentSession != null) {
                        currentSession.setFatcaFlag("0");
                    }
                }
                Intent intent = new Intent(activity, (Class<?>) DocSubmitActivity.class);
                intent.putExtra("domain_name", activity.domainName);
                JSONObject jSONObject = activity.resultJson;
                // resultJson must be set by this point. If it is not, the throw is caught and a
                // retry snackbar is shown.
                if (jSONObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // nseid carries the stored JSON's canNumber, not the can value just read from the
                // response.
                intent.putExtra("nseid", jSONObject.optString("canNumber"));
                intent.putExtra("comeFrom", "mfuOnboardingActivity");
                // The app id comes from the response, else from the stored JSON, else from the step arguments
                if (optJSONObject.has("appid")) {
                    intent.putExtra("appid", optJSONObject.optString("appid"));
                } else {
                    JSONObject jSONObject2 = activity.resultJson;
                    if (jSONObject2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (jSONObject2.has("appid")) {
                        JSONObject jSONObject3 = activity.resultJson;
                        if (jSONObject3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("appid", jSONObject3.optString("appid"));
                    } else if (activity.stepArgs.containsKey("appid")) {
                        intent.putExtra("appid", String.valueOf(activity.stepArgs.getString("appid")));
                    }
                }
                // The whole result object is forwarded as its JSON text.
                intent.putExtra("result", optJSONObject.toString());
                UserSession signSession = activity.session;
                if (signSession != null) {
                    // signFile stays null when the activity has no session.
                    str = signSession.getSignFile();
                }
                intent.putExtra("signFile", str);
                // stepNo 5 and fromNavigationPoint profile are fixed values sent to
                // DocSubmitActivity on every success.
                intent.putExtra("stepNo", 5);
                intent.putExtra("fromNavigationPoint", "profile");
                activity.startActivity(intent);
            } else if (activity.binding != null) {
                AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            }
        } catch (Exception e) {
            // The finishing check avoids showing a snackbar on an activity that is closing.
            if (activity.binding != null && !activity.isFinishing()) {
                AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            }
        }
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError it) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) obj;
                FatcaHolderFormBinding fatcaHolderFormBinding = fatcaFragment.binding;
                if (fatcaHolderFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading bar is hidden and the state spinner re-enabled before the isAdded
                // check, so the form is reset even for a detached fragment.
                fatcaHolderFormBinding.loadingBar.setVisibility(8);
                FatcaHolderFormBinding fatcaHolderFormBinding2 = fatcaFragment.binding;
                if (fatcaHolderFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fatcaHolderFormBinding2.stateSpinner.setEnabled(true);
                Intrinsics.checkNotNull(it);
                UserSession userSession = fatcaFragment.userSession;
                // userSession is checked before isAdded, so a null session throws even when the
                // fragment is detached.
                Intrinsics.checkNotNull(userSession);
                if (fatcaFragment.isAdded()) {
                    AppUtils.handleVolleyError(it, userSession, fatcaFragment.requireActivity(), "");
                }
                return;
            default:
                int state = ClientActivity.STATE_FLAG;
                ClientActivity clientActivity = (ClientActivity) obj;
                // The progress indicator is hidden first. The error is then handled with the
                // activity's session and its application context.
                ProgressHelper.hide();
                AppUtils.handleVolleyError(it, clientActivity.session, clientActivity.getApplicationContext(), "");
                return;
        }
    }
}
