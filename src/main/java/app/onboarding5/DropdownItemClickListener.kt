/*
 * Copies the tapped dropdown label into categoryInput. Passing false skips the filtering that
 * setting the text would otherwise start.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView

class DropdownItemClickListener(private val host: BankDetailsFragment2) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedString = parent.getItemAtPosition(position) as String
        host.binding.categoryInput.setText(selectedString, false)
    }
}
