package app.callbacks3

import android.app.AlertDialog
import android.view.View
import lorvabex.client.activity.Nse2FatchaActivity

/**
 * Info icon of a form's toolbar. Kind 0 is the NSE FATCA form: it explains what the declaration is
 * for in a dialog closed with OK.
 */
class InfoClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as Nse2FatchaActivity
                AlertDialog.Builder(activity)
                    .setTitle(R.string.fatca_info_title)
                    .setMessage(R.string.fatca_info_message)
                    .setPositiveButton("OK", DismissDialogListener())
                    .show()
            }
        }
    }
}
