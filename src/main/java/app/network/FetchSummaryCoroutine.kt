/*
 * Parses jsonData, hides rvReports in the caller's context, and then suspends while SummaryParser
 * works on the parsed object on the IO dispatcher.
 */
package app.network

import android.view.View
import app.databinding.ReportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchSummaryCoroutine(val repository: ReportFragment, val jsonData: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Parsing comes first, so malformed JSON throws before the list is hidden.
        val resultObject = JSONObject(jsonData)
        // Only rvReports is hidden here, and rvCategories is left as it was.
        with(repository.getBinding() as ReportBinding) {
            rvReports.visibility = View.GONE
        }
        withContext(Dispatchers.IO, SummaryParser(resultObject, repository))
    }
}
