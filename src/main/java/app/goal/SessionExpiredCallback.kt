/*
 * Shows the "session expired, please login again" alert, tagged "sessionExpired", only for status
 * 401; other codes are ignored.
 */
package app.goal

import app.R
import lorvabex.activity.AppApplication

class SessionExpiredCallback(
    private val fragment: GoalDetailFragment
) : Function1<Int, Unit> {

    override fun invoke(statusCode: Int) {
        if (statusCode == 401) {
            // `requireActivity` throws if the fragment is no longer attached when a 401 arrives.
            val application = fragment.requireActivity().application as AppApplication
            application.showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.yourSessionIsExpired),
                fragment.getString(R.string.pleaseLoginAgain),
                "sessionExpired"
            )
        }
    }
}
