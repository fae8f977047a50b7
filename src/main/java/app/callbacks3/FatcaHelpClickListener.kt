package app.callbacks3

import android.view.View
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Help icon of the NSE FATCA form: explains the declaration, like the toolbar's info icon.
 */
class FatcaHelpClickListener(private val activity: Nse2FatchaActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        InfoClickListener(0, activity).onClick(v)
    }
}
