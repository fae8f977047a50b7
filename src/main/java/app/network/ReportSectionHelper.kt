package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Collects "MF" sections from the capital gain payload of the current endpoints and always hands
 * them to the fragment's report list.
 */
class ReportSectionHelper(val payload: JSONObject, val repository: ReportFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val results = arrayListOf<JSONObject?>()
        try {
            // Same payload shape as SummaryParser reads for "SB": result.debt and result.equity,
            // each with shortTerm and longTerm parts holding a "fifo" array.
            if (payload.optInt("status") == 0 && payload.has("result")) {
                val resultObject = payload.optJSONObject("result") ?: return
                val debtObject = resultObject.optJSONObject("debt") ?: return
                val equityObject = resultObject.optJSONObject("equity") ?: return
                addSection(results, "Short Term Debt", debtObject.optJSONObject("shortTerm"))
                addSection(results, "Long Term Debt", debtObject.optJSONObject("longTerm"))
                addSection(results, "Short Term Equity", equityObject.optJSONObject("shortTerm"))
                addSection(results, "Long Term Equity", equityObject.optJSONObject("longTerm"))
            }
        } catch (exception: Exception) {
            Timber.d(exception.message)
        } finally {
            // The sections reach the report list on the main thread on every path, so an empty
            // result shows the empty layout.
            withContext(Dispatchers.Main, UpdateItemsCoroutine(repository, results, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun addSection(results: ArrayList<JSONObject?>, name: String, data: JSONObject?) {
        // A part without rows in "fifo" adds no section.
        val fifo = data?.optJSONArray("fifo") ?: return
        if (fifo.length() > 0) {
            val section = JSONObject()
            section.put("type", "MF")
            section.put("name", name)
            section.put("data", data)
            results.add(section)
        }
    }
}
