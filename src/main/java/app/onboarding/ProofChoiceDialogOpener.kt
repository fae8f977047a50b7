/*
 * Opens an options popup for one bank entry when its view is clicked. It inflates the popup layout
 * and makes the dialog window transparent so the layout's own backgrounds show. The set-default,
 * delete and edit actions each get a listener with the same dialog, the adapter and index. The
 * close icon's listener gets only the dialog.
 */
package app.onboarding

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
import androidx.core.content.ContextCompat
import java.util.Objects

class ProofChoiceDialogOpener(private val host: BankAccountAdapter, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if host.activity is null when the click arrives.
        val context = host.activity!!

        val builder = AlertDialog.Builder(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the dialog attaches the view itself through setView.
        val dialogLayout = layoutInflater.inflate(R.layout.bank_proof_option_popup, null)
        builder.setView(dialogLayout)
        val alertDialog = builder.create()

        // Each lookup is forced non-null, so the popup layout must define all six ids or the click
        // throws.
        val close = dialogLayout.findViewById<ImageView>(R.id.close)!!
        val setDefault = dialogLayout.findViewById<TextView>(R.id.setDefault)!!
        val delete = dialogLayout.findViewById<TextView>(R.id.delete)!!
        val edit = dialogLayout.findViewById<TextView>(R.id.edit)!!
        val defaultBg = dialogLayout.findViewById<LinearLayout>(R.id.defaultBg)!!
        val cancelBg = dialogLayout.findViewById<RelativeLayout>(R.id.cancelBg)!!

        if (alertDialog != null) {
            Objects.requireNonNull(alertDialog.window)!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        defaultBg.background = ContextCompat.getDrawable(context, R.drawable.top_default)
        cancelBg.background = ContextCompat.getDrawable(context, R.drawable.bottom_cancel)

        // index ties each action to the entry whose view opened this popup.
        setDefault.setOnClickListener(DefaultBankClickListener(alertDialog, host, index))
        delete.setOnClickListener(RemoveBankClickListener(alertDialog, host, index))
        edit.setOnClickListener(EditBankClickListener(alertDialog, host, index))
        close.setOnClickListener(DismissClickListener(alertDialog))
        // Back presses and outside touches are ignored, so closing rests on the popup's own
        // listeners.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }
}
