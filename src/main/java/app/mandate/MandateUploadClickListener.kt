/*
 * Handles two unrelated clicks chosen by mode. With mode 0 it opens the upload screen for a
 * mandate row; otherwise it closes a SIP popup on SystematicPlanFragment. Each constructor fills
 * only the fields its own mode reads.
 */
package app.mandate

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.network3.SystematicPlanFragment
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import org.json.JSONObject

class MandateUploadClickListener : View.OnClickListener {

    /**
     * Each lateinit field is set by only one constructor, so clicking in a mode that constructor
     * did not prepare for throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MandateListAdapter
    var item: JSONObject? = null
    private lateinit var mfd: SystematicPlanFragment
    var sipPopup: Dialog? = null

    private var mode = 0

    constructor(adapter: MandateListAdapter, mode: Int, item: JSONObject) {
        this.adapter = adapter
        this.mode = mode
        this.item = item
    }

    constructor(mfd: SystematicPlanFragment, mode: Int, sipPopup: Dialog) {
        this.mfd = mfd
        this.mode = mode
        this.sipPopup = sipPopup
    }

    override fun onClick(v: View) {
        // With mode 0, a user type other than "1", "2" or "4" makes the click do nothing.
        when (mode) {
            // The list's exchange (its profile's): "1" opens the NSE upload screen, while types "2"
            // and "4" share the BSE one. The mandate JSON travels as a string extra.
            0 -> if (adapter.activity.userType == "1") {
                val intent =
                    Intent(adapter.activity, NseUploadMandateActivity::class.java)
                intent.putExtra("result", item.toString())
                intent.putExtra("appid", adapter.activity.appId)
                adapter.activity.startActivity(intent)
            } else if (adapter.activity.userType == "2" || adapter.activity.userType == "4") {
                val intent =
                    Intent(adapter.activity, BseUploadMandateActivity::class.java)
                intent.putExtra("result", item.toString())
                intent.putExtra("appid", adapter.activity.appId)
                adapter.activity.startActivity(intent)
            }

            else -> {
                // Copies a non-empty investment type label into the fragment's field before
                // dismissing. sipPopup must be non-null here, or the !! throws.
                if (mfd.investmentTypeLabel != "") {
                    mfd.binding.tvInvestmentType.setText(mfd.investmentTypeLabel)
                }
                sipPopup!!.dismiss()
            }
        }
    }
}
