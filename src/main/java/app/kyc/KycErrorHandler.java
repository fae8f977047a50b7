/*
 * Turns a Volley error into a long toast for either a CommonCheckKycActivity (type 0) or a
 * GoalSchemesFragment (any other type), with target holding that screen. When the error carries a
 * response body, the body is parsed as JSON and its error field is shown; a body that cannot be
 * parsed shows the something_wrong text. Without a body, a NoConnectionError gets a connection
 * message and any other error gets something_wrong. The activity branch then always hides its
 * loader, while the fragment branch checks isAdded only when there is no body.
 */
package app.kyc;

import app.R;
import android.widget.Toast;

import app.goal2.GoalSchemesFragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class KycErrorHandler implements Function1 {
    public final int type;
    public final Object target;

    public KycErrorHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String fallbackMessage = null;
        Object target = this.target;
        int type = this.type;
        VolleyError error = (VolleyError) obj;
        switch (type) {
            case 0: {
                CommonCheckKycActivity activity = (CommonCheckKycActivity) target;
                NetworkResponse networkResponse = error.networkResponse;
                byte[] data;
                // Example: a body of {"error":"Invalid PAN"} shows Invalid PAN, while a body with
                // no error key shows an empty toast because optString returns an empty string.
                if (networkResponse != null && (data = networkResponse.data) != null) {
                    // The body bytes are decoded as UTF-8 and wrapped in a VolleyError whose
                    // message is that text, and that message is what gets parsed.
                    Throwable parsedError = new VolleyError(new String(data, Charsets.UTF_8));
                    try {
                        String message = parsedError.getMessage();
                        JSONObject json;
                        if (message != null) {
                            json = new JSONObject(message);
                        } else {
                            json = null;
                        }
                        // A body that is not valid JSON throws, and the catch shows the app's error
                        // text.
                        Toast.makeText(activity, json != null ? json.optString("error") : fallbackMessage, Toast.LENGTH_LONG).show();
                    } catch (JSONException ignored) {
                        Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(activity, activity.getResources().getString(2131953208), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
                // Reached after every branch above, including the JSON failure, so the loader is
                // hidden whatever the error was.
                activity.hideLoader();
                return unit;
            }
            default: {
                // Fragment branch: target must be a GoalSchemesFragment, or the cast throws
                // ClassCastException.
                androidx.fragment.app.Fragment fragment = (GoalSchemesFragment) target;
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        Throwable parsedError = new VolleyError(new String(data, Charsets.UTF_8));
                        try {
                            String message = parsedError.getMessage();
                            JSONObject json;
                            if (message != null) {
                                json = new JSONObject(message);
                            } else {
                                json = null;
                            }
                            Toast.makeText(fragment.getActivity(), json != null ? json.optString("error") : fallbackMessage, Toast.LENGTH_LONG).show();
                            // Returning here skips the isAdded checks below, so toasts built from
                            // a body are shown without them.
                            return unit;
                        } catch (JSONException ignored) {
                            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                            return unit;
                        }
                    }
                }
                // isAdded guards both toasts shown when there is no body, so a detached fragment
                // shows no toast.
                if (error instanceof NoConnectionError && fragment.isAdded()) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
                } else if (fragment.isAdded()) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
                return unit;
            }
        }
    }
}
