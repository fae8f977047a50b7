/*
 * Applies a KYC status response to one of two tabs of a KycDetailsFragment. It stops that tab's
 * progress indicator, reads the first entry of result.data, and writes its status, name and
 * message into the tab's views and into flags on the screen. tabId picks the tab. Envelope status
 * 0 means success, and any other status shows the server message as a toast. The screen's binding,
 * userSession and onBoardingActivity are read as the response arrives.
 */
package app.onboarding5

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.util2.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.content.ContextCompat
import com.android.volley.Response

/**
 * Handles KYC status API response.
 * tabId: "jh1" updates the first set of views, any other value the second set.
 */
class KycStatusListener(
    val screen: KycDetailsFragment,
    val tabId: String
) : Response.Listener<Any> {

    override fun onResponse(o: Any) {
        val response = o as JSONObject
        // userSession!! throws if the screen has no session, before any view is touched.
        AppUtils.saveRefreshKey(screen.userSession!!)
        val binding = screen.binding

        // The spinner is hidden and the input re-enabled before any parsing, so a malformed
        // response still leaves the tab usable.
        when (tabId) {
            "jh1" -> {
                binding.progressFirst.visibility = View.GONE
                binding.inputFifth.isEnabled = true
            }
            else -> {
                binding.progressSecond.visibility = View.GONE
                binding.inputSixth.isEnabled = true
            }
        }

        // Any exception inside is swallowed. A failure midway leaves the views as far as they got,
        // and no toast is shown.
        try {
            if (response.optInt("status") == 0) {
                val result = response.optJSONObject("result")
                var dataArr = JSONArray()
                if (result != null) {
                    dataArr = result.optJSONArray("data")
                }
                var message = ""
                // This tab's own status: with an empty data array it stays "", so no status case
                // below matches and `message` stays "". The screen's kycStatus keeps its value.
                var tabKycStatus = ""

                if (dataArr.length() > 0) {
                    val first = dataArr.get(0) as JSONObject
                    tabKycStatus = first.optString("Kyc_Status")
                    // The screen-wide kycStatus takes the most recent tab's value, while the
                    // per-tab flags below keep each tab apart.
                    screen.kycStatus = tabKycStatus

                    // AppName is copied only when it is present, non-empty and passes the StringsKt.x
                    // check against "null".
                    if (first.has("AppName") &&
                        !TextUtils.isEmpty(first.optString("AppName")) &&
                        !first.optString("AppName").equals("null", true)
                    ) {
                        // For example, AppName "ABC" fills editSecond on tab jh1 and editThird on
                        // any other tab.
                        when (tabId) {
                            "jh1" -> binding.editSecond.setText(first.optString("AppName"))
                            else -> binding.editThird.setText(first.optString("AppName"))
                        }
                    }
                    message = first.optString("message")
                }

                // Only statuses "0" and "-1" change the views. For example, status "2" still sets
                // the tab's flag to "2" but leaves the message label, the name field and the Y/N
                // status as they were.
                when (tabId) {
                    "jh1" -> {
                        screen.jh1KycFlag = tabKycStatus
                        // On "0" the name field is locked and the tab is marked Y. The green color
                        // is applied only while onBoardingActivity is non-null; otherwise the
                        // label keeps its previous color.
                        when (tabKycStatus) {
                            "0" -> {
                                binding.labelTwelve.text = message
                                screen.onBoardingActivity?.let {
                                    binding.labelTwelve.setTextColor(ContextCompat.getColor(it, R.color.green))
                                }
                                binding.labelTwelve.visibility = View.VISIBLE
                                binding.labelSixteen.visibility = View.GONE
                                binding.editSecond.isEnabled = false
                                screen.jh1KycStatus = "Y"
                            }
                            "-1" -> {
                                // On "-1" the message shows in red and the second label appears.
                                // The name field stays editable and the tab is marked N.
                                binding.labelTwelve.text = message
                                binding.labelTwelve.setTextColor(Color.RED)
                                binding.labelTwelve.visibility = View.VISIBLE
                                binding.labelSixteen.visibility = View.VISIBLE
                                binding.editSecond.isEnabled = true
                                screen.jh1KycStatus = "N"
                            }
                        }
                    }
                    else -> {
                        screen.jh2KycFlag = tabKycStatus
                        when (tabKycStatus) {
                            "0" -> {
                                binding.labelEleven.text = message
                                screen.onBoardingActivity?.let {
                                    binding.labelEleven.setTextColor(ContextCompat.getColor(it, R.color.green))
                                }
                                binding.labelEleven.visibility = View.VISIBLE
                                binding.labelSeventeen.visibility = View.GONE
                                binding.editThird.isEnabled = false
                                screen.jh2KycStatus = "Y"
                            }
                            "-1" -> {
                                binding.labelEleven.text = message
                                binding.labelEleven.setTextColor(Color.RED)
                                binding.labelEleven.visibility = View.VISIBLE
                                binding.labelSeventeen.visibility = View.VISIBLE
                                binding.editThird.isEnabled = true
                                screen.jh2KycStatus = "N"
                            }
                        }
                    }
                }
            } else {
                // On a non-zero envelope status the same tab reset as above runs again, and the
                // server's message is toasted.
                when (tabId) {
                    "jh1" -> {
                        binding.progressFirst.visibility = View.GONE
                        binding.inputFifth.isEnabled = true
                    }
                    else -> {
                        binding.progressSecond.visibility = View.GONE
                        binding.inputSixth.isEnabled = true
                    }
                }
                Toast.makeText(screen.onBoardingActivity, response.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (ignored: Exception) {
        }
    }

}
