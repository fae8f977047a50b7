package app.goal

import lorvabex.activity.AppApplication

/**
 * The fragment reference supplies the activity for the dialog and the strings shown in it.
 */
internal class SessionExpiredHandler(private val fragment: GoalFormFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // 401: the session is no longer valid
        if (code == 401) {
            val application = fragment.requireActivity().application as AppApplication
            application.showAlertDialog(
                fragment.getActivity(), fragment.getString(R.string.session_timeout),
                fragment.getString(R.string.ok), "sessionExpired"
            )
        }
    }
}
