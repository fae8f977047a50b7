/*
 * Builds a scrollable list of label and value rows in code, with no layout file. onCreateView
 * makes a ScrollView that holds the vertical rows container, and every onResume calls showRows.
 * showRows clears the container and refills it by parsing AppApplication.cachedResponse again. The
 * type argument picks which part of the result is read, and amounts are formatted as Indian-locale
 * currency with no decimals. A missing or unparsable cache, or a tab that yields nothing, shows a
 * single no-record row.
 */
package app.client.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import lorvabex.activity.AppApplication
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

/**
 * One page of the client home's portfolio tabs (HomeFragment.setupTabs), chosen by the "type"
 * argument: "tab1" the portfolio's values, "tab2" its growth (net investment against value, date
 * by date), "tab3" its allocation by category, "tab4" the return of each holding. The rows come
 * from the portfolio answer the home keeps (AppApplication.cachedResponse).
 */
class PortfolioTabFragment : Fragment() {
    /**
     * Set in onCreateView, so showRows must not run before the view exists.
     */
    lateinit var rows: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scroll = ScrollView(requireContext())
        rows = LinearLayout(requireContext())
        rows.orientation = LinearLayout.VERTICAL
        // 12dp converted to pixels; for example, a density of 2.0 gives 24 px on each side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        rows.setPadding(pad, pad, pad, pad)
        scroll.addView(rows)
        return scroll
    }

    override fun onResume() {
        super.onResume()
        showRows()
    }

    fun showRows() {
        // Cleared first because onResume runs on every return to the page; without this the rows
        // would be added again.
        rows.removeAllViews()
        // A malformed or absent cache makes the parse throw, and that case is treated like a
        // missing result.
        val result = try {
            JSONObject(AppApplication.cachedResponse).optJSONObject("result")
        } catch (e: Exception) {
            null
        }
        if (result == null) {
            addRow(getString(R.string.no_record_found), "")
            return
        }
        val money = NumberFormat.getCurrencyInstance(Locale("en", "in"))
        money.maximumFractionDigits = 0
        // No arguments or an unknown type fall to the else branch, which is the tab1 summary.
        when (arguments?.getString("type")) {
            "tab2" -> {
                val graph = result.optJSONArray("graph")
                for (i in 0 until (graph?.length() ?: 0)) {
                    val point = graph!!.optJSONObject(i) ?: continue
                    addRow(point.optString("date"), getString(R.string.p9_growth_row,
                        money.format(point.optDouble("netInvestment", 0.0)), money.format(point.optDouble("AUM", 0.0))))
                }
            }
            "tab3" -> {
                val allocation = result.optJSONArray("allocation")
                // The first pass sums all values so the second pass can give each category's
                // share; for example, values 300 and 100 show 75.0% and 25.0%.
                var total = 0.0
                for (i in 0 until (allocation?.length() ?: 0)) {
                    total += allocation!!.optJSONObject(i)?.optDouble("value", 0.0) ?: 0.0
                }
                for (i in 0 until (allocation?.length() ?: 0)) {
                    val item = allocation!!.optJSONObject(i) ?: continue
                    val value = item.optDouble("value", 0.0)
                    // The share is left out when the total is 0 or less, which avoids dividing by
                    // zero.
                    val share = if (total > 0) String.format(Locale.ENGLISH, " (%.1f%%)", value * 100 / total) else ""
                    addRow(item.optString("category"), money.format(value) + share)
                }
            }
            "tab4" -> {
                val data = result.optJSONArray("data")
                for (i in 0 until (data?.length() ?: 0)) {
                    val holding = data!!.optJSONObject(i) ?: continue
                    // Falls back to name when schemeName is absent or empty.
                    val name = holding.optString("schemeName").ifEmpty { holding.optString("name") }
                    // XIRR is appended only when the key exists; a present but non-numeric value
                    // prints 0.00%.
                    val xirr = if (holding.has("XIRR")) String.format(Locale.ENGLISH, " (%.2f%%)", holding.optDouble("XIRR", 0.0)) else ""
                    addRow(name, money.format(holding.optDouble("gain", 0.0)) + xirr)
                }
            }
            else -> {
                addRow(getString(R.string.p9_label_current_value), money.format(result.optDouble("currentValue", 0.0)))
                addRow(getString(R.string.p9_label_invested), money.format(result.optDouble("purchaseValue", 0.0)))
                addRow(getString(R.string.p9_label_gain), money.format(result.optDouble("gain", 0.0)))
                addRow(getString(R.string.p9_label_return),
                    String.format(Locale.ENGLISH, "%.2f%%", result.optDouble("returnPercentage", 0.0)))
            }
        }
        if (rows.childCount == 0) {
            addRow(getString(R.string.no_record_found), "")
        }
    }

    private fun addRow(label: String, value: String) {
        val row = LinearLayout(requireContext())
        row.orientation = LinearLayout.HORIZONTAL
        val labelView = TextView(requireContext())
        labelView.text = label
        // Zero width with weight 1 lets the label take the remaining space, which pushes the value
        // to the row's end.
        row.addView(labelView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val valueView = TextView(requireContext())
        valueView.text = value
        row.addView(valueView)
        rows.addView(row)
    }
}
