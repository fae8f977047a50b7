/*
 * Handles a spinner pick, and mode decides how context and owner are cast. Mode 0 stores a country
 * code on a FatcaDetailsFragment, and any other mode sets an order activity's levelIndex.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import kotlin.jvm.internal.Ref
import app.util2.SessionUtils

class BseNseSpinnerClickListener(
    val context: Any?,
    val mode: Int,
    val owner: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val selected = parent?.getItemAtPosition(position) as String
                // Here context must be the label list, with the same indexes as
                // owner.mCountryCode; if no label matches, country1Code is left unchanged.
                val items = context as ArrayList<*>
                for (i in items.indices) {
                    if (items[i] == selected) {
                        (owner as FatcaDetailsFragment).country1Code = owner.mCountryCode[i].toString()
                        break
                    }
                }
            }
            else -> {
                val selected = parent?.getItemAtPosition(position) as String
                val activity = context as BseNseInvestOrderActivity
                activity.binding.filter.dateFilterLayout.setVisibility(View.VISIBLE)
                SessionUtils.hideKeyboard(activity)
                // Here owner wraps the label list in a Ref.ObjectRef, so the list searched is the
                // one it holds at click time.
                val params = owner as Ref.ObjectRef<ArrayList<*>>
                for (i in 0 until params.element.size) {
                    if (params.element[i] == selected) {
                        // If no label matches, levelIndex keeps its earlier value.
                        activity.levelIndex = i
                        break
                    }
                }
            }
        }
    }
}
