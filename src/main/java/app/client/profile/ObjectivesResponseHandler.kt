package app.client.profile

import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * The investment objectives answer of the client home (HomeFragment): status 0 keeps the result
 * array (or result.data) as the home's objectives, which the objective tiles open. A failed request
 * is reported the app's usual way for a Volley error.
 */
class ObjectivesResponseHandler(
    private val fragment: HomeFragment,
    private val url: String,
    private val kind: Int
) : Response.Listener<String>, Response.ErrorListener {

    constructor(kind: Int, fragment: HomeFragment) : this(fragment, "", kind)

    override fun onResponse(response: String?) {
        try {
            val json = JSONObject(response.toString())
            if (json.optInt("status") == 0) {
                val rows = json.optJSONArray("result") ?: json.optJSONObject("result")?.optJSONArray("data")
                if (rows != null) fragment.objectives = rows
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        val context = fragment.activity ?: return
        AppUtils.handleVolleyError(error, UserSession.getInstance(context), context, "")
    }
}
