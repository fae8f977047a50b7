/*
 * Turns the relation spinner's choice into a one-letter code on KycDetailsFragment: Self gives S
 * and Family gives F, compared ignoring case. Any other entry leaves jH1RELATION as it was.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.onboarding5.KycDetailsFragment as OnboardingFragment

class RelationSelectionListener(private val fragment: OnboardingFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = fragment.binding.spinnerSecond.getSelectedItem()
            .toString()
        // The spinner's first child is the item view it displays, and it gets the black_border
        // background on every selection. The parent is asserted non-null.
        val textView =parent!!.getChildAt(0) as TextView
        textView.setBackgroundResource(R.drawable.black_border)
        if (selectedItem.equals("Self", true)) {
            fragment.jH1RELATION = "S"
        } else if (selectedItem.equals("Family", true)) {
            fragment.jH1RELATION = "F"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
