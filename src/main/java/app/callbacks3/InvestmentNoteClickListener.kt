/*
 * Validates the transfer form on TransferHoldingActivity and, once every check passes, shows a
 * confirmation note that names the broker. Checks run in a fixed order, and the first one that
 * fails shows its message and stops the click. In the note dialog, OK hands the activity and
 * dialog to ConfirmClickListener, Cancel goes to PopupClickListener, and TransferDismissListener
 * runs when the dialog closes.
 */
package app.callbacks3

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.forms.PopupClickListener
import app.util2.AppUtils2
import androidx.core.content.ContextCompat
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONObject

class InvestmentNoteClickListener(
    private val activity: TransferHoldingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null binding or field counts the same as empty text, so either case shows the folio
        // message.
        val fromFolio = activity.binding?.fromFolio?.text
        if (fromFolio == null || fromFolio.isEmpty()) {
            AppUtils2.showMessage(activity, activity.getString(R.string.please_enter_folio))
            return
        }

        val fromScheme = activity.binding?.fromScheme?.text
        if (fromScheme == null || fromScheme.isEmpty()) {
            AppUtils2.showMessage(activity, activity.getString(R.string.please_select_from_scheme))
            return
        }

        val amountInput = activity.binding?.amountInput?.text
        if (amountInput == null || amountInput.isEmpty()) {
            AppUtils2.showMessage(activity, activity.getString(R.string.please_enter_amount))
            return
        }

        val toScheme = activity.binding?.toScheme?.text
        if (toScheme == null || toScheme.isEmpty()) {
            AppUtils2.showMessage(activity, activity.getString(R.string.please_select_to_scheme))
            return
        }

        val userType = activity.getSession().getUserType()
        // Only user type "broker" is checked here: a holdingMode of 0 stops the flow until a
        // client is picked, and other user types skip this check.
        if (userType == "broker" && activity.holdingMode == 0) {
            AppUtils2.showMessage(activity, activity.resources.getString(R.string.please_select_client_id))
            return
        }

        // The schemes are compared as text ignoring case, so "Equity Fund" and "equity fund" count
        // as the same scheme.
        if (toScheme.toString().equals(fromScheme.toString(), ignoreCase = true)) {
            AppUtils2.showMessage(activity, activity.getString(R.string.please_select_different_scheme))
            return
        }

        // The broker's config (its compName) must be a JSON object string, or this constructor throws.
        val clientJson = JSONObject(activity.getSession().getBrokerDetails())
        // optString gives "" for a missing key and the text "null" for a JSON null; both become
        // "", leaving the note with no broker name.
        val brokerName = clientJson.optString("compName").let { if (it == "null" || it.isEmpty()) "" else it }

        val message = "The above investment belongs to me and i am authorised to do this transaction.\n\nTransaction will be executed if the 'mode of holding' is same in both the places for example investment and in the investment profile registered with $brokerName.\n\nKindly check the exit load and taxation aspects before proceeding with the above transaction. As investor will be solely responsible for any exit charges or tax liability arising out of above transaction $brokerName"

        val window = activity.window
        // Without a window no dialog is built, and the click does nothing further.
        if (window != null) {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
            val dialogView = inflater.inflate(R.layout.information_dialog, null)
            dialogBuilder.setView(dialogView)

            val dialog = dialogBuilder.create()
            // A dialog fresh from create() is not showing yet, so this branch runs on each click
            // that gets this far.
            if (!dialog.isShowing) {
                val headerLayout = dialogView.findViewById<LinearLayout>(R.id.headerLayout)!!
                val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)!!
                val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)!!

                titleTextView.text = "Note"
                messageTextView.text = message

                val okButton = dialogView.findViewById<Button>(R.id.okButton)!!
                val cancelButton = dialogView.findViewById<Button>(R.id.cancelButton)!!
                cancelButton.text = activity.getString(R.string.cancel)
                cancelButton.visibility = View.VISIBLE

                val footerLayout = dialogView.findViewById<RelativeLayout>(R.id.footerLayout)!!

                val dialogWindow = dialog.window!!
                // The transparent window background leaves only the backgrounds of the inflated
                // layout visible.
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                headerLayout.background = ContextCompat.getDrawable(activity, R.drawable.popup_header)
                footerLayout.background = ContextCompat.getDrawable(activity, R.drawable.popup_bottom)

                // The cast needs popup_bottom to load as a GradientDrawable; setColor then fills
                // the footer with the theme color.
                val footerBg = footerLayout.background as GradientDrawable
                footerBg.setColor(ContextCompat.getColor(activity, R.color.theme))

                cancelButton.setOnClickListener(PopupClickListener(dialog, 1))
                okButton.setOnClickListener(ConfirmClickListener(activity, dialog))

                dialog.setOnDismissListener(TransferDismissListener())
                // With cancelable turned off, back presses and touches outside the dialog do not
                // close it.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }
}
