/*
 * Reacts to a SIP frequency choice on the NSE transaction screen. Each tap first clears the start,
 * end and selected dates and hides the date and duplicate panels. It then stores the chosen label
 * in activity.frequency and loads the allowed dates for it from the sip object in frequencyData
 * into activity.availableDates. Labels are matched case-insensitively and each frequency reads its
 * own key. Specific Dates also fills a checkable date list, and Monthly may reveal the duplicate
 * option. A label that matches none of the branches leaves availableDates as the previous choice
 * set it.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils
import app.util2.TransferInfo
import broker.adapter.CheckableArrayAdapter
import app.order.MarketDataHandler
import lorvabex.common.alltransactions.NseTransactionActivity
import org.json.JSONArray

class SipFrequencyListener(private val activity: NseTransactionActivity) : AdapterView.OnItemClickListener {

    @Override
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Cleared on every tap so dates picked under the previous frequency are not kept with the
        // new one.
        activity.startDate = ""
        activity.endDate = ""
        activity.binding.topPanel.startDateText.setText("")
        activity.binding.topPanel.startDateText.setHint(activity.getString(R.string.hint_select_date))
        activity.binding.topPanel.endDateText.setText("")
        activity.binding.topPanel.endDateText.setHint(activity.getString(R.string.hint_select_date))
        activity.binding.topPanel.datesLayout.visibility = View.GONE
        // parent must be non-null and hold String items. A failure here throws out of the click
        // handler, since this is outside the only try below.
        activity.frequency = parent!!.getItemAtPosition(position) as String
        // frequencyData must contain a sip object. Otherwise the !! throws after the fields above
        // have already been cleared and before any dates are loaded.
        val importantDatesObj = activity.frequencyData.optJSONObject("sip")!!

        activity.selectedDate = ""
        activity.binding.topPanel.importantDatesText.setText(activity.getResources().getString(R.string.important_datesSip))
        activity.binding.topPanel.datesLayout.visibility = View.GONE
        // Hidden by default. Only the Specific Dates and Monthly branches may show these panels
        // again.
        activity.binding.topPanel.duplicateLayout.visibility = View.GONE
        if (activity.frequency.equals(
                "Daily",
                ignoreCase = true
            )
        ) {
            // A missing D array yields an empty list rather than null, so this branch never leaves
            // availableDates null.
            val array: JSONArray? = importantDatesObj.optJSONArray("D")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        } else if (activity.frequency.equals(
                "Business Day",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("BZ")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        } else if (activity.frequency.equals(
                "Once a Week",
                ignoreCase = true
            )
        ) {
            // Once a Week passes the raw array, which may be null, to AppUtils.normalizeCodes
            // instead of copying entries one by one.
            val array: JSONArray? = importantDatesObj.optJSONArray("OW")
            activity.availableDates = AppUtils.normalizeCodes(array)
        } else if (activity.frequency.equals(
                "Specific Dates",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("WD")

            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
            // Specific Dates is the only frequency that shows the date list, so the user can check
            // dates taken from WD.
            activity.binding.topPanel.datesLayout.visibility = View.VISIBLE
            // A failure while building the adapter is swallowed, leaving the previous adapter on
            // datesList.
            try {
                val transferInfoList =
                    ArrayList<TransferInfo>()
                for (index in 0 until activity.availableDates!!.size) {
                    // Every entry becomes one row, all unchecked, in the same order as the WD
                    // array.
                    val transferInfo = TransferInfo()
                    transferInfo.name = (activity.availableDates!![index])
                    transferInfo.enabled = (false)
                    transferInfoList.add(transferInfo)
                }
                activity.dateAdapter = CheckableArrayAdapter(
                    activity,
                    transferInfoList,
                    MarketDataHandler(activity)
                )
                activity.binding.topPanel.datesList.setAdapter(activity.dateAdapter)
            } catch (ex: Exception) {
            }
        } else if (activity.frequency.equals(
                "Monthly",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("OM")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
            // duplicateFlag is compared with the text null, not a Kotlin null. Only exactly Y
            // shows the duplicate option, reset to unchecked with its date cleared, and any other
            // value keeps it hidden.
            if (activity.duplicateFlag != "null") {
                if (activity.duplicateFlag == "Y") {
                    activity.binding.topPanel.duplicateLayout.visibility = View.VISIBLE
                    activity.binding.topPanel.duplicateCheckbox.isChecked = false
                    activity.binding.topPanel.duplicateDateText.text = null
                }
            }
        } else if (activity.frequency.equals(
                "Quarterly",
                ignoreCase = true
            )
        ) {
            // Quarterly, Half-yearly, Yearly and Twice a Week follow the same copy pattern with
            // the keys Q, H, Y and TW.
            val array: JSONArray? = importantDatesObj.optJSONArray("Q")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        } else if (activity.frequency.equals(
                "Half-yearly",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("H")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        } else if (activity.frequency.equals(
                "Yearly",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("Y")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        } else if (activity.frequency.equals(
                "Twice a Week",
                ignoreCase = true
            )
        ) {
            val array: JSONArray? = importantDatesObj.optJSONArray("TW")
            var dates = ArrayList<String>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    dates.add(array.optString(index))
                }
            }
            activity.availableDates = dates
        }
        activity.availableDates.toString()
    }
}
