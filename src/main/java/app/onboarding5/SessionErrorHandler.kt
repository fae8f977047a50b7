/*
 * Acts as a Volley retry policy whose retry() raises the app's session-expired alert on HTTP 401
 * and then rethrows. kind decides whether owner is treated as an OnBoardingActivity or a Fragment.
 * It also builds a two-button confirm dialog from the alert_view layout and passes itself and the
 * dialog to the button listeners.
 */
package app.onboarding5

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment as SessionFragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.ui.callbacks.ConfirmDialogListener
import lorvabex.ui.callbacks.SelectButtonListener
import androidx.core.content.ContextCompat
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionErrorHandler(
    val kind: Int,
    @JvmField val owner: Any,
) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * message and message1 are the yes and no button labels, and message2 and message3 show or
     * hide those buttons. Null or empty text becomes "" on the body and on both buttons.
     */
    fun showDialog(
        context: Context,
        title: String?,
        body: String?,
        message: String?,
        message1: String?,
        message2: Boolean,
        message3: Boolean
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.alert_view, null)
        builder.setView(dialogView)

        val dialog = builder.create()

        val layout_top = dialogView.requireViewById<LinearLayout>(R.id.layout_top)
        val dialog_title = dialogView.requireViewById<TextView>(R.id.dialog_title)
        val dialog_body = dialogView.requireViewById<TextView>(R.id.dialog_body)

        val yes_btn = dialogView.requireViewById<Button>(R.id.yes_btn)
        val no_btn = dialogView.requireViewById<Button>(R.id.no_btn)

        val action_layout = dialogView.requireViewById<RelativeLayout>(R.id.action_layout)


        // An empty or null title hides the title view. For example, showDialog(ctx, null, "Body",
        // ...) shows the body alone.
        dialog_title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        dialog_title.text = title
        dialog_body.text = if (TextUtils.isEmpty(body)) "" else body

        val btnTitle1 = if (TextUtils.isEmpty(message1)) "" else message1

        yes_btn.text = if (TextUtils.isEmpty(message)) "" else message
        no_btn.text = btnTitle1

        // The transparent window background lets the layout's own drawables define the dialog's
        // shape. window!! throws if the created dialog has no window.
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layout_top.background =
            ContextCompat.getDrawable(context, R.drawable.bg_tab_top)
        action_layout.background =
            ContextCompat.getDrawable(context, R.drawable.confirm_cancel_bg)

        // The cast works only if confirm_cancel_bg is a shape drawable; otherwise it throws
        // ClassCastException. setColor then tints the action bar with btn_dedault_bg.
        val sd: GradientDrawable =
            action_layout.getBackground() as GradientDrawable
        sd.setColor(ContextCompat.getColor(context, R.color.btn_dedault_bg)) // change the color

        // For example, message2=true with message3=false gives a single-button dialog.
        if (message2) {
            yes_btn.visibility = View.VISIBLE
        } else {
            yes_btn.visibility = View.GONE
        }

        if (message3) {
            no_btn.visibility = View.VISIBLE
        } else {
            no_btn.visibility = View.GONE
        }


        // Set listener for the "Yes" button
        yes_btn.setOnClickListener(ConfirmDialogListener(this, yes_btn, dialog))

        // Set listener for the "No" button
        no_btn.setOnClickListener(SelectButtonListener(this, no_btn, dialog))

        // The dialog is not cancelable, so back presses and outside taps leave it open.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Only status 401 does anything; every other error is ignored. For kind 0 the activity
     * supplies the strings; otherwise the fragment supplies them through getString() and the
     * activity through requireActivity().
     */
    override fun retry(error: VolleyError) {
        if (kind == 0) {
            // Session pop up
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // For kind 0, owner must be an OnBoardingActivity or this cast throws.
                val activity = owner as OnBoardingActivity
                val application: Application = activity.getApplication()
                (application as AppApplication).showAlertDialog(
                    activity, activity.getString(R.string.alert), activity.getString(
                        R.string.session_error
                    ),
                    "sessionExpired"
                )
            }
        } else {
            // Session pop up
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // Any non-zero kind takes this path. requireActivity() throws if the fragment is
                // not attached when the 401 arrives.
                val fragment = owner as SessionFragment
                val activity = fragment.requireActivity()
                val application: Application = activity.getApplication()
                (application as AppApplication).showAlertDialog(
                    activity,
                    fragment.getString(R.string.alert),
                    fragment.getString(R.string.session_error),
                    "sessionExpired"
                )
            }
        }
        // The error is rethrown for every status, including after the alert, so Volley stops
        // retrying after the first failure.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
