/*
 * Holds one target, which depending on the caller is a StatusFragment for error reporting, a
 * StpFragment for the 401 session check, or a MediaPlayer for the alert beep. The Volley retry
 * half never retries, since retry always rethrows after any dialog. playSound and its aliases
 * expect target to be null or a MediaPlayer: they release any earlier player, create a new one for
 * the beep and let CommaStripper release and clear it when playback completes, so at most one
 * player is held.
 */
package app.sound

import android.content.Context
import android.media.MediaPlayer
import app.portfolio.StatusFragment
import app.util2.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import app.network3.StpFragment

class SoundAndErrorHandler : ErrorListener, RetryPolicy {

  var target: Any?

  constructor(fragment: BaseFragment) {
    this.target = fragment
  }

  constructor() {
    this.target=null
  }

  override fun onErrorResponse(error: VolleyError) {
    val fragment=target as StatusFragment

    // Errors that arrive after the fragment is detached are dropped.
    if (!fragment.isAdded) return

    AppUtils.handleVolleyError(error, fragment.userSession, fragment.mContext, "")
  }

  override fun retry(error: VolleyError) {
    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
      val fragment=target as StpFragment
      val activity=fragment.activity!!
      (activity.application as AppApplication).showAlertDialog(
        activity,
        fragment.getString(R.string.sessionTitle),
        fragment.getString(R.string.sessionError),
        "sessionExpired"
      )
    }
      throw error
  }

  override fun getCurrentTimeout(): Int {

    return 50000
  }

  override fun getCurrentRetryCount(): Int {

    return 50000
  }

  fun playSound(context: Context) {

    val player = target as MediaPlayer?
    if (player != null) {
      player.release()
      target = null
    }
    target = MediaPlayer.create(context, R.raw.alert_beep)
    (target as MediaPlayer).setOnCompletionListener(CommaStripper(this))
    (target as MediaPlayer).start()
  }

  /**
   * The calculators call the beep under these names when a knob steps a field.
   */
  fun bind(context: Context) = playSound(context)

  fun update(context: Context) = playSound(context)

  fun load(context: Context) = playSound(context)

}
