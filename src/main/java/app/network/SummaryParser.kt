/*
 * Turns a report payload into a list of named sections and hands it to ReportListUpdater on the
 * main dispatcher. Only a payload with status 0 and a result key is read. Up to five sections are
 * added, and each one only if its fifo array is non-empty. The list is delivered even when parsing
 * stops early or throws, so it may be empty.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class SummaryParser(val payload: JSONObject, val repository: ReportFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val results = arrayListOf<JSONObject?>()

        try {
            // optInt gives 0 for a missing status, so a payload with result but no status is still
            // read.
            if (payload.optInt("status") == 0 && payload.has("result")) {
                // A missing result, debt or equity returns at once, but finally still sends the
                // list, which is empty at these points.
                val resultObject = payload.optJSONObject("result") ?: return
                val debtObject = resultObject.optJSONObject("debt") ?: return
                val equityObject = resultObject.optJSONObject("equity") ?: return
                // speculation may be absent; a null object has no fifo, so no section is added for
                // it.
                val speculationObject = resultObject.optJSONObject("speculation")

                addIfFifo(results, "Short Term Debt", debtObject.optJSONObject("shortTerm"), debtObject.optJSONObject("shortTerm"))
                addIfFifo(results, "Long Term Debt", debtObject.optJSONObject("longTerm"), debtObject.optJSONObject("longTerm"))
                addIfFifo(results, "Short Term Equity", equityObject.optJSONObject("shortTerm"), equityObject.optJSONObject("shortTerm"))
                addIfFifo(results, "Long Term Equity", equityObject.optJSONObject("longTerm"), equityObject.optJSONObject("longTerm"))
                addIfFifo(results, "Speculation", speculationObject, speculationObject)
            }
        } catch (exception: Exception) {
            // Exceptions are only logged, and the caller sees no error.
            Timber.d(exception.message)
        } finally {
            // The collected sections go to the fragment on the main thread on every path
            withContext(Dispatchers.Main, ReportListUpdater(repository, results, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Every caller passes the same object as data and data1: data is stored in the entry and data1
     * is checked for fifo. For example, a fifo with 2 items adds an entry of type SB with the name
     * and data, while an empty or missing fifo adds nothing.
     */
    private fun addIfFifo(
        a1: ArrayList<JSONObject?>,
        name: String,
        data: JSONObject?,
        data1: JSONObject?
    ) {
        val obj = JSONObject()
        obj.put("type","SB")
        obj.put("name",name)
        obj.put("data",data)
        val fifo = data1?.optJSONArray("fifo")
        if (fifo != null && fifo.length() > 0) {
            a1.add(obj)
        }
    }
}
