/*
 * Collects results while the view is started; restarts on each start.
 */
package app.broker.kyc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun KycClientsFragment.observeStarted() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { loadKycData() }
