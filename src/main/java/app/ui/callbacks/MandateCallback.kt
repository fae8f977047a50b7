/*
 * Serves an NSE mandate form activity while a file is fetched. It shows a progress indicator
 * during loading, and when the file arrives it opens a dialog that offers to share or view it.
 * onLoadingChanged and onFileReady cast owner to NseMandateFormActivity. The RetryPolicy side
 * casts the same owner to SipPurchaseFragment, so each instance suits only the callbacks that
 * match its owner. Retry shows a session-expired message on HTTP 401 and always rethrows the
 * error.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.forms2.SipPurchaseFragment
import app.mandate.NseSharePdfClickListener
import app.mandate.NseViewPdfClickListener
import app.util2.FileCallback
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import app.progress.ProgressHelper
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import java.io.File

class MandateCallback(@JvmField val owner: Any) : FileCallback, RetryPolicy {

    override fun onLoadingChanged(isLoading: Boolean) {
        // true shows the progress indicator with the mandate message. false hides it through
        // ProgressHelper.hide(), which takes no activity, so show and hide calls must pair up.
        if (isLoading) {
            val activity = owner as NseMandateFormActivity
            ProgressHelper.show(activity, activity.getString(R.string.txt_mandate_api_call_msg))
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(mFileSave: File, uri: Uri?) {
        val activity = owner as NseMandateFormActivity
        val builder = AlertDialog.Builder(activity)
        // A null root means the inflated layout is not attached to any parent. The dialog takes
        // ownership of it through setView.
        val viewGroup: ViewGroup? = null
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = layoutInflater.inflate(R.layout.dialog_option_for_nse_mandate2, viewGroup)

        builder.setView(layout)
        // The dialog is created before the listeners are wired, so the same instance can be handed
        // to both of them.
        val alertDialog = builder.create()

        // Each !! throws NullPointerException if the dialog layout lacks that view id.
        val tvHead = layout.findViewById<TextView>(R.id.tvHead)!!
        val txtSubHead = layout.findViewById<TextView>(R.id.txtSubHead)!!
        val tvShare = layout.findViewById<TextView>(R.id.tvShare)!!
        val tvView = layout.findViewById<TextView>(R.id.tvView)!!
        tvHead.text = activity.getString(R.string.authorisation_required)
        txtSubHead.text = activity.getString(R.string.download_nse_mandate_form_text)

        val window = alertDialog.window
        // The window exists only after create(). A transparent background leaves just the inflated
        // layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Share and view both get the same dialog, file and uri, and the uri may be null.
        tvShare.setOnClickListener(NseSharePdfClickListener(alertDialog, uri, activity, mFileSave))
        tvView.setOnClickListener(NseViewPdfClickListener(alertDialog, uri, activity, mFileSave))
        alertDialog.show()
    }

    override fun getCurrentTimeout(): Int {
        // Request timeout in milliseconds, 50 seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Only an HTTP 401 response shows the session-expired message. A null networkResponse
        // skips it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val sipPurchaseFragment = owner as SipPurchaseFragment
            (sipPurchaseFragment.requireActivity().application as AppApplication)
                    .showMessage(sipPurchaseFragment.requireActivity(),
                            sipPurchaseFragment.getString(R.string.invalid_session),
                            sipPurchaseFragment.getString(R.string.session_expired_msg1),
                            "sessionExpired")
        }
        // Always rethrows, so no retry happens through this policy.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
