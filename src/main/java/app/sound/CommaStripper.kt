package app.sound

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener

class CommaStripper(private val handler: SoundAndErrorHandler) : OnCompletionListener {

  /**
   * Frees the finished player and clears target, so the next playSound creates a fresh one.
   */
  override fun onCompletion(mp: MediaPlayer) {

    (handler.target as MediaPlayer?)?.release()
    handler.target = null
  }
}
