/*
 * Intercepts the response pipeline so that any exception thrown by later steps is first announced
 * as a receive failure on the client's monitor and then passed on unchanged to the caller.
 */
package app.http.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.HttpResponseReceiveFail
import io.ktor.client.utils.HttpResponseReceiveFailed
import io.ktor.util.pipeline.PipelineContext

class ResponseFailureStep(
    private val client: HttpClient
) : suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> Unit {
    override suspend fun invoke(
        flow: PipelineContext<HttpResponseContainer, HttpClientCall>,
        container: HttpResponseContainer
    ) {
        try {
            // Runs every later interceptor, so a failure anywhere below surfaces here.
            flow.proceed()
        } catch (cause: Throwable) {
            // report the failed receive to the client's monitor, then rethrow
            client.monitor.raise(HttpResponseReceiveFailed, HttpResponseReceiveFail(flow.context.response, cause))
            throw cause
        }
    }
}
