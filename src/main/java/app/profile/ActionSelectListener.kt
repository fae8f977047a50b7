/*
 * Handles a row selection from a menu or list, and also serves as a Volley retry policy. kind
 * decides how target is read. With kind 1, target is a FormFragment and positions 0 to 5 close its
 * sheet, open an asset-type dialog, or navigate by number. Any other kind treats target as a
 * PortfolioFragment and opens the chosen item with its JSON. As a retry policy it never retries:
 * each failure is rethrown, with a session-expired alert on HTTP 401.
 */
package app.profile

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.client.profile.BirthDatePickerHintListener
import app.client.profile.DialogDismissListener
import app.client.profile.FormFragment
import app.client.profile.HintClickListener
import app.client.profile.SchemeTypeListener
import app.clientlist.ItemSelectListener
import app.onboarding5.BirthDatePickerClickListener
import app.portfolio.PortfolioFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.NseProfileActivity
import org.json.JSONObject

/**
 * kind and target are fixed at construction. Each branch casts target to the type it expects, so a
 * mismatched pair throws ClassCastException when that branch runs.
 */
class ActionSelectListener(val kind: Int, val target: Any) :
        RetryPolicy, ItemSelectListener {

        /** The name the menu rows' click listeners call; the same as onItemSelected. */
        fun onActionSelected(position: Int) = onItemSelected(position)

        /**
         * Under kind 1, a position outside 0 to 5 does nothing, because the inner when has no
         * else.
         */
        override fun onItemSelected(position: Int) {
            when (kind) {
                1 -> {
                    val data = Bundle()
                    val formFragment = target as FormFragment
                    when (position) {
                        0 -> {
                            formFragment.closeSheet()
                        }

                        1 -> {
                            val dialogDetails: AlertDialog
                            val builder = AlertDialog.Builder(formFragment.requireActivity())

                            // set the custom layout
                            val customLayout: View = formFragment.requireActivity().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE
                            ).run {
                                val inflater = this as LayoutInflater
                                inflater.inflate(R.layout.dialog_layout_se, null)
                            }

                            builder.setView(customLayout)
                            // create the alert dialog
                            dialogDetails = builder.create()

                            // Each view is required: !! throws NullPointerException if
                            // dialog_layout_se lacks one of these ids.
                            val tvAll = customLayout.findViewById<TextView>(R.id.tv_all)!!
                            val tvEquity = customLayout.findViewById<TextView>(R.id.tv_equity)!!
                            val tvClose = customLayout.findViewById<ImageView>(R.id.tv_dialog_close)!!
                            val assetsRG = customLayout.findViewById<RadioGroup>(R.id.rgAssetType)!!
                            val hintLayout = customLayout.findViewById<LinearLayout>(R.id.hintTextLayout)!!

                            // The default is checked before the change listener is attached, so
                            // SchemeTypeListener is not called for it. That is why selectedValue
                            // is set by hand to match.
                            assetsRG.check(R.id.rbSI)
                            formFragment.selectedValue = "SI"

                            customLayout.findViewById<View>(R.id.btn_submit)!!.setOnClickListener(formFragment)
                            assetsRG.setOnCheckedChangeListener(SchemeTypeListener(formFragment, hintLayout))
                            customLayout.findViewById<View>(R.id.btn_submit)!!.setOnClickListener(DialogDismissListener(formFragment, dialogDetails))

                            tvAll.setOnClickListener(HintClickListener(formFragment, tvAll))
                            tvEquity.setOnClickListener(BirthDatePickerHintListener(formFragment, tvEquity))

                            tvClose.setOnClickListener(BirthDatePickerClickListener(dialogDetails, 1))

                            // setCancelable(true) lets the back key dismiss the dialog as well as
                            // the close icon.
                            dialogDetails.setCancelable(true)
                            dialogDetails.show()
                        }

                            2 -> {
                            val bundle = Bundle()
                            formFragment.navigator.navigate(17, bundle)
                        }

                        // Positions 3 and 4 lead to the same destination, 20.
                        3 -> {
                            val bundle = Bundle()
                            formFragment.navigator.navigate(20, bundle)
                        }

                        4 -> {
                            val bundle = Bundle()
                            formFragment.navigator.navigate(20, bundle)
                        }
                        5 -> {
                            var bundle = Bundle()
                            formFragment.navigator.navigate(73, bundle)
                        }
                    }
                }

                else -> {
                    // Every kind other than 1 lands here. position indexes
                    // portfolioFragment.items, so it must lie within that list, and its entry must
                    // be a JSONObject.
                    val portfolioFragment = target as PortfolioFragment
                    val itemData = (portfolioFragment.items[position] as JSONObject)
                    val bundle = Bundle()
                    // The whole item travels as its JSON text under the key data.
                    bundle.putString("data", itemData.toString())
                    // ?. skips navigation when clientActivity is null.
                    portfolioFragment.clientActivity?.navigate(97, bundle)
                }
            }
        }

            /**
             * Volley reads this as 50000 milliseconds per attempt.
             */
            override fun getCurrentTimeout(): Int = 50000

    /**
     * Throwing from retry tells Volley to stop, so every failure ends the request. A 401 first
     * shows the session-expired alert, reading target as an NseProfileActivity.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val nseProfileActivity = target as NseProfileActivity
            val application = nseProfileActivity.application as AppApplication
            application.showAlert(
                nseProfileActivity,
                nseProfileActivity.getString(R.string.session_expired),
                nseProfileActivity.getString(R.string.session_logout),
                "sessionExpired"
            )
        }

        throw error
    }

            /**
             * retry never changes this value, so Volley always sees 50000.
             */
            override fun getCurrentRetryCount(): Int = 50000

}
