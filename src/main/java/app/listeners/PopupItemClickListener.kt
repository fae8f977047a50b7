/*
 * Copies the tapped item's text into the popup's fourth dropdown; passing false keeps it from
 * filtering and showing suggestions for the new text.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView

class PopupItemClickListener(
    val fragment: NomineeFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        val binding = fragment.popUpBinding
        binding.fourthDropdown.setText(selected, false)
    }
}
