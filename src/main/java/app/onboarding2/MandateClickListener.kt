/*
 * Opens a mandate form for one list item, picking the form by the session's exchange code: "1"
 * opens the NSE form, "2" the BSE form, and any other code opens either the MFU form or an
 * explanatory dialog, depending on the item's source and holding code. The item JSON travels to
 * the form as a string extra under "result". Everything runs against the adapter's fragment
 * (requireContext, getString, startActivity), so the click must arrive while that fragment is
 * attached.
 */
package app.onboarding2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.R
import app.util2.SessionUtils
import app.forms.DismissClickListener
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import org.json.JSONObject
import java.util.Locale

class MandateClickListener(
    val adapter: ShareBondAdapter, val item: JSONObject
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = adapter.fragment
        with(fragment) {
            val json = item
            val exchange = SessionUtils.getExchangeCode(mSession)
            if (exchange == "1") {
                val intent = Intent(requireContext(), NseMandateFormActivity::class.java)
                // The NSE form also gets "fromNavigationPoint" set to "profile"; the BSE and MFU
                // branches send the session domain instead.
                intent.putExtra("result", "$json")
                intent.putExtra("fromNavigationPoint", "profile")
                startActivity(intent)
            } else if (exchange == "2") {
                val intent = Intent(requireContext(), BseMandateFormActivity::class.java)
                intent.putExtra("domain_name", mSession.domain)
                intent.putExtra("result", json.toString())
                startActivity(intent)
            } else {
                // Lowercasing makes the source check case-insensitive, so "Folio", "FOLIO" and
                // "folio" all match the comparison below.
                val sourceText = json.optString("source").lowercase(Locale.getDefault())
                val holdingCode = json.optString("holdingCode").toString()

                // The dialog shows when the source is bulk upload or folio, or when the holding
                // code is anything other than "SI" (a missing code included). Only an "SI" holding
                // from any other source reaches the MFU form.
                if (sourceText == "bulkupload" || sourceText == "folio" || holdingCode != "SI") {
                    val title = getString(R.string.txt_schemes_available)
                    val description = getString(R.string.txt_mandate_message)

                    val builder = AlertDialog.Builder(requireContext())
                    val inflater =
                        requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The view is inflated with no parent because the dialog hosts it. The lookups
                    // below assert non-null with !!, so the layout must contain tv_title,
                    // tv_description and btn_proceed.
                    val view = inflater.inflate(R.layout.layout_mandate_native, null)
                    builder.setView(view)
                    val alertDialog: AlertDialog = builder.create()
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvDescription = view.findViewById<TextView>(R.id.tv_description)!!
                    val btn = view.findViewById<Button>(R.id.btn_proceed)!!
                    tvTitle.text = title
                    tvDescription.text = description
                    // LinkMovementMethod makes links inside the mandate message respond to taps.
                    // The text view also gets a ClickAction with code 0 bound to the fragment.
                    tvDescription.movementMethod = LinkMovementMethod.getInstance()
                    tvDescription.setOnClickListener(ClickAction(0, fragment))
                    // A transparent window background lets the inflated layout's own shape show in
                    // place of the default dialog frame.
                    if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawable(
                        ColorDrawable(
                            android.graphics.Color.TRANSPARENT
                        )
                    )
                    btn.setOnClickListener(DismissClickListener(alertDialog, 0))

                    alertDialog.setOnDismissListener(NoOpDismissListener())

                    // With cancelling off, back presses and outside taps leave the dialog open.
                    // The proceed button's DismissClickListener is the shown way to close it.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                } else {
                    val intent = Intent(requireContext(), MfuMandateFormActivity::class.java)
                    intent.putExtra("domain_name", mSession.domain)
                    intent.putExtra("result", json.toString())
                    startActivity(intent)
                }
            }
        }
    }

}
