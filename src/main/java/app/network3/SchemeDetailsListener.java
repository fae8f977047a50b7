/*
 * Handles the string reply to a SwitchFundFragment scheme-details GET. It logs the URL, the reply
 * and a time stamp, and dismisses the progress dialog before parsing. A status of 0 shows the
 * switch layout and stores the first data entry's scheme info and name. For scheme type "3" it
 * then either hides the unit layout (mode "G") or fills the dividend frequency spinner from every
 * data entry. A status of -1 shows the server message, and any parse failure ends handling
 * silently.
 */
package app.network3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the scheme details response: logs it, shows the switch layout and,
 * for scheme type "3" with a non-"G" transaction mode, fills the dividend
 * frequency spinner.
 */
public final class SchemeDetailsListener implements Response.Listener {

    public final SwitchFundFragment fragment;
    public final String url;
    public final ProgressDialog progressDialog;

    public SchemeDetailsListener(SwitchFundFragment fragment, String url,
                                 ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        SwitchFundFragment fragment = this.fragment;

        long startTime = System.currentTimeMillis();
        Date resultdate = new Date(startTime);
        // The pattern has a leading space and 24-hour hours with an AM/PM marker, so 2:05 in the
        // afternoon formats as " 14:05 PM".
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String timeStamp = sdf.format(resultdate);

        // Logging happens before parsing, so malformed replies are logged too.
        fragment.logSwitchEvent(this.url, "GET REQ CONTAINS URL IN REQ",
                responseString, timeStamp, ApiUrls.apiPath);

        Dialog progress = this.progressDialog;
        // The null check allows this listener to be built without a dialog.
        if (progress != null) {
            progress.dismiss();
        }

        try {
            JSONObject json = new JSONObject(responseString);
            int apiStatus = json.optInt("status");

            // Only 0 and -1 are acted on; any other status leaves the screen unchanged without a
            // message.
            if (apiStatus == 0) {
                fragment.switchLayout.setVisibility(View.VISIBLE);

                JSONObject resultObj = json.optJSONObject("result");
                // result, data and its first entry are all read without checks; if any is missing,
                // the NullPointerException is caught below, and switchLayout stays visible without
                // scheme details.
                JSONArray dataArray = resultObj.optJSONArray("data");
                JSONObject schemeObj = dataArray.optJSONObject(0);

                schemeObj.optLong("minAmount");
                schemeObj.optLong("maxAmount");
                fragment.schemeInfo = SessionUtils.parseSchemeInfo(schemeObj);
                fragment.schemeName = schemeObj.optString("name");

                // Only scheme type "3" reaches the dividend handling; for other types the work
                // ends after the name is stored.
                if (fragment.schemeType.equalsIgnoreCase("3")) {
                    if (fragment.transactionMode.equalsIgnoreCase("G")) {
                        fragment.unitLayout.setVisibility(View.GONE);
                    } else {
                        // pendingList keeps every data entry, while the spinner gets only entries
                        // with a usable frequency, so spinner positions match pendingList indices
                        // only when none are skipped.
                        fragment.pendingList = AppUtils.toJsonObjectList(dataArray);

                        ArrayList<String> frequencies = new ArrayList<>();
                        for (int i = 0; i < fragment.pendingList.size(); i++) {
                            String freq = ((JSONObject) fragment.pendingList.get(i)).optString("dividendFrequency");
                            // An empty frequency, or the text "null" in any case, is left out of
                            // the spinner.
                            if (!freq.isEmpty() && !freq.equalsIgnoreCase("null")) {
                                // Only the first letter is upper-cased, using the default locale,
                                // so "monthly" becomes "Monthly".
                                freq = freq.substring(0, 1).toUpperCase() + freq.substring(1);
                                frequencies.add(freq);
                            }
                        }

                        fragment.unitLayout.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> freqAdapter = new ArrayAdapter<>(
                                fragment.requireContext(),
                                R.layout.spinner_text_align,
                                frequencies);
                        fragment.dividendFrequencySpinner.setAdapter(freqAdapter);
                        // The listener is attached after the adapter, and a new
                        // SchemeSpinnerListener replaces any earlier one on each successful reply.
                        fragment.dividendFrequencySpinner.setOnItemSelectedListener(
                                new SchemeSpinnerListener(fragment));
                    }
                }
            } else if (apiStatus == -1) {
                String errorMsg = json.optString("message");
                // For status -1, the server's "message" text is shown as a short toast.
                Toast.makeText(fragment.clientActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
