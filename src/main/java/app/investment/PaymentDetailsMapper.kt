/*
 * Parses a scheme-details response. Status 0 shows the details and actions layouts and copies the
 * result's "data" array into the fragment's schemeList. For the "G" investment type it then hides
 * the dividend-frequency row; otherwise it fills that row's spinner with each scheme's formatted
 * frequency. Any other status shows the payment-gateway message instead.
 */
package app.investment

import android.view.View
import android.widget.ArrayAdapter
import app.util2.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Locale

class PaymentDetailsMapper(private val fragment: OnlinePurchaseFragment) : Function1<String, Unit> {

    override fun invoke(response: String) {

        val jsonObject = JSONObject(response)

        // optInt returns 0 when "status" is missing or not numeric, so such a response takes this
        // branch too.
        if (jsonObject.optInt("status") == 0) {

            fragment.binding().layoutDetails.visibility = View.VISIBLE
            fragment.binding().tvMessage.visibility = View.GONE
            fragment.binding().layoutActions.visibility = View.VISIBLE

            val resultObject = jsonObject.optJSONObject("result")

            // The !! throws if "result" or its "data" array is absent, so a status-0 response must
            // carry both.
            val responseObject: JSONArray = resultObject?.optJSONArray("data")!!

            fragment.schemeList = ArrayList()
            // schemeList is replaced by the data entries as JSON objects, in server order; later
            // code casts each item back to JSONObject.
            fragment.schemeList = ArrayList<Any>(AppUtils.toJsonObjectList(responseObject))

            // For "G" no frequency choice is offered, so the row is hidden and only the first
            // scheme is read.
            if (fragment.investmentType == "G") {

                fragment.binding().layoutDividendFrequency.visibility = View.GONE

                // An empty "data" array falls back to an empty object.
                val jsonObject = (fragment.schemeList.firstOrNull() ?: JSONObject()) as JSONObject
                val schemeId = jsonObject.optString("schid")
                val schemeName = jsonObject.optString("name")

            } else {

                val test = ArrayList<String>()

                for (item in fragment.schemeList) {

                    var str = (item as JSONObject).optString("dividendFrequency")

                    // Blank values and the literal text "null" in any case are skipped, so spinner
                    // positions need not match schemeList indices.
                    if (str != "" && !str.equals("null", ignoreCase = true)) {

                        if (str.length > 0)
                            // Only the first letter is upper-cased: "monthly" becomes "Monthly",
                            // and "ANNUAL" stays as it is.
                            str = str[0].toString().uppercase(Locale.ROOT) + str.substring(1)

                        test.add(str)
                    }
                }

                try {

                    fragment.binding().layoutDividendFrequency.visibility = View.VISIBLE

                    val categoryAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.spinner_text_layout_new,
                        test
                    )

                    fragment.binding().spinnerDividendFrequency.adapter = categoryAdapter
                    fragment.binding().spinnerDividendFrequency.onItemSelectedListener = SchemeSpinnerListener(fragment)

                } catch (e: Exception) {
                }
            }

        } else {

            fragment.binding().tvMessage.visibility = View.VISIBLE
            fragment.binding().tvMessage.text = fragment.getString(R.string.payment_gateway)
            fragment.binding().layoutDetails.visibility = View.GONE
        }
    }
}
