/*
 * Mode 0 stores a code on a FatcaDetailsFragment, which PersonalSpinnerListener reads as the
 * country of birth when the state is India. Any other mode restyles the shown item and sets
 * jh2Relation on a KycDetailsFragment.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.R
import app.onboarding5.KycDetailsFragment
import app.util2.AppUtils
import lorvabex.utils.BaseFragment

class SelfFamilySpinnerListener(private val fragment: BaseFragment, private val mode: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when(mode){
            // position indexes selectionCodes directly, so that array must match the spinner's
            // entries in order and length.
            0 -> { (fragment as FatcaDetailsFragment).pendingValue = AppUtils.selectionCodes[position] }
            else -> {
                var selectedSuffix = (fragment as KycDetailsFragment).binding.spinnerThird.selectedItem.toString()

                val selectedTextView = parent?.getChildAt(0) as TextView
                selectedTextView.setBackgroundResource(R.drawable.custom_fill_color_black24)

                // Self gives "S" and Family gives "F", ignoring case; other labels leave
                // jh2Relation unchanged.
                if (selectedSuffix.equals("Self", true)) {
                    fragment.jh2Relation = "S"
                } else if (selectedSuffix.equals("Family", true)) {
                    fragment.jh2Relation = "F"
                }
            }
        }

    }
    private fun clearSpinner(spinner: AdapterView<*>?) {
    }
    private fun resetSpinner(spinner: AdapterView<*>?) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when(mode){
            else -> {
            }
        }
    }
}
