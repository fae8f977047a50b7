package app.onboarding4

import android.view.View
import org.json.JSONObject

/**
 * Save button of the KRA/FATCA step: checks the form, keeps the current holder's record in
 * taxRecords (holder n at index n - 1, replacing it when the holder was opened for editing) and
 * moves on to the next holder; once every holder has a record, the step is saved through the
 * host (MfuOnboardingActivity.saveFatcaDetails, step 3).
 */
class KraSubmitClickListener(private val fragment: KraDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        // validateForm shows the first error and returns true.
        if (f.validateForm()) return
        val record = f.buildRequestJson()
        val index = f.holderIndex - 1
        if (index < f.taxRecords.length()) {
            f.taxRecords.put(index, record)
        } else {
            f.taxRecords.put(record)
        }
        f.resetHolderBackground(f.holderIndex)
        f.showEditButton(f.holderIndex)
        if (f.taxRecords.length() < f.maxHolders) {
            // The next holder without a record becomes the current one.
            f.holderIndex = f.taxRecords.length() + 1
            f.showHolderLayout(f.holderIndex)
            f.highlightHolder(f.holderIndex)
            return
        }
        val body = JSONObject()
        body.put("stepNo", 3)
        body.put("canid", f.canId)
        body.put("fatcaDetails", f.taxRecords)
        f.onboardingActivity?.saveFatcaDetails(body)
    }
}
