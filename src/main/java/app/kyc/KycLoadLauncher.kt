/*
 * Runs the PAN list load on the main dispatcher, because that load updates views and the adapter.
 */
package app.kyc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KycLoadLauncher(
    private val viewModel: PanListFragment
) {

    suspend fun invoke() {
        withContext(Dispatchers.Main) { KycPanLoadCoroutine(viewModel).invoke() }
    }
}
