/*
 * Follows the same kind-switched pattern as DocTypeClickHandler. Kind 0 hides the keyboard for a
 * KraDetailsFragment's second ID document field. Any other kind sets a FactSheetActivity to a
 * 12-month window and restyles its period buttons directly. The target is cast to the type the
 * kind expects, so a mismatched pair throws ClassCastException.
 */
package app.onboarding4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.R
import app.util2.AppUtils
import lorvabex.common.factsheet.FactSheetActivity

class FieldClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val vv = target as KraDetailsFragment
                val inputMethodManager = vv.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(vv.requireBinding().acIdDocType2.windowToken, 0)
            }

            else ->{
                AppUtils.getDateMonthsAgo(12)
                val maxDate = AppUtils.getDateMonthsAgo(12)
                val vv = target as FactSheetActivity
                // startDate is assigned before filterNavHistory(12), so the filter runs with the
                // new start.
                vv.startDate = maxDate
                vv.filterNavHistory(12)

                // The one-year button gets white text on the gradient background, and the three-
                // and five-year buttons go back to gray, marking one year as the active range.
                vv.binding.tvOneYear.setTextColor(ContextCompat.getColor(vv, R.color.md_white_1000))
                vv.binding.tvOneYear.background = ContextCompat.getDrawable(vv, R.drawable.gradient_btn)
                vv.binding.tvThreeYear.setTextColor(ContextCompat.getColor(vv, R.color.md_gray_600))
                vv.binding.tvThreeYear.background = ContextCompat.getDrawable(vv, R.drawable.graybackground)
                vv.binding.tvFiveYear.setTextColor(ContextCompat.getColor(vv, R.color.md_gray_600))
                vv.binding.tvFiveYear.background = ContextCompat.getDrawable(vv, R.drawable.graybackground)
            }

        }

    }

}
