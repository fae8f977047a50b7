/*
 * Submits the input text as a comment for the onboarding id, sets the item's status from the same
 * text, then saves the refresh key, hides the keyboard and redraws the list.
 */
package app.broker.kyc

import app.databinding.BaseTwoFieldBinding
import app.util2.AppUtils
import kyc.KycDataDto

class SubmitFormCoroutine(private val fragment: KycClientsFragment, private val model: KycDataDto, private val binding: BaseTwoFieldBinding, private val itemId: Int?) {
    suspend fun run() {
        // Any exception returns silently, so a failed submit skips every later step.
        try { fragment.viewModel.submitComment(model.onboardingId.toString(), binding.inputEdit.text.toString()) } catch (e: Exception) { return }
        try { fragment.viewModel.updateItemStatus(itemId, binding.inputEdit.text.toString()) } catch (e: Exception) { return }
        try {
            val session = fragment.mSession
            AppUtils.saveRefreshKey(session)
            fragment.brokerActivity?.let { AppUtils.hideKeyboard(it) }
            fragment.adapter?.notifyDataSetChanged()
        } catch (e: Exception) { return }
    }
}
