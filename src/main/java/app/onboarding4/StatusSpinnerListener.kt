/*
 * Handles a spinner selection for one of two screens picked by prefix, storing an income slab code
 * and restyling the spinner in the Nse2FatchaActivity case.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.util2.SessionUtils
import app.util2.AppUtils
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * prefix 0 expects target to be a JointHoldersFragment; any other value expects an
 * Nse2FatchaActivity.
 */
internal class StatusSpinnerListener(private val prefix: Int, private val target: Any) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        value: Int,
        id: Long
    ) {

        when (prefix) {
            0 -> SessionUtils.updateSession((target as JointHoldersFragment).requireActivity())
            else -> {
                val ac = target as Nse2FatchaActivity
                // The position indexes incomeSlabCodes directly, so that array must list its codes
                // in the spinner's order and be at least as long; for example, position 2 takes
                // the third code.
                ac.incomeSlab = AppUtils.incomeSlabCodes[value]
                val textView: TextView = parent?.getChildAt(0) as TextView
                textView.setBackgroundResource(R.drawable.round_color_edit_text)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
