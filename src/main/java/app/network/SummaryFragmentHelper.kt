package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads the categories of the capital gain payload of the older endpoints and always hands them
 * to the fragment's category list.
 */
class SummaryFragmentHelper(val payload: JSONObject, val repository: ReportFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val results = arrayListOf<JSONObject?>()
        try {
            // Each entry of result.data is one category: its name, its scheme rows in "data" and
            // the totals in "summary", as SchemeCategoryAdapter shows them.
            if (payload.optInt("status") == 0) {
                val categories = payload.optJSONObject("result")?.optJSONArray("data")
                if (categories != null) {
                    for (i in 0 until categories.length()) {
                        categories.optJSONObject(i)?.let { results.add(it) }
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.d(exception.message)
        } finally {
            withContext(Dispatchers.Main, UpdateListCoroutine(repository, results, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
