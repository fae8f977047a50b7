/*
 * Handles the reply to the name search sent by NameSearchWatcher. Each object under result.data
 * goes into fragment.nameResults and its name into fragment.nameLabels, in the same order, so an
 * index into one matches the other. A status of -1 shows its message as a toast. Afterwards the
 * not-found label is shown if nothing was collected; otherwise the names go to
 * FundListFragment.showNameResults and the label is hidden.
 */
package app.fund.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

public final class NameSearchCallback implements ResultCallback {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public NameSearchCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(final String result) {
        // Both lists are replaced on every reply, so results from an earlier query never mix with
        // the current ones.
        fragment.nameResults = new ArrayList<>();
        fragment.nameLabels = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                final JSONArray array = jsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject item = array.getJSONObject(i);
                    fragment.nameLabels.add(item.optString("name"));
                    fragment.nameResults.add(item);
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
            // Also reached after parse errors, which therefore show the not-found text.
            if (fragment.nameResults.isEmpty()) {
                fragment.notFoundView.setVisibility(View.VISIBLE);
                fragment.notFoundView.setText("User Not found");
            } else {
                FundListFragment.showNameResults(fragment, fragment.nameLabels);
                fragment.notFoundView.setVisibility(View.GONE);
                fragment.notFoundView.setText("");
            }
        }
    }
}
