package app.callbacks3

import android.view.View
import android.widget.RadioGroup
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Tax residency question of the NSE FATCA form (primaryRadioGroup): the first option ("Yes")
 * sets taxResidency to "Y" and shows the tax residency rows, the second sets "N" and hides them.
 */
class PrimarySwitchListener(private val activity: Nse2FatchaActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group.indexOfChild(group.findViewById(checkedId))) {
            0 -> {
                activity.taxResidency = "Y"
                activity.binding.fatcaDetailsLayout.visibility = View.VISIBLE
            }
            1 -> {
                activity.taxResidency = "N"
                activity.binding.fatcaDetailsLayout.visibility = View.GONE
            }
        }
        activity.fatcaFlag = activity.taxResidency
    }
}
