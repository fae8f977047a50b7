/*
 * Handles Volley responses and adapter item clicks for one fragment, branching on the mode fixed
 * at construction. Mode 0 parses a string body and passes its "result" object to a
 * BrokerAccountDetailsFragment. Any other mode reads the first KYC record in result.data from a
 * JSONObject into an OnboardingDetailsFragment. Item clicks open WebViewActivity. Each path casts
 * the fragment directly, so its real type must match the mode and the use.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.R
import com.android.volley.Response
import app.client.profile.Dialog2
import app.clientlist.ItemClickListener
import app.onboarding5.OnboardingDetailsFragment
import app.util2.AppUtils
import app.util2.AppUtils2
import lorvabex.activity.WebViewActivity
import lorvabex.utils.BaseFragment
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.content.ContextCompat

/** General-purpose handler. Responses: mode 0 → BankEntryFragment, otherwise OnboardingDetailsFragment. Item clicks → Dialog2 */
class ApiResponseHandler(private val fragment: BaseFragment, private val mode: Int) : Response.Listener<Any>, ItemClickListener {

    /**
     * Passes the first argument as the "title" extra and url as "url"; the fragment must be a
     * Dialog2 to supply mContext.
     */
    override fun onItemClick(position: String?, url: String?) {
        val intent = Intent((fragment as Dialog2).mContext, WebViewActivity::class.java)
        intent.putExtra("title", position)
        intent.putExtra("url", url)
        fragment.startActivity(intent)

    }

    override fun onResponse(response: Any?) {
        when(mode){
            0 -> {
                // Both casts run before the try, so a non-String response or another fragment type
                // is not handled by the catch below.
                val result = response as String
                fragment as BrokerAccountDetailsFragment
                fragment.binding.recyclerView.visibility = View.GONE

                try {
                    val obj = JSONObject(result)
                    val status = obj.optInt("status")

                    // A status-0 body without "result" leaves bankDetails and isMinor untouched. A
                    // "result" that is not an object fails the non-null assignment and lands in
                    // the catch.
                    if (status == 0) {
                        if (obj.has("result")) {
                            val resultObj: JSONObject = obj.optJSONObject("result")
                            fragment.bankDetails = resultObj
                            // isMinor is true for any non-empty result object, such as one with
                            // two keys, and false for {}.
                            fragment.isMinor = resultObj.length() != 0
                            fragment.fillBranchDetails(fragment.bankDetails)
                        }
                    } else {
                        fragment.isMinor = false
                        fragment.binding.recyclerView.visibility = View.GONE
                        Toast.makeText(fragment.requireContext(), obj.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    fragment.isMinor = false
                    AppUtils2.showToastIfAttached(fragment, "Something went wrong!")
                }
            }
            else -> {
                val json = response as JSONObject
                fragment as OnboardingDetailsFragment
                // userSession must be non-null here. The progress bar is hidden and the submit
                // button and details are shown before parsing, so the form is usable whatever the
                // outcome.
                AppUtils.updateSession(fragment.userSession!!)
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.submitButton.visibility = View.VISIBLE
                fragment.binding.detailsLayout.visibility = View.VISIBLE

                try {
                    if (json.optInt("status") == 0) {
                        val result = json.optJSONObject("result")
                        var message = ""
                        // Cleared on each status-0 response before the record is read, so the when
                        // below sees "" unless this response supplies Kyc_Status.
                        fragment.kycStatus = ""

                        var dataArray = JSONArray()
                        if (result != null) {
                            // If "data" is missing, the exception lands in the catch below.
                            // kycStatus and errorText then keep their earlier values.
                            dataArray = result.optJSONArray("data")
                        }

                        if (dataArray.length() > 0) {
                            // Only the first element is used, and it must be a JSONObject or the
                            // cast throws into the catch.
                            val root = dataArray[0] as JSONObject
                            val panNo: String = root.optString("panNo")
                            fragment.kycStatus = root.optString("Kyc_Status")

                            // The name field is filled only when AppName is present, non-empty and
                            // not the literal text "null" in any letter case.
                            if (root.has("AppName") && !TextUtils.isEmpty(root.optString("AppName"))) {
                                if (!root.optString("AppName").equals("null", true)) {
                                    fragment.binding.nameInput.setText(root.optString("AppName"))
                                }
                            }
                            // With an empty "data" array, message and kycStatus stay "".
                            message = root.optString("message")
                        }

                        // "0" shows the message in green and locks the name field, and "-1" shows
                        // it in red and unlocks it. Any other value, including "", leaves
                        // errorText and nameInput as they were.
                        when (fragment.kycStatus) {
                            "0" -> {
                                fragment.binding.errorText.text = message
                                fragment.onBoardingActivity?.let {
                                    val color = ContextCompat.getColor(it, R.color.green)
                                    fragment.binding.errorText.setTextColor(color)
                                }
                                fragment.binding.errorText.visibility = View.VISIBLE
                                fragment.binding.nameInput.isEnabled = false
                            }
                            "-1" -> {
                                fragment.binding.errorText.text = message
                                fragment.binding.errorText.setTextColor(Color.RED)
                                fragment.binding.errorText.visibility = View.VISIBLE
                                fragment.binding.nameInput.isEnabled = true
                            }
                        }

                    } else {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.submitButton.visibility = View.VISIBLE
                        Toast.makeText(fragment.onBoardingActivity, json.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    AppUtils2.showToastIfAttached(fragment, "Something went wrong!")
                }
            }
        }

    }
}
