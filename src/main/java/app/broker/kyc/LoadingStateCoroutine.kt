/*
 * Switches to the main dispatcher and turns the refresh spinner off.
 */
package app.broker.kyc

import kotlinx.coroutines.withContext

internal suspend fun KycClientsFragment.loadingStateCoroutine() = withContext(dispatcherProvider.main) { refreshClients(value = false) }
