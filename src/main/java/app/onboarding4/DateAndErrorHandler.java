/*
 * Serves as one Function1 for two callers, chosen by kind. Kind 0 writes a picked date string into
 * the onboarding form's nominee input. Any other kind turns a failed systematic-plan request into
 * a toast. Each branch casts the fragment field to its own fragment type, so the kind given to the
 * constructor must match the fragment passed with it, or a ClassCastException follows.
 */
package app.onboarding4;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import app.databinding.DetailsFormBinding;

import app.network3.SystematicPlanFragment;
import lorvabex.utils.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * (1) selected-date handler for the onboarding form.
 * (2) systematic-plan request error handler.
 */
public final class DateAndErrorHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                String str = (String) obj;
                // A null date fails this check before the binding is read.
                Intrinsics.checkNotNullParameter(str, "selectedDate");
                ((DetailsFormBinding) ((OnboardingFormFragment) fragment).getBinding()).nomineeInput.setText(str);
                return Unit.INSTANCE;
            }
            default:
            {
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                Fragment host = (SystematicPlanFragment) fragment;
                NetworkResponse networkResponse = volleyError.networkResponse;
                byte[] data;
                // A response body takes priority over the error type. Its bytes are decoded as
                // UTF-8 and parsed as JSON, and the toast shows the error field, so a body of
                // {"error":"Invalid"} shows Invalid.
                if (networkResponse != null && (data = networkResponse.data) != null) {
                    // The decoded body becomes the message of a new error, and that message is
                    // what gets parsed below.
                    Throwable error = new VolleyError(new String(data, Charsets.UTF_8));
                    try {
                        String message = error.getMessage();
                        JSONObject errorJson;
                        if (message != null) {
                            errorJson = new JSONObject(message);
                        } else {
                            errorJson = null;
                        }
                        // If the JSON has no error field, optString returns an empty string and
                        // the toast is empty. A body that is not JSON raises JSONException and
                        // shows no toast. The duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(host.getActivity(), errorJson != null ? errorJson.optString("error") : null, 1).show();
                    } catch (JSONException e) {
                    }
                } else if (volleyError instanceof NoConnectionError && host.isAdded()) {
                    // Without a body, a lost connection shows a fixed string. All other errors
                    // show the app's generic error text.
                    Toast.makeText(host.getActivity(), host.getResources().getString(2131953208), 1).show();
                } else if (host.isAdded()) {
                    // This branch covers errors that have no body and are not NoConnectionError.
                    // Like the branch above, it shows nothing once the fragment is detached.
                    Toast.makeText(host.getActivity(), host.getString(R.string.something_wrong), 1).show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final BaseFragment fragment;

    public DateAndErrorHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * 0 selects the date branch, and every other value selects the error branch.
     */
    public final int kind;
}
