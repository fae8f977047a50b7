package app.network3

import android.view.View
import android.widget.AdapterView
import org.json.JSONObject

/**
 * The target-scheme spinner of the STP plan screen. Item 0 is the "Select Target Scheme"
 * placeholder, so item n is targetSchemeList[n - 1]; a pick takes its schid, name and group and loads the
 * frequencies and days the target scheme allows.
 */
class TargetSchemeSelectListener(private val fragment: SystematicPlanFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            fragment.targetSchemeId = ""
            fragment.targetSchemeName = ""
            return
        }
        val scheme = fragment.targetSchemeList[position - 1] as JSONObject
        fragment.targetSchemeId = scheme.optString("schid")
        fragment.targetSchemeName = scheme.optString("name")
        fragment.schemeGroupId = scheme.optString("schemeGroupId") // the group whose option (Growth, ...) the form asks next
        fragment.loadSystematicDetails()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
