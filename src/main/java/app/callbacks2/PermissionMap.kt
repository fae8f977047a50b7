/*
 * Serves as a Volley retry policy for a SearchFragment, showing the session-expired dialog on 401
 * and rethrowing, or as a map of ADD, VIEW, DELETE and EXPORT permissions. The no-arg constructor
 * builds the map, the fragment constructor the policy; each method casts target, so calls must
 * match construction.
 */
package app.callbacks2

import lorvabex.activity.AppApplication
import app.util2.Operation
import org.json.JSONObject
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class PermissionMap private constructor(private val target: Any) : RetryPolicy {
    /**
     * mutableMapOf yields a LinkedHashMap, the type the permission methods cast to; each operation
     * starts false.
     */
    constructor() : this(mutableMapOf(Operation.ADD to false, Operation.VIEW to false, Operation.DELETE to false, Operation.EXPORT to false))

    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
    override fun retry(error: VolleyError) {
        val response = error.networkResponse
        if (response?.statusCode == 401) {
            val app = (target as SearchFragment).activity!!.application as AppApplication
            app.showSessionExpiredDialog(target.activity, target.getString(R.string.logout), target.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
        }
        throw error
    }
    @Suppress("UNCHECKED_CAST")
    fun loadPermissions(json: JSONObject) {
        val permissions = target as LinkedHashMap<Operation, Boolean>
        permissions[Operation.ADD] = json.optInt("add") == 1
        permissions[Operation.VIEW] = json.optInt("view") == 1
        permissions[Operation.DELETE] = json.optInt("delete") == 1
        permissions[Operation.EXPORT] = json.optInt("export") == 1
    }

    @Suppress("UNCHECKED_CAST")
    fun hasPermission(permission: Operation): Boolean { return (target as LinkedHashMap<Operation, Boolean>)[permission] ?: false }

    constructor(fragment: SearchFragment) : this(fragment as Any)
}
