/*
 * Turns one search response into rows for the sheet's shared clientItems list and hands that list
 * to the RecyclerView adapter. It is invoked with the response body, and it ignores the body when
 * the status is nonzero. A first page, or any "casf" response, clears the list before filling it;
 * later pages append to it. Data rows are added first and search-history rows after them. The
 * first response creates the adapter and the layout manager; later responses only pass the list to
 * setClients again. A JSONException is swallowed, so the list and the adapter keep their earlier
 * state.
 */
package clientsearch

import androidx.recyclerview.widget.LinearLayoutManager
import app.broker.notes.ClientAdapter
import org.json.JSONException
import org.json.JSONObject

class ClientSearchResponseHandler(
    private val page: Int,
    private val sheet: ClientSearchSheet,
    private val searchType: String
) :
    Function1<String, Unit> {
    override fun invoke(res: String) {
        try {
            val json = JSONObject(res)
            val status = json.optInt("status")
            // A nonzero status leaves the list and the adapter exactly as they were.
            if (status != 0) return
            val result = json.optJSONObject("result")
            val clients = result?.optJSONArray("data")
            val searchHistory = result?.optJSONArray("searchHistory")
            if (page == 1) { // reset on first page
                sheet.clientItems.clear()
            } else if (searchType.equals("casf", true)) {
                sheet.clientItems.clear()
            }

            for (i in 0 until clients!!.length()) {
                sheet.clientItems.add(clients.optJSONObject(i))
            }

            // History rows join the same list after the data rows, so the adapter receives one
            // mixed list.
            if (searchHistory != null && searchHistory.length() > 0) {
                for (i in 0 until searchHistory.length()) {
                    sheet.clientItems.add(searchHistory.optJSONObject(i))
                }
            }

            // Update RecyclerView adapter
            val adapter = sheet.clientList.adapter
            if (adapter == null) {
                // The broker host wins when both are set. Otherwise clientActivity!! relies on
                // onAttach having matched a ClientActivity.
                sheet.clientList.adapter = if (sheet.brokerActivity != null) {
                    ClientAdapter(sheet.brokerActivity!!).apply {
                        fragment = sheet
                        setClients(
                            searchType,
                            sheet.clientItems
                        )
                    }
                } else {
                    ClientAdapter(sheet.clientActivity!!).apply {
                        fragment = sheet
                        setClients(
                            searchType,
                            sheet.clientItems
                        )
                    }
                }
                // Only this branch sets the layout manager. The scroll listener casts it to
                // LinearLayoutManager.
                sheet.clientList.layoutManager = LinearLayoutManager(sheet.requireContext())
            } else {
                (
                        sheet.clientList.adapter as ClientAdapter).setClients(
                    searchType,
                    sheet.clientItems
                )
            }
        } catch (e: JSONException) {
        }
    }
}
