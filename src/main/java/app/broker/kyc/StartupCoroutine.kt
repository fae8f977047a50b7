/*
 * Requests onboarding for the model's id, then collects comments whenever the view lifecycle is
 * STARTED, until that lifecycle is destroyed.
 */
package app.broker.kyc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kyc.KycDataDto

class StartupCoroutine(private val fragment: KycClientsFragment, private val model: KycDataDto) {
    suspend fun run() {
        fragment.viewModel.fetchOnboarding(model.onboardingId.toString())
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ObserveStateCoroutine(fragment).run() }
    }
}
