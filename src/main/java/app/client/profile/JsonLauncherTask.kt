package app.client.profile

import org.json.JSONObject

/**
 * Run (blocking) when the client dashboard is built: reads the house's app configuration kept in
 * the session into the dashboard, so its sections, contacts and popup are decided on it. An
 * empty or broken configuration leaves an empty object.
 */
class JsonLauncherTask(val fragment: DashboardFragment2, val previous: JSONObject?) {

    suspend fun run() {
        val stored = fragment.clientSession?.getAppConfig()
        fragment.appConfig = try {
            if (stored.isNullOrEmpty() || stored.equals("null", ignoreCase = true)) previous ?: JSONObject()
            else JSONObject(stored)
        } catch (e: Exception) {
            previous ?: JSONObject()
        }
    }
}
