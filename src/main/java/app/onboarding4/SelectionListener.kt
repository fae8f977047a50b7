/*
 * Spinner selection listener shared by two screens, with the kind choosing which one. Each branch
 * reads the spinner's current item as text and writes a code into a public field of the target.
 * Nothing happens when the selection is cleared.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.R
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * kind 0 sets the holding mode on JointHoldersFragment. Other kinds set the country of birth on
 * Nse2FatchaActivity.
 */
class SelectionListener(val kind: Int, val target : Any):AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {

            0 -> {
                val ee = target as JointHoldersFragment
                val selectedValue = ee.requireBinding().citySpinner.selectedItem.toString()

                // Matching ignores case. Single hides the joint-holder layout, while Joint and
                // Anyone or Survivor show it. Any other label leaves holdingCode and the layout as
                // they were.
                if (selectedValue.equals("Single", true)) {
                    ee.holdingCode = "SI"
                    ee.requireBinding().jointHolderLayout.visibility = View.GONE
                } else if (selectedValue.equals("Joint", true)) {
                    ee.holdingCode = "JO"
                    ee.requireBinding().jointHolderLayout.visibility = View.VISIBLE
                } else if (selectedValue.equals("Anyone or Survivor", true)) {
                    ee.holdingCode = "AS"
                    ee.requireBinding().jointHolderLayout.visibility = View.VISIBLE
                }

            }

            else -> {
                (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.lightbackground)

                val ee = target as Nse2FatchaActivity
                // When India is selected, pendingTitle is used as-is. Otherwise the code comes
                // from mCountryCode at position - 1, so the array is offset by one from the
                // spinner: spinner position 1 reads mCountryCode[0].
                if (ee.binding.countrySpinner.selectedItem.toString().equals("India", true)) {
                    ee.countryOfBirth = ee.pendingTitle.toString()
                } else {
                    ee.countryOfBirth = ee.mCountryCode[position - 1].toString()

                }



            }


        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

        when (kind) {
            0 -> {

            }

            else -> {

            }



        }
    }



}
