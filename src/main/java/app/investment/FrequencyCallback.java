/*
 * Handles the scheme-options response for DetailFragment. Progress is toggled through
 * ProgressHelper, and onSubmit parses the response. On status 0 it builds a frequency spinner from
 * the schemes that carry a dividend frequency, unless the fragment's investmentType is "G". It
 * then reveals the options and the submit button and refreshes the payment fields. Any other
 * status, or any exception, goes to showUnavailable, which hides the options and shows the
 * no-options message.
 */
package app.investment;

import app.R;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;
import app.util2.SessionUtils;

import app.progress.ProgressHelper;

public final class FrequencyCallback implements ResultCallback {
    public final DetailFragment fragment;

    public FrequencyCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True shows the progress helper over the fragment's activity and false hides it;
     * requireActivity throws if the fragment is detached.
     */
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            ProgressHelper.show(fragment.requireActivity());
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String response) {
        JSONArray jsonArray = new JSONArray();
        ArrayList array = new ArrayList();

        DetailFragment fragment = this.fragment;

        try {
            JSONObject responseObject = new JSONObject(response.toString());
            int status = responseObject.optInt("status");
            // Any non-zero status goes to the else branch. A parse failure hides the options and
            // shows the error text.
            if (status == 0) {

                JSONObject result = responseObject.optJSONObject("result");
                jsonArray = result.optJSONArray("data");

                // The first scheme is read before anything else. A missing or empty data array
                // throws here, and the outer catch then shows the error text.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String name = jsonObject.optString("name");
                DetailFragment owner = fragment;
                // For type "G", compared case-insensitively, no spinner is built and the frequency
                // layout keeps whatever visibility it had; the options are still shown below.
                if (!owner.investmentType.equalsIgnoreCase("G")) {

                    JSONObject jsonObject2 = jsonArray.optJSONObject(0);
                    JSONArray daysOfTheMonth = jsonObject2.optJSONArray("daysOfTheMonth");

                    // Replaced on each successful response. Labels and scheme objects are added
                    // together, so spinner position i maps to frequencyItems index i; for schemes
                    // A (MONTHLY), B (no frequency) and C (QUARTERLY), position 1 is C.
                    owner.frequencyItems = new ArrayList();
                    for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                        JSONObject schemeObject = jsonArray.getJSONObject(i2);
                        String frequency = schemeObject.optString("dividendFrequency");
                        // skip schemes without a dividend frequency
                        if (!frequency.equals("") && !frequency.equalsIgnoreCase("null")) {
                            // The code is upper-cased with the default locale before
                            // getFrequencyLabel maps it to display text.
                            array.add(DetailFragment.getFrequencyLabel(fragment, frequency.toUpperCase(Locale.getDefault())));
                            owner.frequencyItems.add(schemeObject);
                        }
                    }

                    // A failure while binding the spinner is ignored, so the error text is still
                    // hidden and the options and submit button are still shown.
                    try {
                        owner.frequencyLayout.setVisibility(View.VISIBLE);
                        ArrayAdapter adapter = new ArrayAdapter<>(owner.requireActivity(), R.layout.p7_spinner_item, array);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        owner.frequencySpinner.setAdapter(adapter);
                        owner.frequencySpinner.setOnItemSelectedListener(new EmptyItemSelectedListener());
                    } catch (Exception e) {
                    }
                }

                owner.errorText.setVisibility(View.GONE);
                owner.optionsLayout.setVisibility(View.VISIBLE);
                owner.updatePaymentFields(); // Invest on once a way to pay is chosen
                owner.submitButton.setVisibility(View.VISIBLE);
            } else {
                showUnavailable();
            }
        } catch (Exception e) {
            try {
                // A failure inside showUnavailable, such as getString on a fragment that is no
                // longer attached, is ignored.
                showUnavailable();
            } catch (Exception ignored) { }
        }
    }

    /** Hides the options, the submit button and the frequency layout, and shows the error text. */
    private void showUnavailable() {
        fragment.optionsLayout.setVisibility(View.GONE);
        fragment.submitButton.setEnabled(false);
        fragment.submitButton.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.VISIBLE);
        fragment.errorText.setText(fragment.getString(R.string.no_scheme_options));
        fragment.frequencyLayout.setVisibility(View.GONE);
    }
}
