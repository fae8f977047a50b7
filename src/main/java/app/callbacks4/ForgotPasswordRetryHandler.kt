/*
 * Volley retry policy for the forgot-password request that makes no second attempt. retry()
 * rethrows every error, but first shows the app's session-expired dialog when the server answered
 * 401. Each attempt may wait up to 50 seconds. The same object also has two helpers that mark a
 * view holder non-recyclable and pass it to the RecyclerView's DefaultItemAnimator. So the
 * constructor argument must be the activity for retry() and a RecyclerView for the helpers, or the
 * cast fails.
 */
package app.callbacks4

import android.view.KeyEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity

class ForgotPasswordRetryHandler(val recyclerView: KeyEvent.Callback) : RetryPolicy {

    override fun getCurrentTimeout(): Int {

        // Volley reads this value in milliseconds, so each attempt may take 50 seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {

        if (error.networkResponse?.statusCode == 401) {
            val activity = recyclerView as ForgotPasswordActivity

            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.title_session),
                activity.getString(R.string.error_session),
                "sessionExpired"
            )
        }
        // Throwing ends the request, and Volley hands this error to the request's error listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        // Since retry() always throws, this count never leads to another attempt.
        return 50000
    }

    /** Animates a holder that appears: moved from its old position, or faded in as an addition. */
    fun animateChange(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ) {
        val rv = recyclerView as RecyclerView
        holder.setIsRecyclable(false)
        (rv.itemAnimator as DefaultItemAnimator).animateAppearance(holder, preInfo, postInfo)
    }

    /** Animates a holder that disappears: moved to its new position, or queued for removal. */
    fun animateMove(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo?
    ) {
        val rv = recyclerView as RecyclerView
        holder.setIsRecyclable(false)
        (rv.itemAnimator as DefaultItemAnimator).animateDisappearance(holder, preInfo, postInfo)
    }
}
