/*
 * Reacts to a status code from the PAN list screen by showing the application's session-expired
 * alert for 401 only.
 */
package app.kyc

import lorvabex.activity.AppApplication

class FragmentSessionExpiryCallback(
    private val fragment: PanListFragment
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // The caller must pass an Int; any other value throws ClassCastException.
        val statusCode = arg as Int
        if (statusCode == 401) {
            val appApp = fragment.requireActivity().application as AppApplication
            appApp.showAlertDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.session_expired),
                fragment.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
    }
}
