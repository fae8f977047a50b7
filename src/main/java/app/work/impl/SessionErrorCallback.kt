package app.work.impl

import android.os.Build
import android.os.Looper
import android.view.WindowManager
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity

class SessionErrorCallback : RetryPolicy {

    private val target: Any

    /**
     * onError needs a MobileVerificationActivity target, and only the activity constructor
     * supplies one.
     */
    constructor(type: Int) {
        target = when (type) {
            1 -> {
                // API 28 is the point where the API 28 emoji config helper replaces the API 19 one.
                if (Build.VERSION.SDK_INT >= 28) {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                } else {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
                }
            }
            else -> HandlerCompat.createAsync(Looper.getMainLooper())
        }
    }

    constructor(activity: MobileVerificationActivity) {
        target = activity
    }

    override fun retry(error: VolleyError) {
        val self = target as MobileVerificationActivity
        // Touch is restored for every error before the status is checked, so the screen never
        // stays blocked. Volley calls this on its network thread, so it goes to the main thread.
        self.runOnUiThread { self.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
        if (error.networkResponse?.statusCode == 401) {
            (self.application as AppApplication).showMessage(
                self,
                self.getString(R.string.logged_in_different_device),
                self.getString(R.string.your_session_has_expired),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int =
        50000
    override fun getCurrentRetryCount(): Int =
        50000
}
