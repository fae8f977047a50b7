/*
 * Turns one fetch result into UI changes: a loading or error result turns the refresh spinner off,
 * and a success result, on the main dispatcher, fills the list with its data and then runs the
 * button-visibility step.
 */
package app.broker.kyc

import app.state.Error as ErrorState
import app.state.AppResult as FetchResult
import app.state.Loading as LoadingState
import app.state.Success as SuccessState
import kyc.KycDataDto
import kotlinx.coroutines.withContext

internal suspend fun KycClientsFragment.collectKycResults(result: FetchResult<*>) {
    when (result) {
        is LoadingState -> loadingStateCoroutine()
        is SuccessState -> withContext(dispatcherProvider.main) {
            @Suppress("UNCHECKED_CAST")
            setKycData(kycData = result.data as ArrayList<KycDataDto>)
            // the list is in: the generate-KYC button shows (DoKycForm)
            KycButtonVisibilityCoroutine(false, this@collectKycResults, null).invokeSuspend(Unit)
        }
        is ErrorState -> refreshClients(value = false)
    }
}
