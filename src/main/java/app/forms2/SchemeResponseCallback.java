/*
 * Handles the scheme lookup result for a SipFragment. A progress indicator follows the loading
 * flag. A status-0 response makes the first returned scheme the fragment's default and reveals the
 * details and the submit button. When schemeOption is not "G", the schemes that carry a dividend
 * frequency also fill a spinner whose labels come from SipFragment.formatFrequency. Any other
 * status, or an exception while parsing, falls back to showNoDetails.
 */
package app.forms2;

import app.progress.ProgressHelper;
import app.onboarding4.ModeSpinnerListener;
import app.util2.ResultCallback;
import app.util2.SessionUtils;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeResponseCallback implements ResultCallback {
    public final SipFragment fragment;

    public SchemeResponseCallback(SipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isLoading) {
        // The indicator is shown on the fragment's activity while loading and hidden otherwise.
        if (isLoading) ProgressHelper.show(fragment.requireActivity());
        else ProgressHelper.hide();
    }

    @Override
    public void onSubmit(String response) {
        List<String> frequencies = new ArrayList<>();
        JSONArray traxnArray = new JSONArray();
        SipFragment fragment = this.fragment;

        try {
            JSONObject baseResp = new JSONObject(response.toString());
            if (baseResp.optInt("status") == 0) {
                JSONObject resultObj = baseResp.optJSONObject("result");
                traxnArray = resultObj.optJSONArray("data");
                // The first scheme becomes the default. An empty or missing data array throws here
                // and the outer catch hides the details and shows the message.
                JSONObject firstScheme = traxnArray.getJSONObject(0);
                fragment.schemeId = SessionUtils.getSchemeIdFromAll(firstScheme);
                fragment.schemeName = firstScheme.optString("name");

                if (!fragment.schemeOption.equalsIgnoreCase("G")) {
                    JSONObject dataObj = traxnArray.optJSONObject(0);
                    JSONArray daysArray = dataObj.optJSONArray("daysOfTheMonth");
                    // dividendSchemes is rebuilt on each response, and entries whose
                    // dividendFrequency is empty or the text "null" are skipped. Spinner position
                    // i therefore maps to dividendSchemes entry i, not traxnArray entry i.
                    // Example: with data [A without a frequency, B with "M"], position 0 is B.
                    fragment.dividendSchemes = new ArrayList<>();

                    for (int i = 0; i < traxnArray.length(); i++) {
                        JSONObject schemeObj = traxnArray.getJSONObject(i);
                        String freq = schemeObj.optString("dividendFrequency");
                        if (freq.equals("") || freq.equalsIgnoreCase("null")) continue;
                        // The frequency is upper-cased in the default locale before it is
                        // formatted for display.
                        frequencies.add(SipFragment.formatFrequency(fragment, freq.toUpperCase(Locale.getDefault())));
                        fragment.dividendSchemes.add(schemeObj);
                    }

                    // Spinner setup errors are swallowed, and the rest of the success path still
                    // runs after this block.
                    try {
                        fragment.dividendFrequencyLayout.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(), 2131559129, frequencies);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        fragment.dividendFrequencySpinner.setAdapter(adapter);
                        fragment.dividendFrequencySpinner.setOnItemSelectedListener(new ModeSpinnerListener(fragment, 1));
                    } catch (Exception ignored) { }
                }

                // Success path: the message is hidden, and the details and submit button are shown
                // and enabled, the reverse of showNoDetails.
                fragment.messageText.setVisibility(View.GONE);
                fragment.detailsLayout.setVisibility(View.VISIBLE);
                fragment.extraDetailsLayout.setVisibility(View.VISIBLE);
                fragment.submitButton.setEnabled(true);
                fragment.submitButton.setVisibility(View.VISIBLE);
                // a growth scheme's SIP details (frequencies, days) are asked once the scheme is known
                if (fragment.schemeOption.equalsIgnoreCase("G")) fragment.onSchemeChanged();
            } else {
                showNoDetails();
            }
        } catch (Exception e) {
            // The fallback is guarded as well, so a failure inside it does not leave the callback.
            try {
                showNoDetails();
            } catch (Exception ignored) { }
        }
    }

    /** Hides the details and the submit button and shows only the message. */
    private void showNoDetails() {
        fragment.detailsLayout.setVisibility(View.GONE);
        fragment.submitButton.setEnabled(false);
        fragment.submitButton.setVisibility(View.GONE);
        fragment.messageText.setVisibility(View.VISIBLE);
        fragment.messageText.setText(fragment.getString(2131953289));
        fragment.extraDetailsLayout.setVisibility(View.GONE);
        // The dividend spinner is hidden too, so a failure after an earlier non-"G" success does
        // not leave stale frequencies on screen.
        fragment.dividendFrequencyLayout.setVisibility(View.GONE);
    }
}
