/*
 * Orders watch-list JSONObjects by their "name" text, ascending when sortFlag is 0 and descending
 * otherwise, and writes the opposite flag to the activity's sortType on each comparison.
 */
package app.callbacks3

import lorvabex.client.activity.WatchListActivity
import org.json.JSONException
import org.json.JSONObject

class NameSortComparator(
    private val sortFlag: Int,
    private val activity: WatchListActivity
) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        var ans: Int
        val obj1 = a as JSONObject
        val obj2 = b as JSONObject
        var s1 = ""
        var s2 = ""
        // A missing name reads as "", so such entries sort first in ascending order.
        try {
            s1 = obj1.get("name") as String
        } catch (e1: JSONException) {
            // fall back to empty names
        }
        try {
            s2 = obj2.get("name") as String
        } catch (e1: JSONException) {
            // fall back to empty names
        }
        if (sortFlag == 0) {
            // compareTo is case-sensitive, so "Zeta" sorts before "alpha".
            ans = s1.compareTo(s2)
            activity.sortType = 1
        } else {
            ans = s2.compareTo(s1)
            activity.sortType = 0
        }
        return ans
    }
}
