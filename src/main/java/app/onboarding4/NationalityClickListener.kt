/*
 * Stores the code for the tapped country label as the fragment's citizenship, looking it up at the
 * same index in mCountryCode, and then refreshes the session.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.SessionUtils
import java.util.ArrayList

internal class NationalityClickListener(private val items: ArrayList<String>, private val target: KraDetailsFragment) : AdapterView.OnItemClickListener {
        override fun onItemClick(items: AdapterView<*>?, view: View?, position: Int, id: Long) {

            val selected = items?.getItemAtPosition(position) as String
            val labels: ArrayList<String> = this.items
            for (t in 0 until labels.size) {
                if (labels.toTypedArray()[t] == selected) {
                    target.citizenship = target.mCountryCode.toTypedArray()[t]
                    break
                }
            }
        // The session update runs even when no label matched and citizenship kept its old value.
        SessionUtils.updateSession(target.requireActivity())
    }
}
