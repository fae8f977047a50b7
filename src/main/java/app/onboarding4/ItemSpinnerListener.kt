package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.databinding.RegistrationBindingBase
import app.util2.SessionUtils

internal class ItemSpinnerListener(private val target: KraDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

        val selected = parent?.getItemAtPosition(pos) as String
        val fragment = target
        (fragment.requireBinding() as RegistrationBindingBase).maritalStatusDropdown.setText(selected,false)
        // pos indexes occupationCodes directly, so the dropdown must list items in that order; a
        // pos out of range throws.
        fragment.occupation = SessionUtils.occupationCodes[pos]
    }
}
