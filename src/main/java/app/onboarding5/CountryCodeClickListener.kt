/*
 * Handles a tap in a dropdown list. It hides titleText2 and sets tin2Country from mCountryCode.
 */
package app.onboarding5

class CountryCodeClickListener(
    private val host: FatcaDetailsFragment, private val items: ArrayList<String>
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
        with(host.binding) { this.titleText2.visibility = android.view.View.INVISIBLE }
        val selected = parent.getItemAtPosition(position) as String
        // items must share indexes with mCountryCode. The first equal label wins, and no match
        // leaves tin2Country unchanged.
        for (i in 0 until items.size) {
            if (items[i] == selected) {
                host.tin2Country = host.mCountryCode[i].toString()
                break
            }
        }
    }
}
