package app.goal;

import android.view.View;
import android.widget.Toast;

import app.databinding.GoalPlanningBindingBase;

import app.util2.AppUtils2;

import D8.c_2;

import E8.n_2;

import M8.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import p8.G_2;

import v2.l_2;
import v2.m_2;
import v2.z;

/**
 * Error path of the goals load. It clears loading and shows the no-data state, then toasts either
 * the body's "error" field or the no-internet text.
 */
public final class ErrorMessageHandler implements c_2 {
    public final GoalFragment fragment;

    public ErrorMessageHandler(GoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object o1) {
        z volleyError1 = (z) o1;
        n_2.e(volleyError1, "it");
        GoalFragment fragment = this.fragment;
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.c();
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.setVisibility(View.GONE);
        fragment.updateTitles();
        ((GoalPlanningBindingBase)fragment.getBinding()).clNoData.setVisibility(View.VISIBLE);
        ((GoalPlanningBindingBase)fragment.getBinding()).recyclerView.setVisibility(View.GONE);
        l_2 response = volleyError1.d;
        if (response != null && response.b != null) {
            // If the message is not JSON, the empty catch below takes it and no toast appears.
            z err = new z(new String(response.b, b_2.a));
            try {
                String message = err.getMessage();
                JSONObject errorObj;
                if (message != null) {
                    errorObj = new JSONObject(message);
                } else {
                    errorObj = null;
                }
                Toast.makeText(fragment.B(), errorObj != null ? errorObj.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
            }
        } else if (volleyError1 instanceof m_2) {
            AppUtils2.showToastIfAttached(fragment, fragment.H()
                    .getString(R.string.no_internet));
        } else {
            volleyError1.getLocalizedMessage();
        }
        return G_2.a;
    }
}
