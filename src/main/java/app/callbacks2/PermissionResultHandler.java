/*
 * Serves two owners through one BaseFragment field. As a Volley listener it stores the response
 * string on a SearchFragment and shows it. As a permission callback it treats the fragment as a
 * GoalFragment and either fetches goals or shows a denial toast.
 */
package app.callbacks2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;

import app.goal.GoalFragment;
import lorvabex.utils.BaseFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements Response.Listener, ActivityResultCallback<Map<String, Boolean>> {
    public final BaseFragment fragment;

    public PermissionResultHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onResponse(Object result) {
        String it = (String) result;
        Intrinsics.checkNotNull(it);
        SearchFragment searchFragment = (SearchFragment) this.fragment;
        // selectedItem is set before showResult, so the result display can already read it.
        searchFragment.selectedItem = it;
        searchFragment.showResult(it);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> permissions) {
        Map permissions2 = (Map) permissions;
        Intrinsics.checkNotNullParameter(permissions2, "permissions");
        // One granted permission is enough. An empty map has no true value and leads to the toast.
        boolean isGranted = permissions2.containsValue(true);
        GoalFragment goalFragment = (GoalFragment) this.fragment;
        if (isGranted) {
            goalFragment.fetchGoals();
        } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(goalFragment.clientActivity, goalFragment.getString(R.string.permission_denied), 1).show();
        }
    }
}
