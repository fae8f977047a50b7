/*
 * Volley success callback that loads fund schemes into an StpFragment. After logging the call with
 * the time of day and hiding the progress indicator, it parses the body and, on status 0, appends
 * each result.data entry to fundObjects and opens the scheme dialog.
 */
package app.network3;

import app.progress.ProgressHelper;
import app.util2.ApiUrls;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

import android.content.Context;
import android.widget.Toast;

public final class ResponseListener implements Response.Listener {
    public final StpFragment fragment;
    public final String url;

    /**
     * The parameters come in the order url, fragment, unlike most listeners in this package.
     */
    public ResponseListener(String url, StpFragment fragment) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onResponse(Object value) {
        String response = (String) value;

        long time = System.currentTimeMillis();
        Date date = new Date(time);
        DateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        // The pattern has a leading space and a 24-hour hour with an AM/PM marker, so 09:30
        // formats as " 09:30 AM".
        String currentDateTime = formatter.format(date).toString();

        String eventName = ApiUrls.GET_FUND_SCHEAMES;

        this.fragment.logStpEvent(this.url, "GET REQ CONTAINS URL IN REQ", response, currentDateTime, eventName);

        ProgressHelper.hide();

        try {
            // A body that is not valid JSON throws JSONException here and also ends in the error
            // toast.
            JSONObject resonseObject = new JSONObject(response);
            // Any status other than 0 does nothing. A missing "result" or "data" throws and shows an
            // error toast below.
            if (resonseObject.optInt("status") == 0) {
                JSONObject result = resonseObject.optJSONObject("result");
                JSONArray resultArray = result.getJSONArray("data");
                int length = resultArray.length();

                for (int index = 0; index < length; index++) {
                    // fundObjects is not cleared here, so repeated responses keep adding entries.
                    this.fragment.fundObjects.add(resultArray.optJSONObject(index));
                }

                this.fragment.showSchemeDialog();
            }
        } catch (Exception e) {
            // getContext() is null after the fragment is detached, and then no toast is shown.
            Context context = this.fragment.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
