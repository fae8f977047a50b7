/*
 * Parses jsonData, hides both report lists, and then passes the parsed object to
 * ReportSectionHelper on the IO dispatcher.
 */
package app.network

import android.view.View
import app.databinding.ReportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchWithProgressCoroutine(val repository: ReportFragment, val jsonData: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Invalid JSON throws here, which leaves both lists visible.
        val jsonObject = JSONObject(jsonData)
        val binding = repository.getBinding() as ReportBinding
        binding.rvReports.visibility = View.GONE
        binding.rvCategories.visibility = View.GONE
        withContext(Dispatchers.IO, ReportSectionHelper(jsonObject, repository))
    }
}
