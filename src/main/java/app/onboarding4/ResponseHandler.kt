/*
 * Callback that routes a single value to one of several screens by kind, returning Unit except
 * where another call's result is passed through. Kind 0 takes an HTTP status code for
 * JointHoldersFragment, and kind 1 takes a VolleyError for UploadStepFragment. Kind 2 hands a
 * string to VoltSDKContainer. Any other kind takes a JSON response string and uses it to fill
 * SipPurchaseFragment's instruction list and dividend spinner. The value and target must match the
 * types the kind expects, or the casts throw.
 */
package app.onboarding4

import android.view.View
import android.widget.ArrayAdapter
import app.R
import app.broker.form.UploadStepFragment
import app.forms2.SipPurchaseFragment
import app.onboarding5.InstitutionSelectListener
import app.util2.AppUtils
import com.android.volley.VolleyError
import com.melrinex.voltsdk.VoltSDKContainer
import lorvabex.activity.AppApplication
import org.json.JSONArray
import org.json.JSONObject

class ResponseHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val errorCode: Int = value as Int
                // Only 401 triggers the session-expired dialog; every other code is ignored.
                if (errorCode == 401) {
                    val ee = target as JointHoldersFragment
                    val app: AppApplication = ee.requireActivity().application as AppApplication
                    app.showSessionExpiredDialog(
                        ee.activity, ee.getString(R.string.authErrorMsg), ee.getString(R.string.ok),
                        "sessionExpired"
                    )
                }
                return Unit

            }

            1 -> {

                val error: VolleyError = value as VolleyError
                val fff = target as UploadStepFragment
                // Error reporting is delegated to AppUtils.handleVolleyError with the fragment's
                // session and context.
                AppUtils.handleVolleyError(error, fff.getSession(), fff.requireContext(), "")
                return Unit


            }

            2 -> {
                // The only branch that returns something other than Unit: whatever
                // onOpenApplicationResult returns goes back to the caller.
                return VoltSDKContainer.onOpenApplicationResult(target as VoltSDKContainer, value as String)


            }

            else -> {

                val res: String = value as String
                val jsonobject = JSONObject(res)
                // A missing status reads as 0 through optInt and is treated the same as a
                // successful response.
                val status = jsonobject.optInt("status")
                val fff = target as SipPurchaseFragment
                if (status == 0) {
                    fff.requireBinding().contentLayout.visibility = View.VISIBLE
                    fff.requireBinding().tvNoInstruction.visibility = View.GONE
                    fff.requireBinding().detailsLayout.visibility = View.VISIBLE
                    val datajsonobject = jsonobject.optJSONObject("result")
                    var dataArray: JSONArray? = null
                    if (datajsonobject != null) {
                        dataArray = datajsonobject.optJSONArray("data")
                    }


                    fff.pendingArnList = ArrayList()
                    fff.pendingArnList = AppUtils.toJsonObjectList(dataArray!!)
                    // For investment type "G", the first entry supplies scheme id and name when the
                    // list is not empty.
                    if (fff.investmentType == "G") {
                        fff.requireBinding().dividendLayout.visibility = View.GONE
                        val dataObj: JSONObject? = fff.pendingArnList.getOrNull(0) as JSONObject?
                        if (dataObj != null) {
                            fff.schemeId = dataObj.optString("schid")
                            fff.schemeName = dataObj.optString("name")
                        }

                    } else {
                        // For other investment types, each entry's dividendFrequency is collected
                        // with its first letter upper-cased, skipping empty values and the text
                        // "null". For example, entries "monthly", "", "NULL" and "quarterly" yield
                        // ["Monthly", "Quarterly"].
                        val pair = ArrayList<String>()

                        for (i in fff.pendingArnList) {

                            if (!(i as JSONObject).optString("dividendFrequency").equals("")
                                && !i.optString("dividendFrequency").equals("null",true)
                            ) {
                                pair.add(
                                    i.optString("dividendFrequency").replaceFirstChar { it.uppercase() }
                                )
                            }
                        }

                        try {
                            fff.requireBinding().dividendLayout.visibility = View.VISIBLE
                            val purchaseSpinAdapter =
                                ArrayAdapter(fff.requireContext(), R.layout.spinner_item_new, pair)

                            fff.requireBinding().dividendSpinner.adapter = purchaseSpinAdapter
                            // Selections on the dividend spinner go to InstitutionSelectListener
                            // kind 1, with this fragment as the target.
                            fff.requireBinding().dividendSpinner.onItemSelectedListener = InstitutionSelectListener(1, fff)


                        } catch (ee: Exception) {

                        }

                    }


                } else {
                    // On a non-zero status, the content is hidden and the no-instruction message
                    // is shown instead.
                    fff.requireBinding().tvNoInstruction.visibility = View.VISIBLE
                    fff.requireBinding().tvNoInstruction.text = fff.getString(R.string.noIntructionMsg)
                    fff.requireBinding().contentLayout.visibility = View.GONE
                }
                return Unit


            }

        }
    }
}
