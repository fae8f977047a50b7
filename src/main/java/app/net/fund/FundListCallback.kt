/*
 * Fills a ClientReportFragment's scheme drop-down from a JSON reply. Each scheme object is kept in
 * schemeObjects, and its name goes into a list that starts with "All". The adapter and a
 * FragmentSelectionListener are installed on either status, so a non-zero status shows its message
 * and leaves only "All". As a Volley RetryPolicy, retry shows a session-expired dialog on HTTP 401
 * and rethrows every error.
 */
package app.net.fund

import android.widget.ArrayAdapter
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.topscheme.ManageFundPickActivity
import lorvabex.reports.ClientReportFragment
import lorvabex.reports.FragmentSelectionListener
import org.json.JSONObject

open class FundListCallback : Response.Listener<String>, RetryPolicy {

    private val target: Any

    constructor(target: Any) {
        this.target = target
    }

    override fun onResponse(response: String) {
        val self = target as ClientReportFragment
        try {
            // Replaced before parsing, so entries from an earlier reply never remain.
            self.schemeObjects = ArrayList()
            val schemeList = ArrayList<String>()
            // "All" takes position 0, so spinner position p matches schemeObjects[p - 1]: position
            // 3 is schemeObjects[2].
            schemeList.add("All")
            val jsonObject = JSONObject(response)
            val status = jsonObject.optInt("status")
            if (status == 0) {
                val jsonArray = jsonObject.optJSONObject("result").getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    val data = jsonArray.optJSONObject(i)
                    self.schemeObjects.add(data)
                    schemeList.add(data.optString("name"))
                }
            } else {
                val message = jsonObject.optString("message")
                Toast.makeText(self.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            val dataAdapter = ArrayAdapter<String>(self.requireContext(), R.layout.spinner_text_align, schemeList)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            self.schemeSpinner.adapter = dataAdapter
            self.schemeSpinner.onItemSelectedListener = FragmentSelectionListener(self)
        } catch (e: Exception) {
            // A reply that can't be read leaves the scheme drop-down unfilled: the user is told.
            if (self.isAdded) {
                Toast.makeText(self.requireContext(), self.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun retry(error: VolleyError) {
        // Only a 401 with a network response shows the dialog; every other error goes straight to
        // the rethrow.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val self = target as ManageFundPickActivity
            (self.application as AppApplication).showMessage(
                self,
                self.getString(R.string.logged_in_different_device),
                self.getString(R.string.your_session_has_expired),
                "sessionExpired"
            )
        }
        // Throwing from retry tells Volley to stop retrying and deliver the error to the request's
        // error listener.
        throw error
    }

    /**
     * Timeout in milliseconds: 50000 is 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
