package app.onboarding5

class StateCodeClickListener(
    private val host: FatcaDetailsFragment, private val items: ArrayList<String>
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
        with(host.binding) { this.titleText3.visibility = android.view.View.INVISIBLE }
        val selected = parent.getItemAtPosition(position) as String
        // The code at the index of the matching label is stored; if no label matches,
        // tin3Country is left unchanged.
        for (i in 0 until items.size) {
            if (items[i] == selected) {
                host.tin3Country = host.mCountryCode[i].toString()
                break
            }
        }
    }
}
