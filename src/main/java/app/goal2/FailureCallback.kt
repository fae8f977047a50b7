package app.goal2

import androidx.fragment.app.Fragment

/**
 * Status callback of a goal tab's request: a 401 tells the user the session has expired.
 */
class FailureCallback(private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        SessionExpiryStatus.onStatus(fragment, status)
    }
}
