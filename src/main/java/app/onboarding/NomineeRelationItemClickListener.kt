/*
 * Copies the picked relation label into acNomineeRelation, with filtering off so the list does not
 * reopen; items must be Strings or the cast throws.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import app.onboarding.NomineeFragment as NomineeFormFragment

class NomineeRelationItemClickListener(private val fragment: NomineeFormFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val nomineeRelation = parent?.getItemAtPosition(position) as String
        fragment.popUpBinding.acNomineeRelation.setText(nomineeRelation, false)
    }
}
