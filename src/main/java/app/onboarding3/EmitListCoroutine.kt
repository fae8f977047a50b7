/*
 * Emits the given list, wrapped in Success, on the events flow.
 */
package app.onboarding3

import app.state.Success as ShowSuccess
import kyc.KycDataDto

suspend fun emitList(repository: OnboardingViewModel, list: ArrayList<KycDataDto>) {
    repository.events.emit(ShowSuccess(list))
}
