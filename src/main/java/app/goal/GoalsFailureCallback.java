/*
 * Handles a failed goals load, given as a VolleyError. It hides the list and shows the no-data
 * view. It then takes the message from the response body's "error" text, or from the network
 * string when there is no connection, and shows any non-empty message as a long toast.
 */
package app.goal;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import app.databinding.GoalPlanningBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The goals could not be loaded: the list gives way to the no-data view and the server's "error"
 * text, or the no-connection message, is shown.
 */
public final class GoalsFailureCallback implements Function1 {
    public final GoalFragment fragment;

    public GoalsFailureCallback(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError volleyError = (VolleyError) error;
        // Returns before touching the binding, which a detached fragment may no longer have.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // Assumes the fragment's binding is the goal planning layout; any other type throws
        // ClassCastException.
        GoalPlanningBindingBase binding = (GoalPlanningBindingBase) fragment.getBinding();
        // The views switch before any message is read, so even a failure with no message leaves
        // the no-data view showing.
        binding.recyclerView.setVisibility(View.GONE);
        binding.clNoData.setVisibility(View.VISIBLE);
        NetworkResponse response = volleyError.networkResponse;
        String message = null;
        if (response != null && response.data != null) {
            try {
                // A body that is not JSON leaves message null, and a missing "error" gives "";
                // neither shows a toast.
                message = new JSONObject(new String(response.data, StandardCharsets.UTF_8)).optString("error");
            } catch (Exception ignored) {
            }
        } else if (volleyError instanceof NoConnectionError) {
            message = fragment.getString(R.string.error_network);
        }
        // Failures with neither a body nor a no-connection cause end here silently.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
