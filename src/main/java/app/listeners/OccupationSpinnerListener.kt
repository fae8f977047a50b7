/*
 * Reacts to spinner picks for two fragments chosen by mode. Mode 0 looks up the
 * FatcaDetailsFragment's occupation code by name. Any other mode restyles the shown item and sets
 * the KycDetailsFragment's uccId from a Self/Family choice.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.R
import app.onboarding5.KycDetailsFragment
import lorvabex.utils.BaseFragment

class OccupationSpinnerListener(private val fragment: BaseFragment,
                                private val mode: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(mode){
            0 -> {
                val fragment = fragment as FatcaDetailsFragment
                // The label comes from occupationSpinner itself, not from parent or position.
                val occupation = fragment.binding.occupationSpinner.selectedItem.toString()
                // occupationCode must run parallel to occupationNameList. The first matching name
                // wins, and no match leaves occupationCode unchanged.
                for (i in fragment.occupationNameList.indices) {
                    if (fragment.occupationNameList[i] == occupation) {
                        fragment.occupationCode = fragment.occupationCodes[i]
                        break
                    }
                }
            }
            else -> {

                // Reads spinnerFifth whichever spinner fired the event.
                val selectedSuffix = (fragment as KycDetailsFragment).binding.spinnerFifth.selectedItem.toString()

                // Child 0 is the view showing the current selection, and it must be a TextView.
                val selectedTextView = parent?.getChildAt(0) as TextView
                selectedTextView.setBackgroundResource(R.drawable.custom_fill_color_black24)

                // Matching ignores case, and any other label leaves uccId unchanged.
                if (selectedSuffix.equals("Self", true)) {
                    fragment.uccId = "S"
                } else if (selectedSuffix.equals("Family", true)) {
                    fragment.uccId = "F"
                }

            }
        }

    }
    private fun clearSpinner(spinner: AdapterView<*>?) {
    }
    private fun resetSpinner(spinner: AdapterView<*>?) {
    }
    /**
     * Clearing the selection changes no state in any mode.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when(mode){
            else -> {
            }
        }
    }
}
