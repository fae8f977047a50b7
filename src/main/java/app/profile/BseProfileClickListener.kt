/*
 * Routes a tap on one profile row by the activity's profileType. For "transferholding" it copies
 * the row JSON into the activity's shared mBundle and starts TransferHoldingActivity. For
 * "investmentProfile" it builds a PAN map and a holder-name map from the row JSON and picks an
 * exchange id. It then either launches CommonCheckKycActivity through the activity's launcher or
 * first shows a nominee prompt dialog. The activity's mBundle, userSession and binding are shared
 * state written here before any navigation.
 */
package app.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.callbacks.DialogActionListener
import app.databinding.ButtonRowBinding
import app.util2.AppUtils2
import app.util2.CommonUtils
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import java.util.Locale
import org.json.JSONObject

/**
 * Each instance is bound to one row, so the JSON sent onward is the object given at construction,
 * not re-read from the adapter at click time.
 */
class BseProfileClickListener(
    val holder: BseProfileAdapter.ItemViewHolder,
    val activity: BseProfileActivity,
    position: Int,
    val jsonObject: JSONObject
) :
    View.OnClickListener {

    override fun onClick(view: View) {

        val name = holder.tvName!!.text.toString()

        // Transfer Holding
        if (activity.profileType.equals("transferholding")) {

            // mBundle belongs to the activity and is never cleared here, so keys from earlier
            // clicks stay in it and travel with this intent.
            activity.mBundle.putString("profileData", jsonObject.toString())
            activity.mBundle.putBoolean("profileSelected", true)
            activity.mBundle.putString("exchange", activity.exchangeId)
            val targetActivity = TransferHoldingActivity::class.java
            val intent = Intent(
                activity, targetActivity
            )
            intent.putExtra("type", "transferHolding")
            intent.putExtras(activity.mBundle)
            activity.startActivity(intent)
        }

        // This is checked separately from the branch above, but since profileType is one string,
        // at most one branch runs per click.
        if (activity.profileType.equals("investmentProfile")) {
            try {
                // An empty session client object makes this row the client object, tagged with
                // clientDataType. The put mutates jsonObject itself, so every later toString,
                // including profileData, carries that key. Any exception here, such as a null
                // userSession, is swallowed and the click continues.
                val clientObject = activity.userSession!!.clientObject
                if (clientObject.length == 0) {
                    jsonObject.put("clientDataType", "directBrokerDashboard")
                    activity.userSession!!.clientObject = jsonObject.toString()
                }
            } catch (e: Exception) {
            }
            val PanList = JSONObject()
            val nameList = JSONObject()
            try {
                // Each name takes the first non-blank key in its chain, because optString gives an
                // empty string for a missing key. Example: name "" and investorName "A" gives "A".
                val jointholder1: String? =
                    jsonObject.optString("name")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("investorName")?.takeIf { it.isNotBlank() }
                val jointholder2: String? =
                    jsonObject.optString("JH1Name")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("JH1Name")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("jh1Name")?.takeIf { it.isNotBlank() }
                val jointholder3: String? =
                    jsonObject.optString("JH2Name")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("JH2Name")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("jh2Name")?.takeIf { it.isNotBlank() }
                // Literal "null" text in any case counts as absent, so nameList holds only real
                // names.
                if (jointholder1 != null && !jointholder1.equals("null", ignoreCase = true)) {
                    nameList.put("jointHolder1", jointholder1)
                }
                try {
                    if (jointholder2 != null && !jointholder2.equals("null", ignoreCase = true)) {
                        nameList.put("jointHolder2", jointholder2)
                    }
                    if (jointholder3 != null && !jointholder3.equals("null", ignoreCase = true)) {
                        nameList.put("jointHolder3", jointholder3)
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
            var appid: String?
            try {
                var pan1: String? = ""
                var pan2: String? = ""
                var pan3: String? = ""
                // Both sides are lowercased with Locale.ROOT, so "On Behalf Of Minor" also
                // matches.
                if (jsonObject.optString("taxStatus")?.lowercase(Locale.ROOT)
                        .equals("ON BEHALF OF MINOR".lowercase(Locale.ROOT))
                ) {
                    // A minor uses only the guardian's PAN, from guardianPan or else guardianPAN.
                    // If neither has a value, pan1 keeps its initial "", so PAN1 is still put as
                    // an empty string.
                    if (jsonObject.optString("guardianPan").length > 0) {
                        pan1 = jsonObject.optString("guardianPan")
                        pan2 = ""
                    } else if (jsonObject.optString("guardianPAN").length > 0) {
                        pan1 = jsonObject.optString("guardianPAN")
                        pan2 = ""
                    }
                    pan3 = ""
                } else {
                    // Here a PAN is null when every key in its chain is blank, and a null PAN is
                    // left out of PanList instead of being stored empty.
                    pan1 = jsonObject.optString("firstHolderPAN")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("pan")?.takeIf { it.isNotBlank() }
                    pan2 = jsonObject.optString("JH1PANNo")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("JH1Pan")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("jh1Pan")?.takeIf { it.isNotBlank() }
                    pan3 = jsonObject.optString("JH2PANNo")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("JH2Pan")?.takeIf { it.isNotBlank() }
                        ?: jsonObject.optString("jh2Pan")?.takeIf { it.isNotBlank() }
                }
                if (pan1 != null) {
                    PanList.put("PAN1", pan1)
                }
                if (pan2 != null) {
                    PanList.put("PAN2", pan2)
                }
                if (pan3 != null) {
                    PanList.put("PAN3", pan3)
                }
                // A missing or empty appid becomes null in the bundle; it becomes "" only if
                // something above threw.
                appid = jsonObject.optString("appid")
                if (appid == null || appid.length <= 0) {
                    appid = null
                }
            } catch (e: Exception) {
                appid = ""
            }
            activity.mBundle.putString("profileData", jsonObject.toString())
            activity.mBundle.putBoolean("profileSelected", true)
            val nomineeupdatereqd = AppUtils2.firstNonEmptyString(jsonObject, "nomineeUpdateRequired")
            val nbundle = Bundle()
            nbundle.putString("panList", PanList.toString())
            nbundle.putString("nameList", nameList.toString())
            nbundle.putString("profileData", jsonObject.toString())
            nbundle.putString("appid", appid)
            // Exchange "2" sends the row's bseid as exchangeId; any other value sends nseInvestid.
            if (activity.exchangeId.equals("2")) {
                nbundle.putString("exchangeId", jsonObject.optString("bseid"))
            } else {
                nbundle.putString("exchangeId", jsonObject.optString("nseInvestid"))
            }
            // A blank flag and "N" both go straight to the KYC check; any other value, such as
            // "Y", shows the prompt dialog first.
            if (CommonUtils.isBlank(activity, nomineeupdatereqd)) {
                val targetActivity = CommonCheckKycActivity::class.java
                val intent = Intent(
                    activity, targetActivity
                )
                intent.putExtras(nbundle)
                // After launching, both the shimmer and the list are hidden, and this listener
                // never shows them again.
                activity.activityLauncher.launch(intent)
                activity.binding.shimmerContainer.stopShimmer()
                activity.binding.shimmerContainer.visibility = View.GONE
                activity.binding.rvOnBoardBseProfile.visibility = View.GONE
            } else if (nomineeupdatereqd != "N") {
                // The same nbundle goes to both button handlers, so either choice continues with
                // the same PAN, name and profile data.
                val builder = AlertDialog.Builder(activity)
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.button_row, null)
                builder.setView(dialogLayout)
                val dialog = builder.create()
                val window = dialog.window
                window?.setBackgroundDrawableResource(R.drawable.shape)
                val binding = DataBindingUtil.bind<ButtonRowBinding>(dialogLayout)!!
                val icon = binding.ivAlert
                // Both scale animators run 1 → 1.3 → 1 over 4000 ms and restart forever, so the
                // icon keeps pulsing. The alpha animator has duration 0 and only sets the icon
                // fully visible.
                val animatorX = ObjectAnimator.ofFloat(icon, View.SCALE_X, 1f, 1.3f, 1f)
                animatorX.duration = 4000
                animatorX.repeatCount = ObjectAnimator.INFINITE
                animatorX.repeatMode = ObjectAnimator.RESTART

                // Using BounceInterpolator to make it appear as if its bouncing
                animatorX.interpolator = android.view.animation.BounceInterpolator()

                // Define a Scale animation
                val animatorY = ObjectAnimator.ofFloat(
                    icon,
                    View.SCALE_Y,
                    1f, 1.3f, 1f  // The scale factors
                )

                animatorY.duration = 4000  // 4 seconds
                animatorY.repeatCount = ObjectAnimator.INFINITE
                animatorY.repeatMode = ObjectAnimator.RESTART
                animatorY.interpolator = android.view.animation.BounceInterpolator()

                // Define an Alpha animation
                val ALPHAanimator = ObjectAnimator.ofFloat(
                    icon,
                    View.ALPHA,  // Property to animate: alpha
                    1f  // Fully visible
                )
                ALPHAanimator.duration = 0

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animatorX, animatorY, ALPHAanimator)  // Play all three together
                animatorSet.start()

                val bt_pos = binding.positiveButton
                // The positive button passes the dialog and bundle to DialogActionListener with
                // the value 1.
                bt_pos.setOnClickListener(
                    DialogActionListener(
                        activity,
                        dialog,
                        nbundle,
                        1
                    )
                )
                val bt_neg = binding.negativeButton
                bt_neg.setOnClickListener(BseNomineeClickListener(activity, dialog, nbundle))
                dialog.show()
            } else {
                val targetActivity = CommonCheckKycActivity::class.java
                val intent = Intent(
                    activity, targetActivity
                )
                intent.putExtras(nbundle)
                activity.activityLauncher.launch(intent)
                activity.binding.shimmerContainer.stopShimmer()
                activity.binding.shimmerContainer.visibility = View.GONE
                activity.binding.rvOnBoardBseProfile.visibility = View.GONE
            }
        }
    }
}
