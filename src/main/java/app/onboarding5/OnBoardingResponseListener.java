/*
 * Volley success listener for an onboarding request in OnBoardingActivity. It saves the refresh
 * key, closes the loader and makes the window touchable again before reading the reply. On status
 * 0 with a result object it updates the session's lead flag, copies can and mfuid into the
 * activity bundle, and starts DocSubmitActivity at step 5 with appid, nseid, result and signature
 * file. Otherwise it shows a retry snackbar. Exceptions during handling are swallowed.
 */
package app.onboarding5;

import android.content.Intent;

import app.databinding.OnboardingBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.utils.customView.CustomTextViewBold;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OnBoardingResponseListener implements Response.Listener {
    public final OnBoardingActivity activity;         // captured reference

    public OnBoardingResponseListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        OnBoardingActivity activity = this.activity;
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        AppUtils.saveRefreshKey(session);
        ProgressDialogHolder loader = activity.loader;
        loader.getDialog().dismiss();

        // 16 = FLAG_NOT_TOUCHABLE, lets the user interact with the screen again
        activity.getWindow().clearFlags(16);

        try {
            // optInt reads a missing status as 0, so such a reply follows the success path.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A response with no "result" object shows the app's error with a retry.
                if (result != null) {
                    UserSession userSession = activity.userSession;
                    if (userSession != null) {
                        // isLead is stored as text; a missing key becomes "0" through optInt.
                        userSession.setIsLead(String.valueOf(result.optInt("isLead")));
                    }

                    activity.getBundle().putString("can", result.optString("can"));
                    activity.getBundle().putString("mfuid", result.optString("mfuid"));
                    Intent intent = new Intent(activity, DocSubmitActivity.class);
                    intent.putExtra("domain_name", activity.domainName);
                    // nseid comes from the activity's stored request JSON (canNumber), not from
                    // the reply. If mJSONObject is null, the throw is swallowed by the catch and
                    // no screen opens.
                    JSONObject requestJson = activity.mJSONObject;
                    if (requestJson == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }

                    intent.putExtra("nseid", requestJson.optString("canNumber"));
                    // appid comes from the first source that has it: the reply, then the stored
                    // request JSON, then the bundle. If none has it, no appid extra is added.
                    boolean hasAppId = result.has("appid");
                    if (!hasAppId) {
                        requestJson = activity.mJSONObject;
                        if (requestJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }

                        if (requestJson.has("appid")) {
                            JSONObject storedJson = activity.mJSONObject;
                            if (storedJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }

                            intent.putExtra("appid", storedJson.optString("appid"));
                        } else if (activity.getBundle().containsKey("appid")) {
                            // String.valueOf turns a null value stored under the key into the text
                            // "null".
                            intent.putExtra("appid", String.valueOf(activity.getBundle().getString("appid")));
                        }
                    } else {
                        intent.putExtra("appid", result.optString("appid"));
                    }

                    intent.putExtra("result", result.toString());
                    UserSession signSession = activity.userSession;
                    String signFile = signSession != null ? signSession.getSignFile() : null;
                    intent.putExtra("signFile", signFile);
                    intent.putExtra("stepNo", 5);
                    intent.putExtra("fromNavigationPoint", "profile");
                    activity.startActivity(intent);
                } else if (activity.binding != null) {
                    AppUtils.showRetrySnackbar(activity.binding.stepLayout.stepOne.tvStep1, activity.getString(R.string.something_wrong), activity);
                }
            } else {
                // The loader was already dismissed above. Here only the reply's message goes to
                // the snackbar, anchored to the step-one label.
                loader.getDialog().dismiss();
                OnboardingBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CustomTextViewBold stepLabel = binding.stepLayout.stepOne.tvStep1;
                String message = jsonObject.optString("message");
                AppUtils.showRetrySnackbar(stepLabel, message, activity);
            }
        } catch (Exception e) {
        }
    }
}
