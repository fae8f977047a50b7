/*
 * Handles a tap on a search-result scheme. With investment access, it writes the scheme's id, name
 * and JSON into the host activity's bundle, turns session state into a profile type code and
 * starts the matching profile activity. Without that access it only shows a custom dialog. The
 * activity and scheme JSON are fixed at construction, but session state is read at click time, so
 * the outcome follows the session as it stands when tapped.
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
import app.clientlist.DialogClickListener
import app.fund.pick.ActivityLaunchClickListener
import app.util2.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.topscheme.SearchSchemeActivity
import org.json.JSONObject

class SearchSchemeClickListener(activity: SearchSchemeActivity, schemeObj: JSONObject) :
    OnClickListener {
    private val schemeObj: JSONObject
    private val activity: SearchSchemeActivity
    override fun onClick(view: View) {
        // Without investment access, nothing is written to the bundle and no profile screen
        // starts; the else branch only builds and shows the dialog.
        if (activity.mSession.hasInvestmentAccess()) {
            val schemeId = SessionUtils.getSchemeId(schemeObj)
            // These keys go into the activity's own mBundle rather than a fresh one. Each click
            // overwrites the same entries, and anything else already in the bundle travels with
            // the intent too.
            activity.mBundle.putString("schemeId", schemeId)
            activity.mBundle.putString("SchemeName", schemeObj.optString("schemeName"))
            activity.mBundle.putString("schemeObj", schemeObj.toString())
            // Profile type code that picks the profile screen below
            val typeofProfile: String? =
                if (activity.mSession.hasCustomProfileType()) {
                    // With a custom profile type, the app-wide value wins unless it is the empty
                    // string. For example, profileType "" and a session type of "3" give "3",
                    // which opens MfuProfileActivity.
                    val appProfileType = AppApplication.profileType
                    if (appProfileType == "") activity.mSession.getProfileType() else appProfileType
                } else {
                    // The checks run in this order and the first true one wins, so a session
                    // reporting both NSE and BSE yields "1". If none is true the result is "",
                    // which matches no branch below.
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
            // Only the custom branch can produce null. In that case, as for "" or any code outside
            // "1" to "4", the click starts nothing.
            if (typeofProfile != null) {
                when (typeofProfile) {
                    "1" -> {
                        val intent1 = Intent(activity, NseProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putString("transactionRoute", "searchScheme")
                        intent1.putExtras(activity.mBundle)
                        activity.startActivity(intent1)
                    }

                    "2" -> {
                        val intent2 = Intent(activity, BseProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putString("transactionRoute", "searchScheme")
                        intent2.putExtras(activity.mBundle)
                        activity.startActivity(intent2)
                    }

                    "3" -> {
                        val intent3 = Intent(activity, MfuProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putString("transactionRoute", "searchScheme")
                        intent3.putExtras(activity.mBundle)
                        activity.startActivity(intent3)
                    }

                    "4" -> {
                        // Code "4" opens the same BseProfileActivity as "2"; the nse2 entry is the
                        // only extra bundle value that tells the two launches apart.
                        val intent2 = Intent(activity, BseProfileActivity::class.java)
                        activity.mBundle.putString("type", "investmentProfile")
                        activity.mBundle.putBoolean("nse2", true)
                        activity.mBundle.putString("transactionRoute", "searchScheme")
                        intent2.putExtras(activity.mBundle)
                        activity.startActivity(intent2)
                    }
                }
            }
        } else {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View = inflater.inflate(R.layout.common_dialog_with_image, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            // requireViewById throws when an id is missing from common_dialog_with_image instead
            // of returning null, so every id used here must exist in that layout.
            val tvMessage: TextView = dialogView.requireViewById(R.id.tvMessage)
            tvMessage.text = activity.getString(R.string.sorry)
            val tvOk: TextView = dialogView.requireViewById(R.id.tvOk)
            tvOk.text = activity.getString(R.string.prof_ok)
            val tvLinkAccount: TextView = dialogView.requireViewById(R.id.tvLinkAccount)
            tvLinkAccount.text = activity.getString(R.string.link_bank_account_to_profile)
            val tvDesc: TextView = dialogView.requireViewById(R.id.tvDesc)
            tvDesc.text = activity.getString(R.string.must_have_profile_on_lorvabex)
            val ivIcon: ImageView = dialogView.requireViewById(R.id.ivIcon)
            ivIcon.setImageResource(R.drawable.profile)
            // A TextView only scrolls a marquee while selected, which matters if the layout gives
            // tvMessage marquee ellipsizing.
            tvMessage.isSelected = true
            // Replacing the window's default background with transparency leaves only the inflated
            // layout's own drawing visible. The window exists once create() has run.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            tvOk.setOnClickListener(DialogClickListener(1, alertDialog))
            tvLinkAccount.setOnClickListener(ActivityLaunchClickListener(activity, alertDialog))
            alertDialog.show()
        }
    }

    init {
        this.activity = activity
        this.schemeObj = schemeObj
    }
}
