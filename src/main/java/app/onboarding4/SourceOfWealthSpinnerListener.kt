/*
 * Handles selections for two screens picked by prefix: for the joint-holder screen it only
 * refreshes the session; otherwise it restyles the spinner's first child and maps the
 * wealth-source label to a two-digit code in Nse2FatchaActivity.wealthSource.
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
internal class SourceOfWealthSpinnerListener(private val prefix: Int, private val target: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapter: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        when (prefix) {
            0 -> SessionUtils.updateSession((target as JointHoldersFragment).requireActivity())
            else -> {
                val screen = target as Nse2FatchaActivity
                // The code comes from the wealth-source spinner's current selection.
                val countryTo: String = screen.binding.titleSpinner.selectedItem.toString()

                // The spinner must already show a child, and that child must be a TextView, or
                // this cast throws.
                val textView: TextView = adapter?.getChildAt(0) as TextView
                textView.setBackgroundResource(R.drawable.round_color_edit_text)

                // Labels compare ignoring case, and Prize Money and Royalty both give "06"; for
                // example, "rental income" gives "05". Unlike the click listener for the same
                // field, this one has no fallback: an unlisted label leaves wealthSource
                // unchanged.
                when {
                    countryTo.equals("Salary", true) -> screen.wealthSource =
                        "01"

                    countryTo.equals("Business Income", true) -> screen.wealthSource =
                        "02"

                    countryTo.equals("Gift", true) -> screen.wealthSource =
                        "03"

                    countryTo.equals("Ancestral Property", true) -> screen.wealthSource =
                        "04"

                    countryTo.equals("Rental Income", true) -> screen.wealthSource =
                        "05"

                    countryTo.equals("Prize Money", true) -> screen.wealthSource =
                        "06"

                    countryTo.equals("Royalty", true) -> screen.wealthSource =
                        "06"

                    countryTo.equals("Others", true) -> screen.wealthSource =
                        "08"
                }
            }
        }
    }

    override fun onNothingSelected(adapter: AdapterView<*>?) {}
}
