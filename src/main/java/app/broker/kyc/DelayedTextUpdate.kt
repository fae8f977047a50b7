/*
 * Debounces search: waits 500 ms, then stores the text and reloads page 1 with it.
 */
package app.broker.kyc

import android.text.Editable
import kotlinx.coroutines.delay

internal suspend fun KycClientsFragment.delayedTextUpdate(text: Editable?) {
    delay(500L)
    searchText = text.toString()
    loadClients(page = 1, pageSize = pageSize, search = searchText)
}
