/*
 * Wraps callback-style ApiClient requests as suspend functions that return Result. Each call
 * suspends with suspendCoroutine, hands the continuation to response and error callback objects,
 * and passes this repository to a SessionExpiredHandler. Any Exception raised while suspended
 * becomes Result.failure.
 */
package app.repository

import android.content.Context
import app.network2.ApiClient
import app.update.DispatcherProvider
import app.util2.UserSession
import lorvabex.activity.AppApplication
import java.util.concurrent.Executors
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import timber.log.Timber

class SessionRepository (
    @JvmField val context: Context,
    val apiClient: ApiClient,
    session: UserSession,
    dispatcher: DispatcherProvider
) {

    private val executor = Executors.newSingleThreadExecutor()
    /**
     * The cast throws ClassCastException at construction unless context is an AppApplication.
     */
    @JvmField val application = context as AppApplication


    suspend fun fetchData(endpoint: String): Result<String> {
        return try {
            // The coroutine stays suspended until a callback resumes cont; if it is resumed with
            // an exception, that exception is rethrown here and caught below.
            Result.success(suspendCoroutine { cont ->
                apiClient.requestString(
                    endpoint,
                    {},
                    StringResponseCallback(cont),
                    VolleyErrorCallback(cont),
                    SessionExpiredHandler(this)
                )
            })
        } catch (e: Exception) {
            Timber.d(e.message)
            Result.failure(e)

        }
    }


    /**
     * Uses the same request path as fetchData, but failures are returned without being logged.
     */
    suspend fun fetchDataOrError(endpoint: String): Result<String> {
        return try {
            Result.success(suspendCoroutine { cont ->

                apiClient.requestString(
                    endpoint,
                    {},
                    StringResponseCallback(cont),
                    VolleyErrorCallback(cont),
                    SessionExpiredHandler(this)
                )

            })
        } catch (e: Exception) {
            Result.failure(e)

        }
    }


    /**
     * Sends body to endpoint and resumes with a JSONObject through JsonResponseCallback; errors go
     * through the same VolleyErrorCallback path.
     */
    suspend fun postJson(endpoint: String, body: JSONObject): Result<JSONObject> {
        return try {
            Result.success(suspendCoroutine { cont ->
                apiClient.postJson(
                    endpoint,
                    body,
                    {},
                    JsonResponseCallback(cont),
                    VolleyErrorCallback(cont),
                    SessionExpiredHandler(this)
                )
            })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
