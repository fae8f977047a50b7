/*
 * Turns a goal-list response string into `JSONObject` items for `ProductGridFragment`. Only a
 * response whose "status" is 0 contributes items, taken from "result.data". Any parse error,
 * missing array or non-object element is swallowed, and the list keeps whatever was added before
 * the failure. The `finally` block then updates the fragment's views from the list.
 */
package app.goal

import android.view.View
import org.json.JSONObject

class GoalListParser(private val fragment: ProductGridFragment) : Function1<String, Unit> {
    override fun invoke(response: String) {
        val list = arrayListOf<JSONObject>()
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.optInt("status") == 0) {
                val data =
                    jsonObject.optJSONObject("result")
                        ?.optJSONArray("data")
                // A missing "result" or "data" throws `NullPointerException` here; the catch below
                // swallows it, so the list stays empty.
                val size = data!!.length()
                for (i in 0..<size) {
                    list.add(data.get(i) as JSONObject)
                }
            }
        } catch (e: Exception) {
            // Ignore
        } finally {
            // This always runs. An empty list shows the no-data view, hides the goal section
            // and clears the adapter items.
            if (list.size > 0) {
                // Any items at all show the goal section and hide the no-data view, even when
                // parsing stopped partway through the array.
                fragment.binding.llNewInvestmentGoal.visibility = View.VISIBLE
                fragment.adapter?.setItems(list)
                fragment.binding.llNoData.visibility = View.GONE
            } else {
                fragment.binding.llNewInvestmentGoal.visibility = View.GONE
                fragment.adapter?.setItems(list)
                fragment.binding.llNoData.visibility = View.VISIBLE
            }
        }
    }
}
