package app.transaction.callbacks

import android.view.View
import android.widget.Toast
import app.util2.ApiUrls
import lorvabex.common.alltransactions.MfuTransactionActivity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.android.volley.Response

// Handles the folio list response for the transaction screen
class FolioListResponseHandler2(
    private val requestUrl: Ref.ObjectRef<String?>,
    private val activity: MfuTransactionActivity
) : Response.Listener<Any> {

    /**
     * Response must be a String. The cast sits outside the try, so a non-String throws before the
     * finally block can hide the loader or fill the dropdown.
     */
    override fun onResponse(response: Any?) {
        val responseText = response as String

        // Reset list
        activity.folios = ArrayList()

        // Create folio name list
        val folioNames: ArrayList<String> = ArrayList()

        // Names and folios gain one entry per item in the same order, so an index into the names
        // matches the same index in activity.folios. If parsing fails midway, entries added so far
        // are kept and shown.
        try {
            val root = JSONObject(responseText)

            // Log the request URL together with the response
            requestUrl.element?.let {
                // The time format yields text such as " 02:05 PM", including the leading space.
                activity.logAnalyticsEvent(
                    it,
                    "GET REQUEST URL",
                    root.toString(),
                    SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                        .format(Date(System.currentTimeMillis())),
                    ApiUrls.GET_FOLIO_LIST_NSE
                )
            }

            // A missing "status" reads as 0 and takes the success path. A missing "result" or
            // "data" then throws, which the catch absorbs.
            val statusCode = root.optInt("status")

            // Success case
            if (statusCode == 0) {

                val result = root.optJSONObject("result")
                val dataArray = result.optJSONArray("data")

                for (i in 0 until dataArray.length()) {

                    val item = dataArray.getJSONObject(i)

                    // Add folio to dropdown
                    folioNames.add(item.optString("folioNo"))

                    // Save full object (for later use)
                    (activity.folios as ArrayList<JSONObject?>).add(item)
                }

            } else if (root.optInt("status") == -1) {

                // Error case
                Toast.makeText(
                    activity,
                    root.optString("message"),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            // Ignored; the loader is still hidden and the dropdown filled below
        } finally {

            // Stop loader
            activity.binding.primaryAction.progressBar.visibility = View.GONE

            // Populate dropdown
            activity.populateFolioDropdown(folioNames)
        }
    }
}
