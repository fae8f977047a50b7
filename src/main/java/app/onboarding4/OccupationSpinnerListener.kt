/*
 * Reacts to a spinner selection in one of two screens chosen by prefix: the joint-holder screen
 * only refreshes the session, while the other restyles the spinner and records an occupation code.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.util2.SessionUtils
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * prefix 0 expects target to be a JointHoldersFragment; any other value expects an
 * Nse2FatchaActivity.
 */
class OccupationSpinnerListener(private val prefix: Int, private val target: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (prefix) {
            0 -> SessionUtils.updateSession((target as JointHoldersFragment).requireActivity())
            else -> {
                val activity = target as Nse2FatchaActivity
                // The lookup uses citySpinner's selected text, not pos; its first equal entry in
                // occupationList gives the index into occupationCode, so the two lists must be
                // parallel, and no match leaves selectedOccupationCode unchanged.
                val countryTo: String = activity.binding.citySpinner.selectedItem.toString()
                val textView = parent?.getChildAt(0) as TextView
                textView.setBackgroundResource(R.drawable.round_color_edit_text)
                for (index in activity.occupationList.indices) {
                    if (activity.occupationList.toTypedArray()[index] == countryTo) {
                        activity.selectedOccupationCode = activity.occupationCode[index]
                        break
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
