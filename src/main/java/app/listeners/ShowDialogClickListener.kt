/*
 * Builds and shows a non-cancelable options dialog from R.layout.custom_dialog on each click. It
 * styles the dialog's two layouts and wires three text rows and a close icon to listeners, and
 * each row listener gets the dialog, owner and dialogType.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import java.util.Objects
import androidx.core.content.ContextCompat

/** Opens an options dialog on click. */
class ShowDialogClickListener(private val owner: BankAccountAdapter, private val dialogType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This value serves as the Context for the builder, the inflater and the drawables, and it
        // must be non-null.
        val context = owner.fragmentManager!!

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        // Rows bind by view id, not by variable name: personal goes to ShowDialogActionOne,
        // set_default to DefaultBankClickListener, and remove to RemoveItemClickListener.
        val cancelImage = dialogView.findViewById<ImageView>(R.id.close)!!
        val cancelAccount = dialogView.findViewById<TextView>(R.id.personal)!!
        val deleteAcc = dialogView.findViewById<TextView>(R.id.set_default)!!
        val makeDefaultAcc = dialogView.findViewById<TextView>(R.id.remove)!!
        val nriAcc = dialogView.findViewById<LinearLayout>(R.id.nri_bank_layout)!!
        val defaultAcc = dialogView.findViewById<RelativeLayout>(R.id.default_bank_layout)!!
        // A transparent window background leaves the layout's own drawables as the visible frame.
        alertDialog.getWindow()!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        nriAcc.background = ContextCompat.getDrawable(
            context,
            R.drawable.bank_item_bg
        )
        defaultAcc.background = ContextCompat.getDrawable(
            context,
            R.drawable.default_bank_bg
        )
        // Each row action receives the dialog and the row position; the close icon only dismisses.
        cancelAccount.setOnClickListener(
            ShowDialogActionOne(alertDialog, owner, dialogType)
        )
        deleteAcc.setOnClickListener(
            DefaultBankClickListener(alertDialog, owner, dialogType)
        )
        makeDefaultAcc.setOnClickListener(
            RemoveItemClickListener(alertDialog, owner, dialogType)
        )
        cancelImage.setOnClickListener(AlertDismissClickListener(alertDialog))
        // Back presses and outside taps do not dismiss the dialog; the close icon's listener
        // receives the dialog for that.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
