package app.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.listeners.NomineeFragment
import app.util2.AppUtils
import lorvabex.utils.BaseFragment

/**
 * mode 0 needs a HostFragment with a broker activity and a user session. Any other mode needs a
 * NomineeFragment (its nominee pop-up open).
 */
class ViewClickListener(val fragment: BaseFragment, val mode: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val hostFragment = fragment as HostFragment
        val userSession = hostFragment.userSession!!
        // Taps count toward 25 only while the session is inactive. Taps during an active session
        // leave tapCount unchanged.
        if (userSession.isSessionActive()) {
          AppUtils.handleSessionTap(hostFragment.brokerActivity!!)
          // OpenDebugRunnable runs on the main thread 3 seconds later.
          Handler(Looper.getMainLooper()).postDelayed(OpenDebugRunnable(hostFragment), 3000L)
        } else if (++hostFragment.tapCount == 25) {
          // The 25th tap triggers the repeated-tap action and restarts the count.
          AppUtils.handleRepeatedTap(hostFragment.brokerActivity!!)
          hostFragment.tapCount = 0
        }
      }
      else -> {
        val dialogFragment = fragment as NomineeFragment
        val context = dialogFragment.requireContext()
        // The keyboard is hidden using the pop-up's window token.
        val relationView: View = dialogFragment.popUpBinding.root
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
          .hideSoftInputFromWindow(relationView.windowToken, 0)
      }
    }
  }

}
