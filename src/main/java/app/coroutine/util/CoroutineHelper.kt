/*
 * Runs scope.execute for one request on its own Job inside scope, and suspends until await returns
 * the result or rethrows the failure; when the caller has a Job, the two Jobs are linked before
 * the work starts.
 */
package app.coroutine.util

import app.coroutine.RequestScope
import app.httpclient.HttpRequestData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

object CoroutineHelper {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun collectInScope(scope: RequestScope, request: HttpRequestData): Any? {
        // Placed after the scope's context, callJob replaces the scope's Job, so the async below
        // becomes a child of callJob rather than of the scope's Job.
        val callJob = Job(request.executionContext)
        val callContext = scope.coroutineContext + callJob + IoDispatcher.Default
        val callerJob = coroutineContext[Job]
        if (callerJob != null) {
            // Register completion handlers linking the caller's job and the call job
            val handle = callerJob.invokeOnCompletion(
                onCancelling = true, invokeImmediately = true, handler = UserJobCompletionHandler(callJob)
            )
            callJob.invokeOnCompletion(CallJobCompletionHandler(handle))
        }
        val deferred = scope.async(callContext + LoadingDialog(callContext)) {
            val scopeJob = scope.coroutineContext[Job]
            // A scope without a Job also takes the else branch and ends in JobCancelledException.
            if (scopeJob != null && scopeJob.isActive) {
                scope.execute(request)
            } else {
                throw JobCancelledException()
            }
        }
        return deferred.await()
    }
}
