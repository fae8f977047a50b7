/*
 * Listens for both outcomes of a Volley request, and the target's type depends on which one fires.
 * Errors expect a HomeFragment and go to AppUtils.handleVolleyError with its session and activity.
 * Successes expect a BseUploadMandateActivity: they save the refresh key, close the progress
 * dialog, parse the UTF-8 body as JSON and branch on its status. Status 0 with a result object
 * calls uploadMandate with the returned filename. Status 0 without one shows an error snackbar,
 * and any other status shows a retry snackbar carrying the server's message.
 */
package app.client.profile;

import android.widget.ImageView;

import app.databinding.PaymentOptionsBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadMandateCallback implements Response.ErrorListener, Response.Listener {

    /**
     * Held as Object because the two listener methods cast it to different types; a target of the
     * wrong type for the callback that fires throws ClassCastException.
     */
    private final Object target;

    public UploadMandateCallback(
            Object target
    ) {

        this.target = target;
    }

    // ========================
    // VOLLEY ERROR
    // ========================
    @Override
    public void onErrorResponse(
            VolleyError error
    ) {

        HomeFragment screen =
                (HomeFragment) target;

        // Errors that arrive after the fragment is detached are dropped without any message.
        if (!screen.isAdded()) {
            return;
        }

        // Throws NullPointerException for a null error; the session and activity checks below do
        // the same for those fields.
        Intrinsics.checkNotNull(error);

        UserSession session =
                screen.clientSession;

        Intrinsics.checkNotNull(session);

        androidx.fragment.app.FragmentActivity activity =
                screen.clientActivity;

        Intrinsics.checkNotNull(activity);

        AppUtils.handleVolleyError(
                error,
                session,
                activity,
                ""
        );
    }

    // ========================
    // VOLLEY SUCCESS
    // ========================
    @Override
    public void onResponse(
            Object responseObj
    ) {

        BseUploadMandateActivity activity =
                (BseUploadMandateActivity) target;

        NetworkResponse response =
                (NetworkResponse) responseObj;

        int NONE =
                BseUploadMandateActivity.NONE;

        try {

            UserSession session = (activity).userSession;

            ProgressDialogHolder helper =
                    activity.helper;

            Intrinsics.checkNotNull(
                    session
            );

            // Saved before the body is read, so the key is stored even if parsing later fails.
            AppUtils.saveRefreshKey(
                    session
            );

            // Dismissed before parsing, so the dialog closes even when a JSONException later ends
            // the handler silently.
            helper.get().dismiss();

            String jsonString;

            // A missing response, or a response with no body, leaves jsonString null.
            if (
                    response != null &&
                            response.data != null
            ) {

                jsonString =
                        new String(
                                response.data,
                                Charsets.UTF_8
                        );

            } else {

                jsonString = null;
            }

            // A parse failure throws JSONException, which is caught at the end, so no upload or
            // snackbar follows.
            JSONObject object =
                    new JSONObject(
                            jsonString
                    );

            // The activity's binding must be a PaymentOptionsBindingBase; its sign-back image view
            // anchors each snackbar below.
            ImageView viewBack =
                    ((PaymentOptionsBindingBase) activity.binding).signBackView;

            // getString throws JSONException when "message" is absent, so a body without a message
            // ends the handler even when status is 0.
            String message =
                    object.getString(
                            "message"
                    );

            Intrinsics.checkNotNullExpressionValue(
                    viewBack,
                    "ivSignBack"
            );

            Intrinsics.checkNotNullExpressionValue(
                    message,
                    "getString(...)"
            );

            // optInt returns 0 when status is missing or not a number, so such a body takes this
            // branch. For example, {"message":"ok","result":{"filename":"a.png"}} calls
            // uploadMandate("a.png").
            if (object.optInt(
                    "status"
            ) == 0) {

                JSONObject resultObj =
                        object.optJSONObject(
                                "result"
                        );

                if (resultObj != null) {

                    // optString returns "" rather than null for a missing filename, so the null
                    // check passes and uploadMandate receives an empty name.
                    String filename =
                            resultObj.optString(
                                    "filename"
                            );

                    Intrinsics.checkNotNull(
                            filename
                    );

                    activity.uploadMandate(
                            filename
                    );

                } else {

                    viewBack =
                            ((PaymentOptionsBindingBase) activity.binding).signBackView;

                    message =
                            object.getString(
                                    "message"
                            );

                    Intrinsics.checkNotNullExpressionValue(
                            viewBack,
                            "ivSignBack"
                    );

                    Intrinsics.checkNotNullExpressionValue(
                            message,
                            "getString(...)"
                    );

                    // Status 0 without a result object is reported as an error, using the server's
                    // message.
                    AppUtils.showErrorSnackbar(
                            viewBack,
                            message,
                            activity
                    );

                    helper.get().dismiss();
                }

            } else {

                // Any nonzero status, for example 1, closes the dialog and offers a retry snackbar
                // with the server's message.
                helper.get().dismiss();

                viewBack =
                        ((PaymentOptionsBindingBase) activity.binding).signBackView;

                message =
                        object.getString(
                                "message"
                        );

                Intrinsics.checkNotNullExpressionValue(
                        viewBack,
                        "ivSignBack"
                );

                Intrinsics.checkNotNullExpressionValue(
                        message,
                        "getString(...)"
                );

                AppUtils.showRetrySnackbar(
                        viewBack,
                        message,
                        activity
                );
            }

        } catch (JSONException e) {
            // malformed response is ignored
        }
    }
}
