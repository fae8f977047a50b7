/*
 * Volley error handler for the goal list. On every failure it stops and hides the loading view,
 * refreshes the titles and shows the no-data panel in place of the list, then shows a message. A
 * response body is parsed as JSON and its "error" field is shown in a long toast. A body that is
 * not JSON falls back to the generic error text. A NoConnectionError with no body shows the
 * no-internet text through AppUtils2, and anything else shows the generic text. It returns Unit so
 * it can serve as a Kotlin Function1.
 */
package app.goal;

import android.view.View;
import android.widget.Toast;

import app.databinding.GoalPlanningBindingBase;

import app.util2.AppUtils2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

public final class ErrorMessageHandler implements Function1 {
    public final GoalFragment fragment;

    public ErrorMessageHandler(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1) {
        // The cast throws ClassCastException if this is invoked with anything other than a
        // VolleyError.
        VolleyError volleyError1 = (VolleyError) o1;
        Intrinsics.checkNotNullParameter(volleyError1, "it");
        GoalFragment fragment = this.fragment;
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.clearAnimation();
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.setVisibility(View.GONE);
        fragment.updateTitles();
        ((GoalPlanningBindingBase)fragment.getBinding()).clNoData.setVisibility(View.VISIBLE);
        ((GoalPlanningBindingBase)fragment.getBinding()).recyclerView.setVisibility(View.GONE);
        NetworkResponse response = volleyError1.networkResponse;
        // The body is checked first, so a NoConnectionError that carries a response body is
        // treated as a server message.
        if (response != null && response.data != null) {
            // If the message is not JSON, the catch below shows the app's error text.
            VolleyError err = new VolleyError(new String(response.data, Charsets.UTF_8));
            try {
                String message = err.getMessage();
                JSONObject errorObj;
                if (message != null) {
                    errorObj = new JSONObject(message);
                } else {
                    errorObj = null;
                }
                // optString returns an empty string when the JSON has no "error" key, so a JSON
                // body without that key gives an empty toast.
                Toast.makeText(fragment.getActivity(), errorObj != null ? errorObj.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError1 instanceof NoConnectionError) {
            AppUtils2.showToastIfAttached(fragment, fragment.getResources()
                    .getString(R.string.no_internet));
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
