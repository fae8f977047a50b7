/*
 * Opens the mandate form for one list row, choosing which JSON fields to pass by the user type
 * read from the adapter's session prefs. Each type hands openMandateForm an id and a code, plus a
 * third NSE code for type "4" only, with "" in that slot otherwise.
 */
package app.mandate

import android.view.View
import app.util2.SessionUtils
import lorvabex.client.fragments.mandate.MandateListActivity
import org.json.JSONObject

class MandateItemClickListener(
    private val adapter: MandateListAdapter,
    private val item: JSONObject,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any other user type, or none, makes the click do nothing.
        if (SessionUtils.getUserType(adapter.prefs) == "1") {
            val iinMandateId = item.optString("iinMandateId")
            val brokerDealerCode = item.optString("brokerDealerCode")
            adapter.activity.openMandateForm(iinMandateId, brokerDealerCode, "")
        } else if (SessionUtils.getUserType(adapter.prefs) == "2") {
            val mandateId = item.optString("bseid")
            val brokerDealerCode = item.optString("id")
            adapter.activity.openMandateForm(mandateId, brokerDealerCode, "")
        } else if (SessionUtils.getUserType(adapter.prefs) == "4") {
            val mandateId = item.optString("nseInvestid")
            val uccMandateCode = item.optString("id")
            val nseUccMandateCode = item.optString("nseUccMandateCode")
            adapter.activity.openMandateForm(mandateId, uccMandateCode, nseUccMandateCode)
        }
    }
}
