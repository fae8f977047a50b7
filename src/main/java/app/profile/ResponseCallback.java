/*
 * Acts as a Kotlin function object whose behaviour is chosen by kind. Kind 0 receives a picked
 * date string and writes it into the nominee date-of-birth field. Any other kind receives a Volley
 * error for a fragment's request and turns it into a toast, preferring the server's own JSON error
 * text and falling back to fixed messages.
 */
package app.profile;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.progress.ProgressHelper;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import kotlin.text.Charsets;

public final class ResponseCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String noMessage = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                String selectedDate = (String) obj;
                UpdateNomineeBseActivity updateNomineeBseActivity = (UpdateNomineeBseActivity) target;
                updateNomineeBseActivity.popUpBinding.etNomineeDob.setText(selectedDate);
                return unit;
            }
            default: {
                VolleyError error = (VolleyError) obj;
                // The progress indicator is dismissed first, so it is gone whatever message
                // follows.
                ProgressHelper.dismiss();
                Fragment fragment = (Fragment) target;
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        // The raw body is decoded as UTF-8 and carried as the new error's message,
                        // which is then parsed as JSON.
                        VolleyError volleyError = new VolleyError(new String(data, Charsets.UTF_8));
                        try {
                            String message = volleyError.getMessage();
                            JSONObject jSONObject;
                            if (message != null) {
                                jSONObject = new JSONObject(message);
                            } else {
                                jSONObject = null;
                            }
                            // For a body such as {"error":"Invalid PAN"} the toast reads Invalid
                            // PAN; optString yields an empty string when the key is absent.
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : noMessage, 1).show();
                            return unit;
                        } catch (JSONException e) {
                            if (fragment.isAdded()) {
                                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), 1).show();
                            }
                            return unit;
                        }
                    }
                }
                // Reached when there is no response or no body. A connection failure gets its own
                // message and anything else gets the generic one, both only while the fragment is
                // attached.
                if (error instanceof NoConnectionError && fragment.isAdded()) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.an_unknown_error_occurred), 1).show();
                } else if (fragment.isAdded()) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), 1).show();
                }
                return unit;
            }
        }
    }
}
