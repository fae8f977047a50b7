/*
 * Runs the client's receive pipeline on a call's response, writes the result back onto the call
 * and passes the call on; the suppression lets this code use a response setter that is otherwise
 * not visible.
 */
@file:Suppress("INVISIBLE_SETTER")

package app.http.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext

class ResponseReceiveStep(
    private val client: HttpClient,
) : suspend (PipelineContext<Any, *>, Any) -> Unit {
    override suspend fun invoke(flow: PipelineContext<Any, *>, call: Any) {
        if (call !is HttpClientCall) {
            error(
                "Error: HttpClientCall expected, but found $call" +
                    "(${call::class})."
            )
        }

        val response: HttpResponse = client.receivePipeline.execute(Unit, call.response)
        call.response = response

        // Later steps get the call, which now holds the processed response.
        flow.proceedWith(call)
    }
}
