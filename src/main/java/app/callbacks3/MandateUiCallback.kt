/*
 * Serves as both the Volley retry policy and the file-ready callback for one screen, picking its
 * behaviour from variant and casting owner to whatever type each method needs. When a file is
 * ready, it shows a two-action dialog over a MandateListActivity, and loading changes show or hide
 * the shared ProgressHelper indicator. On a request error, a 401 reply raises the application's
 * session-expired alert. That alert goes through a NomineeAuthBseActivity for variant 0, or a
 * HomeFragment for any other variant, and the error is then rethrown so Volley makes no further
 * attempt. If owner is the wrong type for a method, that method fails with ClassCastException when
 * it runs.
 */
package app.callbacks3

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import app.client.profile.HomeFragment
import app.mandate.SharePdfClickListener
import app.mandate.ViewPdfClickListener
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import app.progress.ProgressHelper
import java.io.File

class MandateUiCallback(
    val variant: Int,
    val owner: Any
) : RetryPolicy, FileCallback {

    override fun onFileReady(mFileSave: File, uri: Uri?) {
        val activity = owner as MandateListActivity
        val context = activity
        val builder = AlertDialog.Builder(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var dialogView = inflater.inflate(R.layout.dialog_information, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        val title = dialogView.findViewById<TextView>(R.id.title)!!
        val details = dialogView.findViewById<TextView>(R.id.details)!!
        val cancel = dialogView.findViewById<TextView>(R.id.cancel_dialog_txt)!!
        val viewTxt = dialogView.findViewById<TextView>(R.id.view_dialog_txt)!!

        title.text = context.getString(R.string.file_availability)
        details.text = context.getString(R.string.user_choice_options)
        // Clears the default dialog window background so only the inflated layout draws.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The view with id cancel_dialog_txt gets the share listener, not a plain dismiss. Both
        // listeners receive the same dialog, uri and file, and uri may be null.
        cancel.setOnClickListener(
            SharePdfClickListener(
                alertDialog, uri, context, mFileSave
            )
        )
        viewTxt.setOnClickListener(
            ViewPdfClickListener(
                alertDialog, uri, context, mFileSave
            )
        )
        alertDialog.show()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val context = owner as MandateListActivity
            ProgressHelper.show(context, context.getString(R.string.please_wait))
        } else {
            ProgressHelper.hide()
        }
    }

    /**
     * Volley reads this in milliseconds, so both branches give 50 seconds.
     */
    override fun getCurrentTimeout(): Int {
        return when (variant) {
            0 -> 50000

            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (variant) {
            0 -> {
                // networkResponse is null when no HTTP reply arrived, so the check is skipped.
                if (error.networkResponse?.statusCode == 401) {
                    val activity = owner as NomineeAuthBseActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(R.string.sessionExpired),
                        activity.getString(R.string.sessionExpiredDetail),
                        "sessionExpired"
                    )
                }
            }

            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val fragment = owner as HomeFragment
                    (fragment.activity!!.application as AppApplication).showAlertDialog(
                        fragment.clientActivity,
                        fragment.getString(R.string.sessionExpired),
                        fragment.getString(R.string.sessionExpiredDetail),
                        "sessionExpired"
                    )
                }
            }
        }
        // Throwing is how a Volley RetryPolicy reports that no further attempt is allowed, so
        // every error, 401 or not, ends the request here.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return when (variant) {
            0 -> 50000

            else -> 50000
        }
    }
}
