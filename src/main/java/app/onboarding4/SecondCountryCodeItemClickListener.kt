package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.SessionUtils

class SecondCountryCodeItemClickListener(
    private val countryCodes: ArrayList<String>,
    private val fragment: KraDetailsFragment
) : AdapterView.OnItemClickListener {
    /**
     * @param parent country list
     * @param v      selected view
     * @param pos    selected position
     * @param id     row id
     */
    override fun onItemClick(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
        val selectedCode = parent.getItemAtPosition(pos) as String
        // countryCodes and fragment.mCountryCode must be index-aligned: the first name equal to
        // the selection picks the code, and with no match countryCode2 stays unchanged.
        for (i in countryCodes.indices) {
            if (countryCodes[i] == selectedCode) {
                fragment.countryCode2 = fragment.mCountryCode[i] // Map selected name to code
                break
            }
        }
        SessionUtils.refreshSession(fragment.requireActivity())
    }

}
