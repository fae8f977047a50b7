/*
 * Refreshes the fragment's clients, then toasts the String held by an Error result; any other
 * result type fails the cast.
 */
package app.broker.kyc

import app.state.Error as ErrorResult
import app.state.AppResult as ResultState
import app.util2.AppUtils2

class LoadTokenCoroutine(private val fragment: KycClientsFragment, private val sessionData: ResultState<*>) {
    fun run() {
        fragment.refreshClients(false)
        AppUtils2.showToastIfAttached(fragment, (sessionData as ErrorResult).data as String)
    }
}
