/*
 * A pair of Volley listeners serving two screens. onResponse always treats the held activity as
 * the NSE profile screen. It dismisses the network dialog and reads status from the JSON reply,
 * then shows either an activation-status dialog built from result.activationStatus and message, or
 * a retry snackbar on the item list. onErrorResponse branches on kind. Kind 1 hands the error for
 * the MFU onboarding screen to AppUtils.handleVolleyError. Any other kind restores the BSE mandate
 * form's header and shimmer, then toasts an error chosen from the response.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.BaseListBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ProfileResponseHandler implements Response.Listener, Response.ErrorListener {

    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ProfileResponseHandler(androidx.appcompat.app.AppCompatActivity activityHolder, int kind) {
        this.kind = kind;
        this.activity = activityHolder;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        NseProfileActivity activity = (NseProfileActivity) this.activity;
        // The dialog is dismissed first, so it closes whether the reply succeeds, fails or cannot
        // be parsed.
        activity.networkHelper.currentDialog().dismiss();

        // A body that is not JSON, or a success without a result object, reaches the catch,
        // which shows the retry snackbar.
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optInt reads a missing status as 0, so a reply without status takes the success
            // branch and then needs a result object.
            if (jSONObject.optInt("status") == 0) {
                // getJSONObject throws when result is absent, while optString returns an empty
                // string when activationStatus is missing.
                String optString = jSONObject.getJSONObject("result").optString("activationStatus");
                String optString2 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                Intrinsics.checkNotNull(optString);
                // The dialog receives the server message first and the activation status second.
                activity.showIinStatusDialog(optString2, optString);
            } else {
                // A nonzero status shows the server's message in a retry snackbar anchored on the
                // list. binding must be set, or Kotlin's uninitialized-property exception is
                // thrown.
                BaseListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.itemList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                String optString3 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, optString3, activity);
            }
        } catch (JSONException e) {
            // isFinishing is checked so that no snackbar is built for a screen that is closing.
            if (!activity.isFinishing()) {
                AppUtils.showRetrySnackbar(activity.binding.itemList, activity.getString(R.string.something_wrong), activity);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Object obj = this.activity;
        switch (this.kind) {
            // Kind 1 follows the same steps as the MFU branch of ProfileErrorListener. It
            // dismisses the progress dialog, clears window flag 16 (FLAG_NOT_TOUCHABLE) so touches
            // reach the window, then passes the error to handleVolleyError.
            case 1:
                MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) obj;
                mfuOnboardingActivity.progressDialog.currentDialog().dismiss();
                mfuOnboardingActivity.getWindow().clearFlags(16);

                // A null error or null session throws a NullPointerException before
                // handleVolleyError is reached.
                Intrinsics.checkNotNull(volleyError);
                UserSession session = mfuOnboardingActivity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = mfuOnboardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                break;
            default:
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) obj;

                // The header panel is shown and the loading shimmer is hidden and stopped before
                // any message appears, so the form's header is visible whatever the error.
                bseMandateFormActivity.binding.headerPanel.setVisibility(View.VISIBLE);
                bseMandateFormActivity.binding.loadingShimmer.setVisibility(View.GONE);
                bseMandateFormActivity.binding.loadingShimmer.stopShimmer();

                NetworkResponse networkResponse = volleyError.networkResponse;

                // A response body is decoded and wrapped so getMessage returns it, then its
                // "error" field is toasted. A body that is not JSON shows the app's error text.
                if (networkResponse != null && networkResponse.data != null) {
                    // The bytes are decoded as UTF-8. For example, the body {"error":"Invalid
                    // mandate"} toasts Invalid mandate, and a JSON body without an error field
                    // toasts an empty string.
                    String strNew = new String(volleyError.networkResponse.data, Charsets.UTF_8);
                    VolleyError v = new VolleyError(strNew);

                    try {
                        Toast.makeText(bseMandateFormActivity, new JSONObject(v.getMessage()).optString("error"),Toast.LENGTH_LONG).show();
                    } catch (JSONException ignored) {
                        // The fallback toast is skipped while the form is finishing; the
                        // error-field toast above has no such check.
                        if (!bseMandateFormActivity.isFinishing()) {
                            Toast.makeText(bseMandateFormActivity, bseMandateFormActivity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    // Without a body, a NoConnectionError gets the network text and other errors the
                    // app's error text.
                    Toast.makeText(bseMandateFormActivity, bseMandateFormActivity.getResources().getString(R.string.network_error_please_try_later),Toast.LENGTH_LONG).show();
                } else if (!bseMandateFormActivity.isFinishing()) {
                    Toast.makeText(bseMandateFormActivity, bseMandateFormActivity.getString(R.string.something_wrong),Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
