/*
 * Acts either as a Volley retry policy for a SearchFragment, showing the session-expired dialog on
 * 401 and rethrowing, or as a setter for a Paint's style and colour. Each method casts target, so
 * an instance fits one role.
 */
package app.callbacks2

import android.graphics.Paint
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class PaintWrapper(private val target: Any) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
    override fun retry(error: VolleyError) {
        val response = error.networkResponse
        if (response?.statusCode == 401) {
            val app = (target as SearchFragment).activity!!.application as AppApplication
            app.showSessionExpiredDialog(target.activity, target.getString(R.string.logout), target.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
        }
        throw error
    }

    /**
     * Style 1 maps to STROKE and any other value to FILL.
     */
    fun setStyle2(style: Int) {
        (target as Paint).style = when (style) { 1 -> Paint.Style.STROKE; else -> Paint.Style.FILL }
    }

    fun setColor2(argb: Long) {
        // argb is a packed colour; for sRGB its top 32 bits are the ARGB int.
        (target as Paint).color = (argb ushr 32).toInt()
    }
}
