package app.fund.ui

import android.os.Bundle
import app.clientlist.FundDetailListener
import app.util2.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import v2.w_2
import v2.z

/**
 * The fragment must be a FundListFragment for openFundDetail, since the cast sits outside the try
 * and a wrong type throws to the caller.
 */
class FundItemCallback(val fragment: BaseFragment) : FundDetailListener, w_2 {
    override fun c(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }

    override fun e(error: z) {
        // HTTP 401: the session has expired
        if (error.d.a == 401) {
            val context = fragment.activity

            // The fragment must still be attached to an activity here, or this throws.
            val app = context!!.application as AppApplication
            app.showDialog(context, fragment.getString(R.string.app_name), fragment.getString(R.string.try_again_message), "sessionExpired")
        }
    }

    override fun openFundDetail(position: Int) {
        val listFragment = fragment as FundListFragment
        try {
            // The item at position must be a JSONObject; a bad index or type is caught and nothing
            // opens.
            val jsonobj = listFragment.fundAdapter.items[position] as JSONObject

            val bundle = Bundle()
            bundle.putString("fundid", jsonobj.optString("fundid"))
            bundle.putString("schemeId", SessionUtils.getSchemeId(jsonobj))
            bundle.putString("name", jsonobj.optString("name"))
            bundle.putString("filter", listFragment.filter)
            bundle.putString("category", listFragment.category)
            bundle.putString("arnid", listFragment.arnId)
            // The flag is passed as the string "true", not a boolean.
            bundle.putString("isAnimation", "true")

            // A broker activity takes precedence over the navigator; both receive screen 25 with
            // the same bundle.
            val brokerActivity = listFragment.brokerActivity
            if (brokerActivity != null) {
                brokerActivity.openScreen(25, bundle)
            } else
                listFragment.navigator.navigate(25, bundle)
        } catch (e: Exception) {

        }
    }
}
