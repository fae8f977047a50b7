/*
 * Click listener whose kind picks the target. Kind 0 hides the soft keyboard for a
 * KraDetailsFragment's third ID document field, and every other kind switches a FactSheetActivity
 * to a 60-month window.
 */
package app.onboarding4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import lorvabex.common.factsheet.FactSheetActivity
import app.util2.AppUtils

class DocTypeClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val vv =target as KraDetailsFragment
                val inputMethodManager = vv.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(vv.requireBinding().acIdDocType3.windowToken, 0)

            }

            else -> {
                AppUtils.getDateMonthsAgo(60)
                val donee = AppUtils.getDateMonthsAgo(60)
                val vvv = target as FactSheetActivity
                // The start date is set before filterNavHistory(60) runs, and applyButtonColors
                // then refreshes the range buttons.
                vvv.startDate = donee
                vvv.filterNavHistory(60)
                vvv.applyButtonColors()
            }
        }

    }

}
