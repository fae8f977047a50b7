/*
 * Clicking opens a confirmation dialog built from the alert_onboard_layout_button layout, with the
 * are_you_sure title and the pan_parameter message. The stored JSON, this new dialog and the
 * dialog this listener was built with all pass to OnBoardingDialogClickListener, so confirming can
 * act on both dialogs and the data. Cancelling only involves the new dialog.
 */
package app.onboarding5

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.callbacks.AlertDialog2
import app.listeners.DialogClickListener
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

class OnBoardingInfoDialogButtonListener(private val activity: OnBoardingActivity, private val json: JSONObject,
                                         private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_onboard_layout_button, null)
        builder.setView(dialogView)
        // The dialog that is shown is an AlertDialog2 holding the same inflated view, so lookups
        // on dialogView below reach the views it displays.
        val infoDialog = AlertDialog2(activity).apply { setView(dialogView) }


        val tvTitle = dialogView.requireViewById<TextView>(R.id.title)
        tvTitle.text = activity.getString(R.string.are_you_sure)
        // The view with id ok shows yes_steo_1 and is handled by OnBoardingDialogClickListener.
        // The cancel view shows the cancel string and is handled by DialogClickListener(1, infoDialog).
        val tvNO = dialogView.requireViewById<TextView>(R.id.ok)
        tvNO.text = activity.getString(R.string.yes_steo_1)

        val tvYES = dialogView.requireViewById<TextView>(R.id.cancel)
        tvYES.text = activity.getString(R.string.cancel)

        val tvPan = dialogView.requireViewById<TextView>(R.id.message)
        tvPan.text = activity.getString(R.string.pan_parameter)
        // Marking the title selected is what a TextView needs before a marquee ellipsize will
        // scroll its text.
        tvTitle.isSelected = true

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame. The window already exists once the dialog is constructed.
        infoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The confirm handler receives the JSON and two dialogs: the confirmation just built and
        // the dialog passed into this listener.
        tvNO.setOnClickListener(OnBoardingDialogClickListener(activity, json, infoDialog, dialog))
        tvYES.setOnClickListener(DialogClickListener(1, infoDialog))
        infoDialog.show()
    }
}
