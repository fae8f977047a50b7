/*
 * Handles a spinner pick, and mode decides how context and owner are cast. Mode 0 stores a country
 * code on a FatcaDetailsFragment as country3Code, and any other mode sets an order activity's
 * selectedIndex.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import kotlin.jvm.internal.Ref
import app.util2.SessionUtils

class SpinnerItemClickListener(
    val context: Any?,
    val mode: Int,
    val owner: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val selected = parent?.getItemAtPosition(position) as String
                // Here context must be the label list, with the same indexes as
                // owner.mCountryCode; if no label matches, country3Code is left unchanged.
                val items = context as ArrayList<*>
                for (i in items.indices) {
                    if (items[i] == selected) {
                        (owner as FatcaDetailsFragment).country3Code = owner.mCountryCode[i].toString()
                        break
                    }
                }
            }
            else -> {
                val selected = parent?.getItemAtPosition(position) as String
                val activity = context as BseNseInvestOrderActivity
                SessionUtils.hideKeyboard(activity)
                // The Ref.ObjectRef is read at click time, so the list it holds then is the one
                // searched; if no label matches, selectedIndex keeps its earlier value.
                val params = owner as Ref.ObjectRef<ArrayList<*>>
                for (i in 0 until params.element.size) {
                    if (params.element[i] == selected) {
                        activity.selectedIndex = i
                        break
                    }
                }
            }
        }
    }
}
