/*
 * Turns a server reply into the fragment's ARN choices. onVisibilityChanged shows or hides the
 * progress indicator while the request runs. onSubmit parses the JSON, putting each data object
 * into fragment.arnList and its arnNo into a parallel list of strings. When more than one entry
 * comes back, the strings go to FundListFragment.showArnResults. A status of -1 shows the server
 * message as a toast instead.
 */
package app.fund.ui;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

public final class ArnCallback implements ResultCallback {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public ArnCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        if (visible) {
            ProgressHelper.show(fragment.getActivityContext());
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(final String result) {
        // Replaced before parsing, so a malformed reply or an error status leaves an empty list
        // rather than the previous request's entries.
        fragment.arnList = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                final JSONArray array = jsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject item = array.getJSONObject(i);
                    list.add(item.optString("arnNo"));
                    fragment.arnList.add(item);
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
            // Runs even after a parse failure; zero or one entries opens nothing, while two ARNs
            // open the list.
            if (fragment.arnList.size() > 1) {
                FundListFragment.showArnResults(fragment, list);
            }
        }
    }
}
