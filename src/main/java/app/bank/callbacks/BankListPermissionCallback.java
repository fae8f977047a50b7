/*
 * One callback type serves two screens. Used as an item-click callback, it treats target as a
 * GoalFragment and opens the tapped goal in that fragment's BrokerActivity. Used as an
 * activity-result callback, it treats target as a BankListNseActivity and shows a toast when a
 * permission request came back with nothing granted. The target passed in must match the interface
 * the object is registered under, or the cast throws ClassCastException.
 */
package app.bank.callbacks;

import android.os.Bundle;
import android.widget.Toast;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.bank.BankListNseActivity;

import app.goal.GoalFragment;
import app.goal.GoalsAdapter;
import app.goal.ItemClickCallback;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class BankListPermissionCallback implements ActivityResultCallback, ItemClickCallback {
    public final Object target;

    public BankListPermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        GoalFragment fragment = (GoalFragment) this.target;
        GoalsAdapter goalsAdapter = fragment.adapter;
        ArrayList arrayList;
        JSONObject jSONObject;
        // Without an adapter or goal list the goal is null, and String.valueOf then stores the
        // text "null" under "data".
        if (goalsAdapter != null && (arrayList = goalsAdapter.goals) != null) {
            jSONObject = (JSONObject) arrayList.get(position);
        } else {
            jSONObject = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(jSONObject));
        BrokerActivity brokerActivity = fragment.brokerActivity;
        if (brokerActivity != null) {
            brokerActivity.displayFragment(68, bundle);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        int defaultValue = BankListNseActivity.defaultValue;
        Intrinsics.checkNotNullParameter(map, "permissions");
        // The result maps each requested permission to whether it was granted. The toast appears
        // only when no entry is true, so an empty map also shows it, while a single grant out of
        // several suppresses it.
        if (!map.containsValue(Boolean.TRUE)) {
            BankListNseActivity activity = (BankListNseActivity) this.target;
            Toast.makeText(activity, activity.getString(2131954543), 1).show();
        }
    }
}
