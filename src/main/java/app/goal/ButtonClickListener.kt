/*
 * Handles clicks in one of two modes chosen by `type`. With 0, `payload` must be a
 * `GoalDetailFragment`, and the click opens `TopSchemeActivity` from whichever host activity the
 * fragment holds, with "fundPick" set to "no". With any other type, `payload` must be a
 * `ClientActivity` context. The click then stamps the app's last active time, clears the pending
 * action and resumes the session, and any exception is swallowed.
 */
package app.goal

import android.content.Context
import android.content.Intent
import android.view.View
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.topscheme.TopSchemeActivity
import java.util.Calendar

class ButtonClickListener(
    private val type: Int,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = payload as GoalDetailFragment

                // `clientActivity` is checked first; `onAttach` sets only one of the two host
                // fields, so the other is null.
                val intent = if (fragment.clientActivity != null) {
                    Intent(fragment.clientActivity, TopSchemeActivity::class.java)
                } else {
                    Intent(fragment.brokerActivity, TopSchemeActivity::class.java)
                }

                intent.putExtra("fundPick", "no")
                fragment.startActivity(intent)
            }

            else -> {
                val context = payload as Context
                try {
                    val calendar = Calendar.getInstance()
                    // A context that is not a `ClientActivity` throws `ClassCastException` here;
                    // the catch below swallows it, so the click does nothing.
                    val clientActivity = context as ClientActivity
                    clientActivity.mAppplication.lastActiveTime = calendar.timeInMillis
                    AppApplication.pendingAction = ""
                    clientActivity.resumeSession()
                } catch (e: Exception) {
                    // Ignored
                }
            }
        }
    }
}
