/*
 * Handles a tap in a dropdown list. It hides titleText1 and sets tin1Country, using indiaCode for
 * India and otherwise an mCountryCode entry offset by one.
 */
package app.onboarding5

class CountryPickListener(
    private val host: FatcaDetailsFragment
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
        with(host.binding) { this.titleText1.visibility = android.view.View.INVISIBLE }
        val selected = parent.getItemAtPosition(position) as String
        val value = if (selected.equals("India", ignoreCase = true)) {
            host.indiaCode.toString()
        } else {
            // The list runs one ahead of mCountryCode, so position 3 reads mCountryCode[2].
            // Position 0 gives index -1 unless its label is India.
            host.mCountryCode[position - 1].toString()
        }
        host.tin1Country = value
    }
}
