package app.util2

/**
 * Passes the UTF-8 decoded response body to the callback's onSubmit.
 */
suspend fun fetchStringTask(url: String, client: ApiClient, callback: ResultCallback) {
        client.fetchString(Charsets.UTF_8)
        LoggerHolder.logger.log()
        val responseString = client.fetchString(Charsets.UTF_8)
        val successResponse = responseString
        callback.onSubmit(successResponse)
    }
