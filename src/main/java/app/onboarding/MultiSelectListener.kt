/*
 * An item-selection listener shared by two screens through kind. Kind 0 maps the label in
 * FatcaDetailsFragment's city spinner to an occupation code. Any other kind maps an
 * NseTransactionActivity spinner position to a deposit mode. A nothing-selected event changes no
 * state for either kind.
 */
package app.onboarding

import app.util2.SessionUtils

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import lorvabex.common.alltransactions.NseTransactionActivity

class MultiSelectListener(
    private val kind: Int,
    private val owner: Any,
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val fragment = owner as FatcaDetailsFragment
                val binding = fragment.binding
                val selectedItem = binding.citySpinner.selectedItem.toString()
                (parent?.getChildAt(0) as? TextView)?.setBackgroundResource(R.drawable.shadow_layout)
                // occupations and SessionUtils.occupationCodes are parallel by index. The first
                // label equal to the selection picks the code, and no match leaves occupationCode
                // as it was.
                val size = fragment.occupations.size
                for (i in 0 until size) {
                    if (fragment.occupations[i] == selectedItem) {
                        fragment.occupationCode = SessionUtils.occupationCodes[i]
                        break
                    }
                }
            }
            else -> {
                val activity = owner as NseTransactionActivity
                // Only positions 0 and 1 are mapped; any later position keeps the previous
                // chequeDepositMode.
                if (position == 0) {
                    activity.chequeDepositMode = "MFSS"
                } else if (position == 1) {
                    activity.chequeDepositMode = "CMS"
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        clearSelection(parent)
    }

    private fun clearSelection(parent: AdapterView<*>?) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
