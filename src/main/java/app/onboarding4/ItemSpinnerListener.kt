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
        // The code sits at the chosen name's index in SessionUtils.mData: pos counts only the rows
        // that the typed text leaves in the list.
        fragment.occupation = SessionUtils.occupationCodes[SessionUtils.mData.indexOf(selected)]
    }
}
