/*
 * Maps a tapped label to the country code at the same index in mCountryCode and stores it as the
 * fragment's nationality, with no session update afterwards.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import java.util.ArrayList

internal class CountryOfBirthClickListener(private val items: ArrayList<String>, private val target: KraDetailsFragment) : AdapterView.OnItemClickListener {

        override fun onItemClick(items: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selected = items?.getItemAtPosition(position) as String
            val labels: ArrayList<String> = this.items
            // Only the first equal label counts; with no match, nationality keeps its old value.
            for (t in 0 until labels.size) {
                if (labels.toTypedArray()[t] == selected) {
                    target.nationality= target.mCountryCode.toTypedArray()[t]
                    break
                }
            }
        }
}
