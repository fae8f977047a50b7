/*
 * Handles the KYC lookup response for BrokerBseOnboardingDetailsFragment. It first restores the
 * form whatever the outcome: progress hidden, submit enabled, details shown. On status 0 it copies
 * the first record's KYC status, applicant name and message into the form; any other status shows
 * the server's message as a toast. The fragment's kycStatus is reset on every successful response
 * and then sets the message colour and whether the name field can be edited.
 */
package app.onboarding

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.android.volley.Response
import app.util2.AppUtils
import org.json.JSONArray
import org.json.JSONObject

class KycStatusResponseListener(
        private val fragment: BrokerBseOnboardingDetailsFragment
): Response.Listener<Any> {

    override fun onResponse(response: Any) {
        val json = response as JSONObject
        // progressDialog!! requires the dialog to exist before this response arrives.
        AppUtils.hideProgress(fragment.progressDialog!!)
        val binding = fragment.binding
        binding.progressBar.setVisibility(View.GONE)
        binding.submitButton.setEnabled(true)
        binding.actionButton.setVisibility(View.VISIBLE) // the submit, hidden while the PAN was typed and checked
        binding.detailsLayout.setVisibility(View.VISIBLE)
        try {
            // optInt gives 0 for a missing or non-numeric status, so such a response takes the
            // success path.
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")
                var data = JSONArray()
                if (result != null) {
                    data = result.optJSONArray("data") ?: JSONArray()
                }
                // Cleared before parsing so that a status from an earlier response never outlives
                // an empty data array.
                fragment.kycStatus = ""
                if (data.length() > 0) {
                    // A first element that is not a JSONObject throws ClassCastException here, and
                    // the catch below turns it into the generic toast.
                    val firstItem = data.get(0) as JSONObject
                    firstItem.optString("panNo")
                    val kycStatus = firstItem.optString("Kyc_Status")
                    fragment.kycStatus = kycStatus
                    if (firstItem.has("AppName") && !TextUtils.isEmpty(firstItem.optString("AppName"))) {
                        val appName = firstItem.optString("AppName")
                        // org.json's optString renders a JSON null as the text "null", and this
                        // comparison keeps that text out of the name field.
                        if (!appName.equals("null", ignoreCase = true)) {
                            binding.appNameInput.setText(firstItem.optString("AppName"))
                        }
                    }
                    binding.kycMessageText.setVisibility(View.VISIBLE)
                    binding.kycMessageText.setText(firstItem.optString("message"))
                }
                // With empty data, kycStatus is "" here; values other than "0" and "-1" leave
                // colour and editability unchanged.
                if (fragment.kycStatus == "0") {
                    // Status "0" shows the message in green and locks the name field.
                    binding.kycMessageText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.darkgreen700))
                    binding.appNameInput.setEnabled(false)
                } else if (fragment.kycStatus == "-1") {
                    // -0x10000 is the ARGB value 0xFFFF0000, opaque red; status "-1" leaves the
                    // name field editable.
                    binding.kycMessageText.setTextColor(-0x10000)
                    binding.appNameInput.setEnabled(true)
                }
            } else {
                binding.progressBar.setVisibility(View.GONE)
                binding.submitButton.setEnabled(true)
                Toast.makeText(
                    fragment.onboardingActivity,
                    json.optString("message"),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            // The toast is shown only while the fragment is added, because getString needs an
            // attached fragment.
            if (fragment.isAdded) {
                Toast.makeText(
                    fragment.onboardingActivity,
                    fragment.getString(R.string.something_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
