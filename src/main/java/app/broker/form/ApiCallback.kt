/*
 * Routes one callback value to one of three handlers chosen by type: 0 shows or hides the shared
 * progress indicator for a SchemeSearchFragment, 1 opens a session-expired dialog from a
 * TransferHoldingActivity on 401, and any other type parses a JSON reply into a
 * SwitchFundFragment's lists and target spinner. invoke casts the argument and target to what that
 * handler needs, so a mismatched pair throws ClassCastException. The first two paths return Unit,
 * the last returns null.
 */
package app.broker.form

import android.widget.ArrayAdapter
import android.widget.Toast
import app.progress.ProgressHelper
import app.network3.SpinnerStringSelectListener
import app.network3.SwitchFundFragment
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONArray
import org.json.JSONObject

class ApiCallback(val type: Int, val target: Any) : Function1<Any, Any?>
{
    override fun invoke(p1: Any): Any? {

        if (type == 0)
        {
            showProgress(p1 as Boolean, target as SchemeSearchFragment)
            return Unit
        }
        else if (type == 1)
        {
            handleSessionExpiry(p1 as Int, target as TransferHoldingActivity)
            return Unit
        }
        else
        {
            handleDividendOptions(p1 as String, target as SwitchFundFragment)
            return null
        }
    }

    private
    fun showProgress(paramBoolean: Boolean, directSchemeFragment: SchemeSearchFragment) {
        if (paramBoolean) {
            ProgressHelper.show(directSchemeFragment.context)
        } else {
            ProgressHelper.hide()
        }
    }

    /**
     * Only status 401 reacts; any other code is ignored. The dialog texts come from the activity's
     * resources, and the last argument passes the fixed key sessionExpired.
     */
    fun handleSessionExpiry(paramInt: Int, activity: TransferHoldingActivity) {
        if (paramInt == 401) {
            (activity.application as AppApplication).showDialog(activity,
                activity.getString(R.string.sessionExpired),
                activity.getString(R.string.please_reauthenticate),
                "sessionExpired"
            )
        }
    }

    fun handleDividendOptions(paramString: String, paramSwitchFundFragment: SwitchFundFragment) {
        // Hides the progress indicator before parsing, so it is gone on every outcome, including a
        // parse failure.
        ProgressHelper.hide()
        try {
            val `object` = JSONObject(paramString)
            // Any status other than 0 shows the reply's message as a short toast (duration 0).
            // With status 0 but no result object, nothing more happens.
            if (`object`.optInt("status") == 0) {
                val optJSONObject = `object`.optJSONObject("result")
                val optJSONArray: JSONArray?
                if (optJSONObject != null) {
                    optJSONArray = optJSONObject.optJSONArray("data")
                    // Both lists are replaced before filling and grow in step, so index i of
                    // fundList holds the schid and index i of schemeList the dividendFrequency of
                    // data item i. The spinner shows schemeList, so spinner position 1 maps to
                    // fundList[1]. A null data array leaves both lists empty and the spinner
                    // unchanged.
                    paramSwitchFundFragment.fundList = ArrayList<String?>()
                    paramSwitchFundFragment.schemeList = ArrayList<String?>()
                    if (optJSONArray != null) {
                        var i = 0
                        while (i < optJSONArray.length()) {
                            val optJSONObject2 = optJSONArray.getJSONObject(i)
                            val optString = optJSONObject2.optString("schid")
                            val dividendFrequency = optJSONObject2.optString("dividendFrequency")
                            paramSwitchFundFragment.fundList.add(optString)
                            paramSwitchFundFragment.schemeList.add(dividendFrequency)
                            i++
                        }
                        val arrayAdapter = ArrayAdapter(
                            paramSwitchFundFragment.requireContext(),
                            R.layout.spinner_text_item,
                            paramSwitchFundFragment.schemeList
                        )
                        arrayAdapter.setDropDownViewResource(R.layout.spinner_text_item)
                        paramSwitchFundFragment.targetSpinner!!.setAdapter(arrayAdapter)
                        paramSwitchFundFragment.targetSpinner!!.setSelection(0)
                        paramSwitchFundFragment.targetSpinner!!.onItemSelectedListener =
                            SpinnerStringSelectListener(paramSwitchFundFragment)
                        return
                    }
                    return
                }
            } else {
                Toast.makeText(
                    paramSwitchFundFragment.requireContext(),
                    `object`.optString("message"),
                    0
                ).show()
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
