/*
 * Decides what a tap on an NFO item does, based on the activity's user. A signed-out user gets a
 * sign-in dialog. A signed-in user whose user type has its required feature code opens the profile
 * for data, and other signed-in users get the activity's info dialog.
 */
package app.client.holders

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.DialogDismissListener
import app.callbacks.DomainLoginClickListener
import lorvabex.common.nfo.NfoActivity
import org.json.JSONObject

class NfoActionClickListener(val activity:NfoActivity, val data:JSONObject) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.user!!.isLoggedIn()) {
            // Null or empty features skip this block and go straight to the info dialog below.
            if (activity.user!!.getFeatures() != null && !TextUtils.isEmpty(
                    activity.user!!.getFeatures())){
                try {
                    val userType = activity.user!!.getUserType()
                    val features = activity.user!!.getFeatures()
                    // Each user type from 1 to 4 needs its own feature code, found by
                    // case-sensitive substring search. For example, type "2" with only
                    // "feature1017" gets the info dialog, and any other user type always does.
                    if ((userType == "1" && features!!.contains(
                            "feature1017",
                            false)) ||
                        (userType == "2" && features!!.contains(
                            "feature1021",
                            false)) ||
                        (userType == "3" && features!!.contains(
                            "feature1024",
                            false)) ||
                        (userType == "4" && features!!.contains("feature1042", false))
                    )
                        activity.openProfileFor(data)
                    else activity.showInfoDialog()
                } catch (ignore: Exception) {
                }
                // Any exception thrown above is swallowed, so the tap then does nothing. The
                // return also keeps the info dialog below from showing.
                return
            }
            activity.showInfoDialog()
        } else {
            // Reuses the dialog_information layout, relabelling its title, details, buttons and
            // icon for the sign-in prompt.
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            val dialogView: View =
                (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.dialog_information,
                    null)
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            val title = dialogView.findViewById<TextView>(R.id.title)!!
            title.text = activity.getString(R.string.sign_in_gold)
            val cancelButton = dialogView.findViewById<TextView>(R.id.cancel_dialog_txt)!!
            cancelButton.text = activity.getString(R.string.dialog_cancel_text)
            val yesButton = dialogView.findViewById<TextView>(R.id.view_dialog_txt)!!
            yesButton.text = activity.getString(R.string.dialog_yes)
            val details = dialogView.findViewById<TextView>(R.id.details)!!
            details.text = activity.getString(R.string.sign_in_gold_details)
            val icon = dialogView.findViewById<ImageView>(R.id.iv)!!
            icon.setImageResource(R.drawable.ic_sigin_gold)
            title.isSelected = true
            // Clears the default window background so only the inflated layout draws.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cancelButton.setOnClickListener(DialogDismissListener(alertDialog, 1))
            yesButton.setOnClickListener(DomainLoginClickListener(activity, alertDialog, 1))
            alertDialog.show()
        }
    }
}
