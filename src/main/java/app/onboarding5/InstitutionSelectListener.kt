/*
 * One spinner-selection listener serves two screens, and kind picks both the branch and the cast
 * of fragment. Kind 0 restyles the shown item and sets a FatcaDetailsFragment's country code. Any
 * other kind copies the chosen entry's name and schid from a SipPurchaseFragment's pendingArnList.
 * onNothingSelected does nothing for any kind.
 */
package app.onboarding5

import android.widget.TextView
import app.forms2.SipPurchaseFragment
import lorvabex.utils.BaseFragment
import org.json.JSONObject

internal class InstitutionSelectListener(
    private val kind: Int,
    private val fragment: BaseFragment
) : android.widget.AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                (parent?.getChildAt(0) as TextView).setBackgroundResource(2131231361)
                val f = fragment as FatcaDetailsFragment
                val country = f.binding.periodSpinner.selectedItem.toString()
                f.country = if (country.equals("India", true)) {
                    f.indiaCode.toString()
                } else {
                    // The spinner runs one ahead of mCountryCode, so position 2 reads
                    // mCountryCode[1]. Position 0 gives index -1 unless periodSpinner shows India.
                    f.mCountryCode[position - 1].toString()
                }
            }
            else -> {
                val f = fragment as SipPurchaseFragment
                val info = f.pendingArnList[position] as JSONObject
                f.schemeName = info.optString("name")
                f.schemeId = info.optString("schid")
            }
        }
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
