/*
 * Handles a tap on one invest profile row, where the row's JSON decides whether the profile may go
 * on to a mandate form or must show a blocking notice. Profiles whose source is bulk upload or
 * folio, or whose holding code is anything other than SI, get a non-cancelable popup that its OK
 * button closes; the rest start MfuMandateFormActivity with the row's JSON and the session's
 * domain name.
 */
package app.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lorvabex.R
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import org.json.JSONObject
import java.util.Locale

class InvestProfileClickListener(
    private val activity: MfuProfileActivity,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val profileActivity = activity
        val investProfile = profileActivity.investProfileAdapter.items[position] as JSONObject
        // Lowercasing makes the source check case-insensitive, so "FOLIO" matches; a missing key
        // reads as an empty string.
        val source = investProfile.optString("source").lowercase(Locale.getDefault()).toString()
        val holdingCode = investProfile.optString("holdingCode").toString()
        // For example, source "online" with holdingCode "SI" opens the form, while the same source
        // with holdingCode "DM" shows the popup.
        if (source == "bulkupload" || source == "folio" || holdingCode != "SI") {
            val builder = AlertDialog.Builder(profileActivity)
            val inflater = profileActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_alert, null)
            builder.setView(popupView)
            val alertDialog: AlertDialog = builder.create()
            val background = popupView.findViewById<LinearLayout>(R.id.rl_data)!!
            val title = popupView.findViewById<TextView>(R.id.tv_title)!!
            val text = popupView.findViewById<TextView>(R.id.text)!!
            val ivCross = popupView.findViewById<Button>(R.id.bt_ok)!!
            title.text = profileActivity.getString(R.string.bse_for_trxn)
            text.text = profileActivity.getString(R.string.bse_not_compatible)
            text.movementMethod = LinkMovementMethod.getInstance()
            text.setOnClickListener(LinkClickListener(profileActivity))
            // A zero colour is fully transparent, so only the popup layout's own background shows.
            if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            ivCross.setOnClickListener(DismissDialogListener(alertDialog))
            alertDialog.setOnDismissListener(DialogDismissListener())
            // Back presses and outside taps cannot close the popup, which leaves the OK button as
            // the only way out.
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else {
            val investProfileObject = profileActivity.investProfileAdapter.items[position] as JSONObject
            val mandateIntent = Intent(profileActivity, MfuMandateFormActivity::class.java)
            // The domain name extra is null when the activity has no session.
            mandateIntent.putExtra("domain_name", profileActivity.session?.getDomainName())
            mandateIntent.putExtra("result", investProfileObject.toString())
            profileActivity.startActivity(mandateIntent)
        }
    }
}
