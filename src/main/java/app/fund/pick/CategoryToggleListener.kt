/*
 * Shows one of two input layouts in FundTypeFragment depending on the item picked from a list.
 */
package app.fund.pick

import android.view.View
import android.widget.AdapterView

/** Shows the first input layout when "Category" is picked, the second one otherwise. */
class CategoryToggleListener(private val fragment: FundTypeFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // The match ignores case, so "category" also shows the first layout; binding must be
        // non-null when the click arrives, or the !! throws.
        if ((parent.getItemAtPosition(position) as String).equals("Category", ignoreCase = true)) {
            fragment.binding!!.layoutInputOne.visibility = View.VISIBLE
            fragment.binding!!.layoutInputTwo.visibility = View.GONE
        } else {
            fragment.binding!!.layoutInputOne.visibility = View.GONE
            fragment.binding!!.layoutInputTwo.visibility = View.VISIBLE
        }
    }
}
