/*
 * A spinner-selection listener whose kind picks the fragment. Kind 0 sets a FatcaDetailsFragment's
 * grossIncome from incomeSlabCodesAlt and restyles the shown item. Any other kind asks a
 * SipPurchaseFragment to update its day visibility.
 */
package app.onboarding5

import android.widget.TextView
import app.forms2.SipPurchaseFragment
import app.util2.AppUtils
import lorvabex.utils.BaseFragment

internal class RegionSelectListener(
    private val kind: Int,
    private val fragment: BaseFragment
) : android.widget.AdapterView.OnItemSelectedListener {
    /** The same listener with the fragment first, as SipPurchaseFragment builds it. */
    constructor(fragment: BaseFragment, kind: Int) : this(kind, fragment)

    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val f = fragment as FatcaDetailsFragment
                // incomeSlabCodesAlt is indexed directly by position, so its entries must follow
                // the spinner's order. For example, position 2 gives element 2.
                f.grossIncome = AppUtils.incomeSlabCodesAlt[position]
                (parent?.getChildAt(0) as TextView).setBackgroundResource(2131231361)
            }
            else -> {
                (fragment as SipPurchaseFragment).updateDayVisibility()
            }
        }
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
