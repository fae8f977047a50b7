/*
 * Acts as a Volley retry policy, a loading and file-ready callback, and a tagged log formatter,
 * depending on what identifier holds. The fragment constructor serves the callback and retry
 * paths, which cast identifier to DocumentsFragment or Fragment. The tag constructor serves the
 * log methods, which cast it to String. retry never returns normally: each error is rethrown,
 * after a session logout when the status is 401.
 */
package app.callbacks

import android.net.Uri
import android.os.Process
import android.os.RemoteException
import android.util.Log
import app.progress.ProgressHelper
import app.documents.DocumentsFragment
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import java.io.File
import java.util.IllegalFormatException
import java.util.Locale

class PlayCoreLogger : RetryPolicy, FileCallback {

  val identifier: Any

  constructor(fragment: BaseFragment) {
    identifier = fragment
  }

  constructor(tag: String) {
    // The tag gets a process prefix; for example, uid 10123, pid 4567 and tag "sync" give "UID:
    // [10123]  PID: [4567] sync".
    identifier = ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ") + tag
  }

  companion object {
    @JvmStatic
    fun formatLog(prefix: String, msg: String, vararg tokens: Any?): String {
      // With no tokens, msg is returned unformatted, so a stray '%' cannot throw. With tokens,
      // Locale.US keeps number formatting independent of the device locale. A mismatch falls back
      // to appending the tokens: "a %d" with "x" gives "a %d [x]".
      val message = if (tokens.isNullOrEmpty()) msg else try {
        msg.format(Locale.US, *tokens)
      } catch (e: IllegalFormatException) {

        "$msg [${tokens.joinToString(", ")}]"
      }
      // For example, prefix "tag" and message "done" give "tag : done".
      return "$prefix : $message"
    }
  }

    /**
     * Volley waits 50000 ms per attempt, whatever the fragment or tag.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    /**
     * Needs identifier to be a DocumentsFragment; any other value makes the cast throw
     * ClassCastException.
     */
    override fun onLoadingChanged(playing: Boolean) {
        // Hiding calls ProgressHelper.hide with no fragment, so the DocumentsFragment cast happens
        // only when showing.
        if (playing) {
            val fragment = identifier as DocumentsFragment
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(R.string.loading))
        } else
            ProgressHelper.hide()
    }

    /**
     * The saved file is opened as a pdf through the broker activity when the fragment has one,
     * otherwise through the client activity, and the !! throws if neither is set.
     */
    override fun onFileReady(savedFile: File, downloadUrl: Uri) {
        val fragment = identifier as DocumentsFragment
        val brokerActivity = fragment.brokerActivity
        if (brokerActivity != null) {
            brokerActivity.openFile(
                fragment.requireActivity(),
                fragment.getString(R.string.outgoing_call),
                fragment.getString(R.string.openDoc),
                "pdf",
                savedFile, downloadUrl
            )
        } else {
            val clientActivity = fragment.clientActivity!!
            clientActivity.openFile(
                clientActivity,
                fragment.getString(R.string.outgoing_call),
                fragment.getString(R.string.openDoc),
                "pdf",
                savedFile, downloadUrl
            )
        }
    }

  fun logDebug(msg: String, vararg tokens: Any?) {
    // Formatting happens only when the "PlayCore" tag is loggable at this level, and identifier
    // must be the String from the tag constructor.
    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
      formatLog(identifier as String, msg, *tokens)
    }
  }
  fun logInfo(msg: String, vararg tokens: Any?) {
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      formatLog(identifier as String, msg, *tokens)
    }
  }
  fun logRemoteError(m: RemoteException, msg: String, vararg tokens: Any?) {
    if (Log.isLoggable("PlayCore", Log.ERROR)) {
      formatLog(identifier as String, msg, *tokens)
    }
  }

    override fun retry(volleyError: VolleyError) {

        // networkResponse is null when no response arrived, so the status is null and takes the
        // else branch.
        when (volleyError.networkResponse?.statusCode) {

            401 -> {
                // The server rejected the session, so the user is logged out.
                val fragment = identifier as androidx.fragment.app.Fragment
                (fragment.activity!!.application as AppApplication).logout(
                    fragment.activity, fragment.getString(
                        R.string.logout
                    ), fragment.getString(R.string.session), "sessionExpired"
                )
            }
            else -> throw volleyError

        }
        // Reached only after the 401 logout; rethrowing tells Volley to stop retrying and report
        // the failure.
        throw volleyError
    }

}
