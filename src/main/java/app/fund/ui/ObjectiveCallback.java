/*
 * Parses the objectives reply. At status 0, each object in the result array goes into
 * fragment.objectiveList and its objective string into a parallel list. That list goes to
 * FundListFragment.showObjectiveResults when more than one objective came back. A status of -1
 * toasts the server message, and other statuses add nothing.
 */
package app.fund.ui;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

public final class ObjectiveCallback implements ResultCallback {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public ObjectiveCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(final String result) {
        // Replaced before parsing, so a malformed reply or an error status leaves an empty list.
        fragment.objectiveList = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                final JSONArray array = jsonObject.optJSONArray("result");
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject item = array.getJSONObject(i);
                    list.add(item.optString("objective"));
                    fragment.objectiveList.add(item);
                }
            } else if (jsonObject.optInt("status") == -1) {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Checked even after a parse failure; a single objective shows no list.
            if (fragment.objectiveList.size() > 1) {
                FundListFragment.showObjectiveResults(fragment, list);
            }
        }
    }
}
