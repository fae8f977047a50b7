/*
 * Shows a long toast on PanListFragment for a failed Volley request, with the same branching as
 * the form's error handler. The body's JSON "error" field is shown when there is a body, the
 * connection text on NoConnectionError, and the generic text otherwise. Returns Unit as a Kotlin
 * callback.
 */
package app.kyc;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

public final class KycFailureHandler implements Function1 {

    public final PanListFragment fragment;

    @Override
    public final Object invoke(Object error) {
        VolleyError it = (VolleyError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // Every toast here needs a context from the fragment.
        PanListFragment panListFragment=fragment;
        NetworkResponse response = it.networkResponse;
        byte[] data;
        // The body text becomes a new VolleyError's message; bodies that are not valid JSON get
        // the app's error text.
        if (response != null && (data = response.data) != null) {
            VolleyError volleyError=new VolleyError(new String(data, Charsets.UTF_8));
            try {
                String message = volleyError.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // For example, a body {"error":"PAN invalid"} toasts "PAN invalid"; a body such as
                // plain HTML fails to parse and falls to the catch.
                Toast.makeText(panListFragment.requireContext(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                Toast.makeText(panListFragment.requireContext(), panListFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (it instanceof NoConnectionError) {
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this branch and the body branch need it attached; only the last branch checks
            // isAdded first.
            Toast.makeText(panListFragment.requireContext(), panListFragment.getResources().getString(R.string.connection_error), Toast.LENGTH_LONG).show();
        } else if (panListFragment.isAdded()) {
            // Errors with no body and no connection failure get the app's error text.
            Toast.makeText(panListFragment.requireContext(), panListFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public KycFailureHandler(PanListFragment panListFragment) {
        this.fragment = panListFragment;
    }
}
