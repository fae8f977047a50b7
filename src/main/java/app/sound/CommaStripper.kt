package app.sound

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.widget.EditText

class CommaStripper(private val handler: SoundAndErrorHandler) : OnCompletionListener {

  /**
   * Frees the finished player and clears target, so the next playSound creates a fresh one.
   */
  override fun onCompletion(mp: MediaPlayer) {

    (handler.target as MediaPlayer?)?.release()
    handler.target = null
  }

  companion object {
    /** The field's text with every `target` replaced by `replacement` (the calculators strip the commas of a formatted amount). */
    @JvmStatic
    fun strip(input: EditText, target: String, replacement: String): String =
      input.text.toString().replace(target, replacement)
  }
}
