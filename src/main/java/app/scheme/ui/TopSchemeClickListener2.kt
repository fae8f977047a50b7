/*
 * Reacts to a tap by filling the host activity's bundle with the scheme's id, display name and
 * JSON, then turning session state into a profile type code that picks the next step. Code "0"
 * only shows a toast, while "1" and "3" open the NSE and MFU profile screens. Codes "2" and "4"
 * first consult the BSE restriction flag: either the activity's restricted dialog appears or
 * BseProfileActivity starts, with nse2 set for "4". Without investment access the bundle is
 * untouched and a dialog with two wired buttons appears instead.
 */
package app.scheme.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.kyc.ClickHandler
import app.transaction.callbacks.MandateProfileClickListener
import app.util2.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.topscheme.TopSchemeActivity
import org.json.JSONObject

/**
 * Click listener for a top scheme entry: opens the profile screen matching the session's
 * profile type, or shows a dialog when the session has no investment access.
 */
class TopSchemeClickListener2(activity: TopSchemeActivity, schemeObj: JSONObject) :
    OnClickListener {
    private val schemeObj: JSONObject
    private val activity: TopSchemeActivity
    override fun onClick(view: View) {
        if (activity.mSession.hasInvestmentAccess()) {
            val schemeId = SessionUtils.getSchemeId(schemeObj)
            activity.mBundle.putString("schemeId", schemeId)
            // has() only tests that the key exists, so a present schemeGroupName becomes the name
            // even when schemeName is also set.
            if (schemeObj.has("schemeGroupName")) {
                activity.mBundle.putString("SchemeName", schemeObj.optString("schemeGroupName"))
            } else {
                activity.mBundle.putString("SchemeName", schemeObj.optString("schemeName"))
            }

            activity.mBundle.putString("schemeObj", schemeObj.toString())
            // Profile type code that picks the profile screen below
            val typeofProfile: String? =
                if (activity.mSession.hasCustomProfileType()) {
                    val appProfileType = AppApplication.profileType
                    // For example, with a custom type active and AppApplication.profileType "0",
                    // the result is "0" and the toast below appears. An empty app value defers to
                    // the session's own type.
                    if (appProfileType == "") activity.mSession.getProfileType() else appProfileType
                } else {
                    // Non-custom sessions can only yield "1" to "4" or "", so the "0" branch is
                    // reachable only through the custom branch above.
                    if (activity.mSession.isNseProfile()) {
                        "1"
                    } else if (activity.mSession.isBseProfile()) {
                        "2"
                    } else if (activity.mSession.isMfuProfile()) {
                        "3"
                    } else if (activity.mSession.isNse2Profile()) {
                        "4"
                    } else {
                        ""
                    }
                }
            if (typeofProfile != null) {
                // Codes outside "0" to "4", including "", match no branch, and the tap does
                // nothing visible.
                when (typeofProfile) {
                    "0" -> {
                        // Code "0" stops here with a short toast and starts no activity.
                        Toast.makeText(
                            activity,
                            "Profile Creation not allowed. Please contact Administrator",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    "1" -> {
                        val intent1 = Intent(activity, NseProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putString("transactionRoute", "topScheme")
                        activity.mBundle.putString("schemeObj", schemeObj.toString())
                        intent1.putExtras(activity.mBundle)
                        activity.startActivity(intent1)
                    }

                    "2" -> {
                        // The flag is compared to "1" ignoring case; any other value lets
                        // BseProfileActivity start.
                        if (activity.mSession.getBseRestrictionFlag().equals(
                                "1",
                                true
                            )
                        ) {
                            activity.showProfileRestrictedDialog()
                        } else {
                            val intent2 = Intent(activity, BseProfileActivity::class.java)
                            activity.mBundle.putString("type", "investmentProfile")
                            activity.mBundle.putString("transactionRoute", "topScheme")
                            activity.mBundle.putString("schemeObj", schemeObj.toString())
                            intent2.putExtras(activity.mBundle)
                            activity.startActivity(intent2)
                        }
                    }

                    "3" -> {
                        val intent3 = Intent(activity, MfuProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putString("transactionRoute", "topScheme")
                        activity.mBundle.putString("schemeObj", schemeObj.toString())
                        intent3.putExtras(activity.mBundle)
                        activity.startActivity(intent3)
                    }

                    "4" -> {
                        // The NSE2 code goes through the same BSE restriction check as "2" and
                        // opens the same activity, adding nse2 true.
                        if (activity.mSession.getBseRestrictionFlag().equals(
                                "1",
                                true
                            )
                        ) {
                            activity.showProfileRestrictedDialog()
                        } else {
                            val intent2 = Intent(activity, BseProfileActivity::class.java)
                            activity.mBundle.putString("type", "investmentProfile")
                            activity.mBundle.putString("transactionRoute", "topScheme")
                            activity.mBundle.putBoolean("nse2", true)
                            activity.mBundle.putString("schemeObj", schemeObj.toString())
                            intent2.putExtras(activity.mBundle)
                            activity.startActivity(intent2)
                        }
                    }
                }
            }
        } else {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.common_dialog_with_image, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            // requireViewById throws when an id is absent from the inflated layout, so all five
            // ids used here must exist in common_dialog_with_image.
            val tvMessage = dialogView.requireViewById<TextView>(R.id.tvMessage)
            tvMessage.text = activity.getString(R.string.sorry)
            val tvOk = dialogView.requireViewById<TextView>(R.id.tvOk)
            tvOk.text = activity.getString(R.string.prof_ok)
            val tvLinkAccount = dialogView.requireViewById<TextView>(R.id.tvLinkAccount)
            tvLinkAccount.text = activity.getString(R.string.link_bank_account_to_profile)
            val tvDesc = dialogView.requireViewById<TextView>(R.id.tvDesc)
            tvDesc.text = activity.getString(R.string.must_have_profile_on_lorvabex)
            val ivIcon = dialogView.requireViewById<ImageView>(R.id.ivIcon)
            ivIcon.setImageResource(R.drawable.profile)
            tvMessage.isSelected = true

            // A transparent window background leaves only the layout's own drawing visible; the
            // window is non-null once create() has run.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MandateProfileClickListener gets code 2 and the dialog, and ClickHandler gets the
            // activity, code 2 and the dialog. Both are attached after create() and before show().
            tvOk.setOnClickListener(
                MandateProfileClickListener(
                    2,
                    alertDialog
                )
            )
            tvLinkAccount.setOnClickListener(
                ClickHandler(
                    activity,
                    2,
                    alertDialog
                )
            )
            alertDialog.show()
        }
    }

    init {
        this.activity = activity
        this.schemeObj = schemeObj
    }
}
