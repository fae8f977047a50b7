package app.callbacks4

import android.view.KeyEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity

/**
 * One object is both retry policy and animation helper. recyclerView is cast to
 * ForgotPasswordActivity or RecyclerView depending on the path, so it must match the path used.
 */
class ForgotPasswordRetryHandler(val recyclerView: KeyEvent.Callback) : RetryPolicy {

    override fun getCurrentTimeout(): Int {

        return 50000
    }

    override fun retry(error: VolleyError) {

        // Only 401 shows the session dialog. Other errors are ignored here.
        if (error.networkResponse.statusCode == 401) {
            val activity = recyclerView as ForgotPasswordActivity

            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.title_session),
                activity.getString(R.string.error_session),
                "sessionExpired"
            )
        }
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /** Animates a holder that appears: moved from its old position, or faded in as an addition. */
    fun animateChange(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ) {
        val rv = recyclerView as RecyclerView

        // The holder is kept out of recycling while it animates, so its view is not reused
        // mid-animation.
        holder.setIsRecyclable(false)
        val defaultAnimator = rv.P as DefaultItemAnimator

        val runAnimation =
            if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
                defaultAnimator.animateMove(
                    holder,
                    preInfo.left,
                    preInfo.top,
                    postInfo.left,
                    postInfo.top
                )
            } else {
                defaultAnimator.l(holder)
                holder.itemView.alpha = 0F
                defaultAnimator.i.add(holder)
                true
            }

        // Skipped when the move reports nothing to animate.
        if (runAnimation) {
            rv.a0()
        }
    }

    /** Animates a holder that disappears: moved to its new position, or queued for removal. */
    fun animateMove(
        holder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo?
    ) {
        val rv = recyclerView as RecyclerView

        rv.f.l(holder)
        rv.i(holder)
        holder.setIsRecyclable(false)

        val defaultAnimator = rv.P as DefaultItemAnimator

        val fromX = preInfo.left
        val fromY = preInfo.top
        val view = holder.itemView

        // Without post-layout info, the view's current position is the target.
        val toX = postInfo?.left ?: view.left
        val toY = postInfo?.top ?: view.top

        val runAnimation =
            if (holder.k() || fromX == toX && fromY == toY) {
                defaultAnimator.l(holder)
                defaultAnimator.h.add(holder)
                true
            } else {
                // The view is placed at the target first, so the move starts offset at the old
                // spot and ends in place.
                view.layout(toX, toY, toX + view.width, toY + view.height)
                defaultAnimator.animateMove(
                    holder,
                    fromX,
                    fromY, toX, toY
                )
            }

        if (runAnimation) {
            rv.a0()
        }
    }
}
