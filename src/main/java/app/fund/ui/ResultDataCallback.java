/*
 * Receives the fund result reply. onVisibilityChanged drives the progress indicator. onSubmit
 * keeps the raw reply in fragment.rawResponse, lets fragment.parseResultData read the parsed
 * object, and stores the result object as the single entry of fragment.resultList. The fragment's
 * dialog is closed at the end if it is still open, whatever happened.
 */
package app.fund.ui;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

public final class ResultDataCallback implements ResultCallback {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public ResultDataCallback(FundListFragment fragment) {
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
        fragment.resultList = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // Stored only after the text parses as JSON, and for every status, not only for
            // success.
            fragment.rawResponse = result;
            if (jsonObject.optInt("status") == 0) {
                final JSONObject response = jsonObject.optJSONObject("result");
                fragment.parseResultData(jsonObject, list);
                fragment.resultList.add(response);
            } else if (jsonObject.optInt("status") == -1) {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Placed in finally so the dialog closes even when parsing throws or the server
            // reports an error.
            if (fragment.dialog.isShowing()) {
                fragment.dialog.dismiss();
            }
        }
    }
}
