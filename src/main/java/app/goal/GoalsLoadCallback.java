/*
 * Success callback for the goals request. It parses the JSON response, collects the goals into the
 * fragment's result list and sums their amountReqFutureVal. It then passes that sum with the
 * summary object to showSummaryValues. A non-zero status shows the server message in a snackbar
 * instead. Whatever happens while parsing, the finally block copies result into the adapter's
 * shared list and switches between the list panels and the no-data panel.
 */
package app.goal;

import android.view.View;

import app.databinding.GoalPlanningBindingBase;

import app.util2.CommonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

public final class GoalsLoadCallback implements Function1 {
    public final GoalFragment goalsFragment;

    public GoalsLoadCallback(GoalFragment goalsFragment) {
        this.goalsFragment = goalsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String response = (String) o;
        Intrinsics.checkNotNullParameter(response, "it");
        GoalFragment fragment = goalsFragment;
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.clearAnimation();
        ((GoalPlanningBindingBase)fragment.getBinding()).loadingView.setVisibility(View.GONE);
        // Reset before parsing so the finally block sees only goals from this response; if parsing
        // fails midway, the goals added so far are still shown.
        fragment.result = new ArrayList<>();

        JSONArray goalsArray;
        JSONObject response_object1,
                summary;
        try {
            JSONObject response_object = new JSONObject(response);
            // optInt gives 0 when status is missing, so a response without a status is handled as
            // a success.
            if (response_object.optInt("status") == 0){
                goalsArray = null;
                summary = null;
                response_object1 = response_object.optJSONObject("result");
                if (response_object1 != null) {
                    goalsArray = response_object1.optJSONArray("data");
                }
                if (response_object1 != null) {
                    summary = response_object1.optJSONObject("summary");
                }
                double sIPAmount = 0.0;
                // Throws when result or its data array is missing. The catch swallows it and
                // result stays empty, so the no-data panel shows.
                Intrinsics.checkNotNull(goalsArray);
                int size = goalsArray.length();
                for (int index = 0; index < size; index++) {
                    JSONObject goalObj = goalsArray.getJSONObject(index);
                    // A goal without this field adds NaN, which makes the whole total NaN.
                    sIPAmount += goalObj.optDouble("amountReqFutureVal");
                    if (fragment.result != null) {
                        fragment.result.add(goalObj);
                    }
                }
                // Summary values are shown only when every goal parsed and a summary object
                // exists.
                if (summary != null){
                    fragment.showSummaryValues(summary,sIPAmount);
                }
            }
            else {
                View contextView = ((GoalPlanningBindingBase)fragment.getBinding()).recyclerView.getRootView();
                String message = response_object.optString("message");
                CommonUtils.showSnackbar(fragment,contextView,message);
            }
        }catch (Exception exception){
            // parse failures still fall through to the list state below
        }finally {
            // Runs after a success, a server error or a parse failure alike; a non-empty result
            // replaces the adapter's list and shows the list panels.
            if (fragment.result.size() > 0) {
                // Clearing and refilling keeps the same list object the adapter counts from, and
                // notifyDataSetChanged then rebinds every row.
                fragment.adapter.goals.clear();
                fragment.adapter.goals.addAll(fragment.result);
                fragment.adapter.notifyDataSetChanged();
                ((GoalPlanningBindingBase)fragment.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((GoalPlanningBindingBase)fragment.getBinding()).clNoData.setVisibility(View.GONE);
                ((GoalPlanningBindingBase)fragment.getBinding()).constraintLayoutValue.setVisibility(View.VISIBLE);
                ((GoalPlanningBindingBase)fragment.getBinding()).clAvailableGoal.setVisibility(View.VISIBLE);
                fragment.updateToolbar(false);
            } else {
                // An empty result, which includes a non-zero status or a failed parse, empties the
                // list and shows the no-data panel.
                fragment.updateTitles();
                fragment.adapter.goals.clear();
                fragment.adapter.notifyDataSetChanged();
                ((GoalPlanningBindingBase)fragment.getBinding()).constraintLayoutValue.setVisibility(View.GONE);
                ((GoalPlanningBindingBase)fragment.getBinding()).clNoData.setVisibility(View.VISIBLE);
                ((GoalPlanningBindingBase)fragment.getBinding()).recyclerView.setVisibility(View.GONE);
                ((GoalPlanningBindingBase)fragment.getBinding()).clAvailableGoal.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
