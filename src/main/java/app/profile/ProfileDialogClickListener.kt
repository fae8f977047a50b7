/*
 * Handles a click on an NSE profile row or a nominee row, choosing behaviour by buttonId and
 * finding the row by position. With buttonId 0 it reads the JSON at position from the activity's
 * investProfileAdapter. It then opens IncompleteProfileNse2BseMfuActivity with that JSON and the
 * session's domain name. Any other buttonId shows a nominee options dialog whose delete, edit and
 * close controls get listeners built from the same dialog, adapter and position.
 */
package app.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.onboarding5.DialogDismissListener
import app.onboarding5.NomineeAdapter
import app.onboarding5.NomineeEditListener
import app.onboarding5.NomineeRemoveListener
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity
import java.util.Objects
import org.json.JSONObject
import androidx.core.content.ContextCompat

/**
 * position is fixed at construction, so if the adapter's items shift before the tap, the click
 * acts on whatever then sits at that index.
 */
class ProfileDialogClickListener(
    val position: Int,
    val buttonId: Int,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {

        // buttonId 0 requires target to be a NseProfileActivity; any other value requires a
        // NomineeAdapter, otherwise the cast throws ClassCastException.
        when (buttonId) {
            0 -> {
                val activity = target as NseProfileActivity
                val investProfileAdapter: InvestProfileAdapter = activity.investProfileAdapter
                // The item must be a JSONObject; it is sent as its toString() under "result".
                val finalObject = investProfileAdapter.items[position] as JSONObject
                Intent(
                    activity,
                    IncompleteProfileNse2BseMfuActivity::class.java
                ).apply {
                    putExtra(
                        "domain_name",
                        activity.userSession?.getDomainName()
                    )
                    putExtra("result", finalObject.toString())
                }
                    .also { activity.startActivity(it) }
            }

            else -> {
                val adapter = target as NomineeAdapter
                // fragmentActivity must be non-null; it supplies the Context for the dialog and
                // the inflater.
                val context: Context = adapter.fragmentActivity
                val builder = AlertDialog.Builder(context)
                val inflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.alert_dialog_box_recyclerview, null)
                builder.setView(dialogLayout)
                val alertDialog = builder.create()
                // Every view is asserted with !!, so a layout missing any of these ids throws
                // NullPointerException before the dialog is shown.
                val iVCloseImg =
                    dialogLayout.findViewById<ImageView>(R.id.iV_close_img_nominee_adp)!!
                val tVDeleteNominee =
                    dialogLayout.findViewById<TextView>(R.id.tV_delete_nominee_adp)!!
                val tVEditNominee = dialogLayout.findViewById<TextView>(R.id.tV_edit_nominee_adp)!!
                val lLThreeInput =
                    dialogLayout.findViewById<LinearLayout>(R.id.lL_three_input_adp)!!
                val rLTwoInput =
                    dialogLayout.findViewById<RelativeLayout>(R.id.rL_two_input_adp)!!
                // The window is made transparent so only the layout's own drawable shapes show;
                // requireNonNull throws if the dialog has no window.
                if (alertDialog != null) {
                    Objects.requireNonNull<Window>(alertDialog.window)
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The three-input block gets the cancel-box shape and the two-input block gets the
                // plain page-box shape.
                lLThreeInput.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_nse2bse_cancel_page_box_shape
                    )
                rLTwoInput.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_nse2bse_page_box_shape
                )
                // Delete and edit listeners get the dialog, adapter and position, so they act on
                // the same row that opened the dialog.
                tVDeleteNominee.setOnClickListener(
                    NomineeRemoveListener(
                        alertDialog,
                        adapter,
                        position
                    )
                )
                tVEditNominee.setOnClickListener(
                    NomineeEditListener(
                        alertDialog,
                        adapter,
                        position
                    )
                )
                iVCloseImg.setOnClickListener(DialogDismissListener(alertDialog))
                // The dialog is not cancelable, so back presses and outside taps do not close it
                // and the wired controls have to end it.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
    }
}
