/*
 * Hands each result to collectKycResults; a newer result cancels unfinished handling.
 */
package app.broker.kyc

import kotlinx.coroutines.flow.collectLatest

internal suspend fun KycClientsFragment.loadKycData() = viewModel.result.collectLatest { result ->
    collectKycResults(result = result)
}
