/*
 * Handles the JSON reply of a KYC lookup for one of two joint holders. It saves the refresh key,
 * hides the holder's progress indicator and re-enables its PAN input. Then it reads Kyc_Status,
 * AppName and message from the first data entry. The status goes into fragment.selectedValue and
 * decides the PAN layout's error styling and whether the name input stays editable. A non-zero
 * top-level status shows the server message as a toast, and a parsing exception shows a generic
 * toast.
 */
package app.listeners

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import com.android.volley.Response

/**
 * A type of "jh1" drives progress1, jh1NameInput, panInput and panLayout; any other value drives
 * progress2, jh2NameInput, jh2PanInput and jh2PanLayout.
 */
class KycStatusCallback(private val fragment: KycDetailsFragment, private val type: String) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        val jsonResponse = response as JSONObject
        // Runs for every reply, whatever its status, before any UI is reset.
        AppUtils.saveRefreshKey(fragment.userSession!!)

        if (type == "jh1") {
            fragment.binding.progress1.setVisibility(View.GONE)
            fragment.binding.panInput.setEnabled(true)
        } else {
            fragment.binding.progress2.setVisibility(View.GONE)
            fragment.binding.jh2PanInput.setEnabled(true)
        }

        try {
            // optInt gives 0 when "status" is missing, so a reply without a status is handled as a
            // success.
            if (jsonResponse.optInt("status") == 0) {
                val result = jsonResponse.optJSONObject("result")
                var dataArray = JSONArray()
                if (result != null) {
                    // A missing result or data key leaves an empty array. In that case
                    // selectedValue stays "" and neither styling branch below runs.
                    dataArray = result.optJSONArray("data") ?: JSONArray()
                }
                var message = ""
                // Cleared so that a status from an earlier lookup does not survive an empty reply.
                fragment.selectedValue = ""

                if (dataArray.length() > 0) {
                    // Only the first entry is read. A non-object entry throws here and ends in the
                    // generic toast below.
                    val item = dataArray.get(0) as JSONObject
                    fragment.selectedValue = item.optString("Kyc_Status")

                    // The name is copied only when it is present, non-empty and not the text
                    // "null" in any letter case. Otherwise the name field keeps its text.
                    if (item.has("AppName") && !TextUtils.isEmpty(item.optString("AppName")) && !item.optString("AppName").equals("null", true)) {
                        if (type == "jh1") {
                            fragment.binding.jh1NameInput.setText(item.optString("AppName"))
                        } else {
                            fragment.binding.jh2NameInput.setText(item.optString("AppName"))
                        }
                    }
                    // optString gives "" when "message" is missing, so the layout error is then
                    // blank.
                    message = item.optString("message")
                }

                if (type == "jh1") {
                    // "0" shows message with error mode off and locks jh1NameInput. "-1" shows it as an
                    // error and keeps jh1NameInput editable. Any other status leaves the layout as it
                    // was.
                    if (fragment.selectedValue == "0") {
                        fragment.binding.panLayout.setErrorEnabled(false)
                        fragment.binding.panLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.panLayout.setError(message)
                        fragment.binding.panLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.jh1NameInput.setEnabled(false)
                    } else if (fragment.selectedValue == "-1") {
                        fragment.binding.panLayout.setErrorEnabled(true)
                        fragment.binding.panLayout.setError(message)
                        fragment.binding.panLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.panLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.jh1NameInput.setEnabled(true)
                    }
                } else {
                    // Same rules as the jh1 branch, applied to the second holder's PAN layout and
                    // name input.
                    if (fragment.selectedValue == "0") {
                        fragment.binding.jh2PanLayout.setErrorEnabled(false)
                        fragment.binding.jh2PanLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.jh2PanLayout.setError(message)
                        fragment.binding.jh2PanLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.jh2NameInput.setEnabled(false)
                    } else if (fragment.selectedValue == "-1") {
                        fragment.binding.jh2PanLayout.setErrorEnabled(true)
                        fragment.binding.jh2PanLayout.setError(message)
                        fragment.binding.jh2PanLayout.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.jh2PanLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.jh2NameInput.setEnabled(true)
                    }
                }
            } else {
                if (type == "jh1") {
                    fragment.binding.progress1.setVisibility(View.GONE)
                    fragment.binding.panInput.setEnabled(true)
                } else {
                    fragment.binding.progress2.setVisibility(View.GONE)
                    fragment.binding.jh2PanInput.setEnabled(true)
                }
                // Shows the top-level server message, not the one from the data entry.
                Toast.makeText(fragment.requireContext(), jsonResponse.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // requireContext throws once the fragment is detached, so the toast is skipped in that
            // case.
            if (fragment.isAdded) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }
}
