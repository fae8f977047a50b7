/*
 * Volley success callback for the fund-scheme list on a SwitchFundFragment. It logs the URL, the
 * response and the current time of day through logSwitchEvent and dismisses the optional progress
 * dialog. It then parses the body, and on status 0 appends each result.data entry to
 * targetSchemeList and opens the target scheme picker.
 */
package app.network3;

import android.content.Context;
import android.widget.Toast;
import android.app.ProgressDialog;

import app.util2.ApiUrls;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class FundListResponseListener implements Response.Listener {
    public final SwitchFundFragment fragment;
    public final String url;
    public final ProgressDialog progressDialog;

    public FundListResponseListener(SwitchFundFragment fragment, String url, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object value) {
        String response = (String) value;
        long time = System.currentTimeMillis();
        Date date1 = new Date(time);
        // The pattern has a leading space and a 24-hour hour with an AM/PM marker, so 14:05
        // formats as " 14:05 PM".
        DateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String datestring = formatter.format(date1).toString();
        String buildURL = ApiUrls.GET_FUND_SCHEAMES;
        this.fragment.logSwitchEvent(this.url, "GET REQ CONTAINS URL IN REQ", response, datestring, buildURL);
        // The dialog may be null; in that case the response is still logged and parsed.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        try {
            JSONObject responseObject = new JSONObject(response);
            // optInt returns 0 for a missing key, so a body without "status" is treated as
            // success.
            if (responseObject.optInt("status") != 0) {
                return;
            }

            JSONObject result = responseObject.optJSONObject("result");
            // A missing "result" leaves result null, and a missing "data" makes getJSONArray
            // throw; both end in the catch below.
            JSONArray resultArray = result.getJSONArray("data");
            int length = resultArray.length();

            for (int i = 0; i < length; i++) {
                // Entries are appended without clearing the list first. optJSONObject adds null
                // for any element that is not an object.
                this.fragment.targetSchemeList.add(resultArray.optJSONObject(i));
            }

            this.fragment.showTargetSchemePicker();
        } catch (Exception ignored) {
            // getContext() is null once the fragment is detached, and then the failure passes
            // without a toast.
            Context context = this.fragment.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
