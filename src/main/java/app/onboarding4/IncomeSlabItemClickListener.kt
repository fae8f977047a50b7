package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

 class IncomeSlabItemClickListener(private val fragment: KraDetailsFragment) : AdapterView.OnItemClickListener {
    /**
     * @param parent income slab list
     * @param v      selected view
     * @param pos    selected position
     * @param id     row id
     */
    override fun onItemClick(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
        val selectedName = parent.getItemAtPosition(pos) as String
        fragment.binding.acIncomeSlabs.setText(selectedName, false)
        // pos indexes AppUtils.wealthSlabCodes directly, so the dropdown must list slabs in that
        // array's order; a position past the array's end throws.
        fragment.grossIncome = AppUtils.wealthSlabCodes[pos]
    }
}
