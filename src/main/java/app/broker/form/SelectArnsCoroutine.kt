/*
 * Builds the ARN rows from selectedItems, passing true as the second ArnData argument for each one
 * that is not in items, then shows their count and the proceed button. It collects the arnNo of
 * rows whose isExternal is true into results, and when there are no rows it disables proceed
 * instead of filling the adapter.
 */
package app.broker.form

import android.view.View
import app.R
import broker.adapter.ArnData
import app.broker.form.UploadStepFragment as SipForm

fun SipForm.selectArns() {
    val list = this.items
    val selected = this.selectedItems
    for (item in list) {}
    for (item in selected) {
        if (!list.contains(item)) {
            groups.add(ArnData(item, true))
        } else {
            groups.add(ArnData(item, false))
        }
    }
    this.groups = groups
    val title = "${groups.size} ${getString(R.string.eligible_arn_is_found)}"
    binding.label.text = title
    binding.btProceed.visibility = View.VISIBLE
    for (item in groups) {
        if (item.isExternal == true) {
            val arn = item.arnNo
            if (arn != null) {
                results?.add(arn)
            }
        }
    }
    if (groups.size > 0) {
        adapter?.updateItems(groups)
    } else {
        binding.btProceed.isEnabled = false
    }
}
