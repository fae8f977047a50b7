/*
 * Logs the URL, then reads the whole response body as UTF-8 text and passes it to onSubmit without
 * parsing it or checking its status.
 */
package app.util2

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import timber.log.Timber

suspend fun fetchStringTask(url: String, client: HttpResponse, callback: ResultCallback) {
        Timber.d("ktor_ response : $url")
        val responseString = client.bodyAsText(Charsets.UTF_8)
        val successResponse = responseString
        callback.onSubmit(successResponse)
    }
