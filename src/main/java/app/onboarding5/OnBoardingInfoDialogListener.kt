/*
 * Clicking shows an information dialog from the alert_onboard_layout layout, whose ok view is
 * wired to NavigateHomeListener with that dialog and the activity.
 */
package app.onboarding5

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import lorvabex.common.onboarding.OnBoardingActivity

class OnBoardingInfoDialogListener(private val activity: OnBoardingActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.alert_onboard_layout, null)
        builder.setView(dialogView)
        val infoDialog = builder.create()
        val tvClose = dialogView.requireViewById<TextView>(R.id.ok)
        // Clearing the default background lets the layout's own shape show. The window is present
        // because create has already run.
        infoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvClose.setOnClickListener(NavigateHomeListener(infoDialog, activity))
        infoDialog.show()
    }
}
