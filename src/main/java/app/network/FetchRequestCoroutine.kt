/*
 * Parses jsonData in the caller's context, so invalid JSON throws before any switch, then runs
 * SummaryFragmentHelper on the IO dispatcher and suspends until it finishes.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchRequestCoroutine(val repository: ReportFragment, val jsonData: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonObject = JSONObject(jsonData)
        withContext(Dispatchers.IO, SummaryFragmentHelper(jsonObject, repository))
    }
}
