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
 * A type of "jh1" drives progress1, input8, input10 and inputLayout9; any other value drives
 * progress2, input9, input11 and inputLayout10.
 */
class KycStatusCallback(private val fragment: KycDetailsFragment, private val type: String) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        val jsonResponse = response as JSONObject
        // This runs before the status check, so the refresh key is saved even when the status is
        // non-zero. userSession must not be null here.
        AppUtils.saveRefreshKey(fragment.userSession!!)

        // Loading is cleared and input re-enabled before parsing, so the field unlocks even if a
        // later step throws.
        if (type == "jh1") {
            fragment.binding.progress1.setVisibility(View.GONE)
            fragment.binding.input10.setEnabled(true)
        } else {
            fragment.binding.progress2.setVisibility(View.GONE)
            fragment.binding.input11.setEnabled(true)
        }

        // Any exception during parsing or view updates is swallowed, leaving only the state set
        // above.
        try {
            if (jsonResponse.optInt("status") == 0) {
                val result = jsonResponse.optJSONObject("result")
                // Stays empty when there is no result, so no item is read and message stays blank.
                var dataArray = JSONArray()
                if (result != null) {
                    dataArray = result.optJSONArray("data") ?: JSONArray()
                }
                var message = ""
                fragment.selectedValue = ""

                if (dataArray.length() > 0) {
                    val item = dataArray.get(0) as JSONObject
                    // Only the first data entry is used. Kyc_Status is kept as a string and
                    // compared with "0" and "-1" below.
                    fragment.selectedValue = item.optString("Kyc_Status")

                    // AppName is copied only when it is present, non-empty and not the literal
                    // text "null" in any case.
                    if (item.has("AppName") && !TextUtils.isEmpty(item.optString("AppName")) && !item.optString("AppName").equals("null", true)) {
                        if (type == "jh1") {
                            fragment.binding.input8.setText(item.optString("AppName"))
                        } else {
                            fragment.binding.input9.setText(item.optString("AppName"))
                        }
                    }
                    message = item.optString("message")
                }

                if (type == "jh1") {
                    // "0" shows message with error mode off and locks input8. "-1" shows it as an
                    // error and keeps input8 editable. Any other status leaves the layout as it
                    // was.
                    if (fragment.selectedValue == "0") {
                        fragment.binding.inputLayout9.setErrorEnabled(false)
                        fragment.binding.inputLayout9.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.inputLayout9.setError(message)
                        fragment.binding.inputLayout9.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.input8.setEnabled(false)
                    } else if (fragment.selectedValue == "-1") {
                        fragment.binding.inputLayout9.setErrorEnabled(true)
                        fragment.binding.inputLayout9.setError(message)
                        fragment.binding.inputLayout9.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.inputLayout9.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.input8.setEnabled(true)
                    }
                } else {
                    if (fragment.selectedValue == "0") {
                        fragment.binding.inputLayout10.setErrorEnabled(false)
                        fragment.binding.inputLayout10.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.inputLayout10.setError(message)
                        fragment.binding.inputLayout10.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131099736)))
                        fragment.binding.input9.setEnabled(false)
                    } else if (fragment.selectedValue == "-1") {
                        fragment.binding.inputLayout10.setErrorEnabled(true)
                        fragment.binding.inputLayout10.setError(message)
                        fragment.binding.inputLayout10.setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.inputLayout10.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), 2131100567)))
                        fragment.binding.input9.setEnabled(true)
                    }
                }
            } else {
                // For a non-zero status, loading is hidden, input re-enabled and the server
                // message shown as a long toast.
                if (type == "jh1") {
                    fragment.binding.progress1.setVisibility(View.GONE)
                    fragment.binding.input10.setEnabled(true)
                } else {
                    fragment.binding.progress2.setVisibility(View.GONE)
                    fragment.binding.input11.setEnabled(true)
                }
                Toast.makeText(fragment.requireContext(), jsonResponse.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            if (fragment.isAdded) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }
}
