/*
 * Records which entry of the option list the user picked as the bottom sheet's selectedIndex,
 * matching by the item's text.
 */
package app.payment

import android.view.View
import android.widget.AdapterView

class SpinnerItemClickListener(
    private val mSpinnerDatasList: ArrayList<String>,
    private val bottomSheet: PaymentBottomSheet?
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Find the index of the selected item in the list
        val selected = parent.getItemAtPosition(position) as String
        // The first equal entry wins, so duplicates map to the earliest index. For ["UPI","NEFT"],
        // choosing "NEFT" sets 1, and a text not in the list leaves selectedIndex unchanged.
        for (i in mSpinnerDatasList.indices) {
            if (mSpinnerDatasList.get(i) == selected) {
                bottomSheet!!.selectedIndex = i
                break
            }
        }
    }
}
