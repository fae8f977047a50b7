/*
 * Refreshes the fragment's clients, then toasts the String held by a Success result; any other
 * result type fails the cast.
 */
package app.broker.kyc

import app.state.AppResult as ResultState
import app.state.Success as SuccessResult
import app.util2.AppUtils2

class LoadSessionCoroutine(private val fragment: KycClientsFragment, private val sessionData: ResultState<*>) {
    fun run() {
        fragment.refreshClients(false)
        AppUtils2.showToastIfAttached(fragment, (sessionData as SuccessResult).data as String)
    }
}
