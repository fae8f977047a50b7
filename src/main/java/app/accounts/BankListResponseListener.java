/*
 * Parses the bank or broker list returned by the GET request and rebuilds the fragment's itemMap
 * and itemNames from it. On status 0 it sets up the account field for the given type. It then
 * either enables submitting and hands the names to populateBankList, or, when the list is empty,
 * clears the selection and shows the no-broker text with the submit button dimmed. Any other
 * status shows the server message in a toast.
 */
package app.accounts;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.SessionUtils;

import com.android.volley.Response;
import androidx.core.content.ContextCompat;

public final class BankListResponseListener implements Response.Listener {
    public final AccountFragment fragment;
    public final String type;

    public BankListResponseListener(AccountFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onResponse(Object response) {
        String type = this.type;
        String body = (String) response;
        AccountFragment fragment = this.fragment;
        // The progress view is hidden before parsing, so it disappears even when the body is not
        // valid JSON.
        fragment.progressView.setVisibility(View.GONE);

        try {
            JSONObject json = new JSONObject(body);
            JSONArray data = null;
            // Both collections are cleared before the status check, so an error response also
            // leaves the list empty.
            fragment.itemMap.clear();
            fragment.itemNames.clear();
            int status = json.optInt("status");
            boolean enabled = false;
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    data = result.optJSONArray("data");
                }

                // Type "100" makes the field editable for a typed username; every other type makes
                // it non-focusable, so it cannot be typed into.
                if (type.equals("100")) {
                    fragment.accountEditText.setFocusable(true);
                    fragment.accountEditText.setFocusableInTouchMode(true);
                    fragment.inputLayout.setHint(R.string.input_type_username);
                    fragment.inputLayout.setEndIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_person_24px));
                } else {
                    fragment.accountEditText.setFocusable(false);
                    fragment.accountEditText.setFocusableInTouchMode(false);
                    fragment.inputLayout.setHint(R.string.input_type_bank_option);
                    fragment.inputLayout.setEndIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), 2131755141));
                }

                // A missing result object or data array is handled like an empty array and falls
                // through to the no-broker branch.
                if (data != null && data.length() != 0) {
                    fragment.submitButton.setEnabled(true);
                    fragment.submitButton.setAlpha(1.0F);
                    fragment.inputLayout.setEnabled(true);

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        String name = item.optString("name");
                        String pan = item.optString("pan");
                        // show the PAN next to the name when one is present
                        if (!SessionUtils.isBlank(pan)) {
                            StringBuilder label = new StringBuilder();
                            label.append(name);
                            label.append(" / ");
                            label.append(pan);
                            name = label.toString();
                        }

                        // Duplicate labels overwrite the earlier map entry but still appear twice
                        // in itemNames. For example, two items named "A" with no pan give two rows
                        // that both select the second item.
                        fragment.itemMap.put(name, item);
                        fragment.itemNames.add(name);
                    }

                    // Returning here skips the empty-list handling below.
                    fragment.populateBankList(fragment.itemNames);
                    return;
                }

                fragment.selectedItem = new JSONObject();
                fragment.accountEditText.setText(fragment.getString(R.string.no_broker));
                // enabled is still false at this point, so the button is disabled.
                fragment.submitButton.setEnabled(enabled);
                fragment.submitButton.setAlpha(0.5F);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), json.optString("message"), 0).show();
            }

        } catch (Exception e) {
            // a malformed response is ignored
        }
    }
}
