package app.client.profile

import com.android.volley.Response
import org.json.JSONObject

/**
 * The top schemes answer of the client home (HomeFragment): status 0 hands the result (its data
 * rows) to the home's popular funds list.
 */
class PopularFundsListener(
    private val fragment: HomeFragment,
    private val url: String,
    private val kind: Int
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        try {
            val json = JSONObject(response.toString())
            if (json.optInt("status") == 0 && fragment.isAdded) {
                fragment.loadPopularFunds(json.optJSONObject("result") ?: json)
            }
        } catch (ignored: Exception) {
        }
    }
}
