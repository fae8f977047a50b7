package app.callbacks3

import android.app.Dialog
import android.view.View
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Button of the "investment account created" popup: closes the popup and leaves the FATCA screen
 * the way the back key on that popup does.
 */
class DialogButtonClickListener(
    private val activity: Nse2FatchaActivity,
    private val popupView: View,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.onBackPressed()
    }
}
