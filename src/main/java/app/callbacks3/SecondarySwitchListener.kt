package app.callbacks3

import android.widget.RadioGroup
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Politically exposed person question of the NSE FATCA form (secondaryRadioGroup): the options in
 * order give "N", "Y" and "R" (related to one).
 */
class SecondarySwitchListener(private val activity: Nse2FatchaActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group.indexOfChild(group.findViewById(checkedId))) {
            0 -> activity.politicallyExposed = "N"
            1 -> activity.politicallyExposed = "Y"
            2 -> activity.politicallyExposed = "R"
        }
    }
}
