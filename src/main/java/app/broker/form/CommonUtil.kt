package app.broker.form

import org.json.JSONObject

object CommonUtil {
    /**
     * Keeps the search rows that name a scheme, once each: rows without "schemename" and repeats
     * of a name already listed are dropped.
     */
    @JvmStatic
    fun cleanupSearchDataJson(products: List<JSONObject>): MutableList<JSONObject> {
        val seen = HashSet<String>()
        val items = mutableListOf<JSONObject>()
        for (item in products) {
            val name = item.optString("schemename")
            if (name.isNotEmpty() && seen.add(name)) {
                items.add(item)
            }
        }
        return items
    }
}
