package app.broker.form

import org.json.JSONObject

/**
 * A scheme search reply: errorCode is its "status" (0 when the search worked) and products the
 * scheme objects of result.data, in the server's order.
 */
class SearchFilterList(json: JSONObject) {
    val errorCode: Int = json.optInt("status")
    val products: List<JSONObject>

    init {
        val items = ArrayList<JSONObject>()
        val data = json.optJSONObject("result")?.optJSONArray("data")
        if (data != null) {
            for (i in 0 until data.length()) {
                data.optJSONObject(i)?.let { items.add(it) }
            }
        }
        products = items
    }
}
