package app.callbacks3

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Shown listener of the FATCA screen's "investment account created" popup: runs the screen's
 * circular reveal over the popup's view once the dialog is on screen.
 */
class RevealShowListener(
    private val activity: Nse2FatchaActivity,
    private val view: View,
    private val dialog: Dialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        activity.animateReveal(view)
    }
}
