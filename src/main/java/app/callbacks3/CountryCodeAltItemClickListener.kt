/*
 * Looks up the tax country code for a clicked country name and stores it on the activity's
 * taxCountryCode1.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import lorvabex.client.activity.Nse2FatchaActivity

class CountryCodeAltItemClickListener(
    private val activity: Nse2FatchaActivity,
    private val list: ArrayList<out String?>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedStatus = parent!!.getItemAtPosition(position) as String
        // list and activity.mCountryCode are read as parallel lists: the first index whose label
        // equals the clicked text picks the code, and no match leaves taxCountryCode1 unchanged.
        for (i in list.indices) {
            if (list[i] == selectedStatus) {
                activity.taxCountryCode1 = activity.mCountryCode[i].toString()
                break
            }
        }
    }
}
