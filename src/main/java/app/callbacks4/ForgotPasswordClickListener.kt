/*
 * Handles the forgot-password button. It hides the soft keyboard, checks that the PAN field has
 * text, and then sends the PAN to the server through Volley. While the request is in flight, a
 * modal loader covers the screen. The response and error listeners are given that loader, and the
 * response listener also gets the URL. The request uses ForgotPasswordRetryHandler as its retry
 * policy and skips Volley's cache. An empty field gets a toast instead of a request.
 */
package app.callbacks4

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.broker.amount.ViewUtils
import app.util2.ApiUrls
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import lorvabex.activity.ForgotPasswordActivity

class ForgotPasswordClickListener(private val activity: ForgotPasswordActivity) :
    View.OnClickListener {
    /**
     * Created on the first click and reused for every later click on this listener, so repeated
     * submits share one queue.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(activity) }

    override fun onClick(buttonView: View) {

        val binding = activity.binding
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The keyboard is hidden only when an input method is currently taking text, using the PAN
        // field's window token.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(binding.panInput.windowToken, 0)
        }

        // Only an exact empty string is rejected, so a field holding only spaces still goes to the
        // server.
        if (binding.panInput.text.toString() != "") {
            val str = binding.panInput.text.toString()
            // The loader is indeterminate and not cancelable, so Back cannot dismiss it; it is
            // passed to both listeners below.
            val progressDialog = ProgressDialog.show(activity, null, null, true, false)
            progressDialog.setContentView(R.layout.progress_loader)
            var window = progressDialog.window!!

            ViewUtils.setWindowColor(
                0,
                window
            )

            // The URL is built over HTTPS from the activity's domain, then the session's URL path,
            // then the forgot-password endpoint, in that order.
            val url = "https://" + activity.domainName + activity.sessionManager?.getUrlPath() + ApiUrls.FORGOT_PASSWORD
            val responseListener = ForgotPasswordResponseListener(
                activity,
                progressDialog,
                url
            )
            val errorListener = ForgotPasswordErrorListener(
                progressDialog,
                activity
            )

            val stringRequest: Request<*> = ForgotPasswordRequest(
                url,
                str,
                activity,
                responseListener,
                errorListener
            )

            stringRequest.setRetryPolicy(ForgotPasswordRetryHandler(activity))

            val queue = requestQueue
            // Caching is turned off, so each click reaches the server rather than replaying a
            // stored reply.
            stringRequest.setShouldCache(false)
            queue.add(stringRequest)
            return
        }

        Toast.makeText(
            activity,
            activity.resources.getString(R.string.pleaseEnterPan),
            Toast.LENGTH_SHORT
        ).show()
    }
}
