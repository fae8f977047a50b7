/*
 * A function object that takes a status code and reacts only to 401. For that code it shows the
 * session-expired dialog through the application found from the fragment's context, and it ignores
 * every other code.
 */
package app.forms2

import lorvabex.activity.AppApplication
import dagger.hilt.android.internal.Contexts

class SessionExpiredHandler(val fragment: SipPurchaseFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401) {
            val appApplication = Contexts.getApplication(fragment.requireContext()) as AppApplication
            appApplication.showDialog(
                fragment.requireContext(),
                fragment.getString(R.string.loginSessionExpired),
                fragment.getString(R.string.loginSession_expire_msg),
                "sessionExpired"
            )
        }
    }
}
