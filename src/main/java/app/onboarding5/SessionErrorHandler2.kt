/*
 * Serves as both the Volley retry policy and the error listener for a request made by a fragment
 * or an OnBoardingActivity. A 401 response shows a session-expired dialog through AppApplication.
 * Other errors go to AppUtils.handleVolleyError.
 */
package app.onboarding5

import android.view.View
import androidx.fragment.app.Fragment
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * The stored object is an OnBoardingActivity or a Fragment; either callback takes its activity or
 * context from whichever it is.
 */
internal class SessionErrorHandler2(fragment: Any?) : RetryPolicy, Response.ErrorListener {

    private var fragment : Any? = fragment

    override fun getCurrentTimeout(): Int {
        // Volley reads this as a per-attempt timeout in milliseconds, here 50 seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {

        // Only a 401 response opens the dialog, tagged "sessionExpired"; other status codes skip
        // straight to the rethrow.
        if (error.networkResponse?.statusCode == 401) {
            val context = (fragment as? Fragment)?.requireActivity() ?: fragment as OnBoardingActivity
            val application = context.application as AppApplication
            application.showDialog(context, context.getString(R.string.title_dialog),context.getString(R.string.logout_reason_alert), "sessionExpired")

        }
        // Throwing from retry tells Volley not to retry, so every failure is delivered to
        // onErrorResponse.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun onErrorResponse(error: VolleyError) {

        val fragment = this.fragment as? Fragment
        // A fragment that is no longer added is ignored. For an activity host the cast gives null,
        // and null == false is false, so the handler goes on.
        if (fragment?.isAdded == false) {
            return
        }
        val context = fragment?.requireContext() ?: this.fragment as OnBoardingActivity
        AppUtils.handleVolleyError(error, app.util2.UserSession.getInstance(context), context, "")


    }


}
