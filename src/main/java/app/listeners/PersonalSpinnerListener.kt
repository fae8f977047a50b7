/*
 * Reacts to spinner picks for two fragments chosen by mode. Mode 0 sets countryOfBirth on a
 * FatcaDetailsFragment. Any other mode restyles the shown item on a KycDetailsFragment and sets
 * holdingCode from the holding type. It then either hides a block of views or sends a PAN request.
 * The helper methods and onNothingSelected do nothing.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.R
import app.onboarding5.KycDetailsFragment
import lorvabex.utils.BaseFragment

/** Personal / KYC spinners. mode 0 → FatcaDetailsFragment, mode 1 → KycDetailsFragment */
class PersonalSpinnerListener(private val fragment: BaseFragment, private val mode: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(mode){
            0 -> {
                (fragment as FatcaDetailsFragment).apply{
                    // When stateSpinner reads India in any case, the code comes from pendingValue,
                    // which SelfFamilySpinnerListener sets in mode 0. Otherwise position is
                    // shifted by one, so position 3 reads mCountryCode[2], and position must be at
                    // least 1.
                    countryOfBirth =
                        if (binding.stateSpinner.selectedItem.toString().equals("India", true)) {
                            pendingValue.toString()
                        } else {
                            mCountryCode[position-1].toString()
                        }
                }
            }
            else -> {
                val fragment = fragment as app.onboarding5.KycDetailsFragment

                val selected = fragment.binding.spinnerFirst.selectedItem.toString()

                val selectedTextView = parent?.getChildAt(0) as TextView
                selectedTextView.setBackgroundResource(R.drawable.custom_fill_color_black24)

                when {
                    // Single sets "SI" and hides these ten views, and this listener never shows
                    // them again.
                    selected.equals("Single", true) -> {
                        fragment.holdingCode = "SI"
                        fragment.binding.groupFive.visibility = View.GONE
                        fragment.binding.groupFour.visibility = View.GONE
                        fragment.binding.coordinatorMain.visibility = View.GONE
                        fragment.binding.groupTwo.visibility = View.GONE
                        fragment.binding.groupEight.visibility = View.GONE
                        fragment.binding.coordinatorDetail.visibility = View.GONE
                        fragment.binding.groupSix.visibility = View.GONE
                        fragment.binding.labelSeventeen.visibility = View.GONE
                        fragment.binding.groupThree.visibility = View.GONE
                        fragment.binding.groupSeven.visibility = View.GONE
                    }
                    // Joint ("JO") and Survivor ("AS") differ only in code. Neither re-shows the
                    // views Single hid, and any other label changes nothing.
                    selected.equals("Joint", true) -> {
                        fragment.holdingCode = "JO"
                        fragment.sendPanRequest()
                    }
                    selected.equals("Survivor", true) -> {
                        fragment.holdingCode = "AS"
                        fragment.sendPanRequest()
                    }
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
