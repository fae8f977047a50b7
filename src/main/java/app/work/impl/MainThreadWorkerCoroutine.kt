/*
 * Runs work for a WorkSpec. When the configuration asks for the main thread and the device is
 * below Android S, it first calls startWork on the provider's main-thread executor. It then
 * creates the spec's runnable and returns the result it awaits.
 */
package app.work.impl

import android.os.Build
import app.work.Preferences
import app.work.WorkSpec
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun mainThreadWork(
    provider: BrokerOrderForm,
    workSpec: WorkSpec,
    listener: WorkerListener?
): Any? {

    val configuration = provider.configuration
    if (configuration.mainThreadRequired && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        val taskExecutor = provider.taskExecutor
        val mainThreadExecutor = taskExecutor.mainThreadExecutor
        val mainThreadDispatcher = mainThreadExecutor.asCoroutineDispatcher()
        // withContext suspends until startWork returns, so it always finishes before the runnable
        // is created.
        withContext(mainThreadDispatcher) {
            startWork(
                workSpec,
                configuration,
                listener,
                provider.workerFactory
            )
        }
    }

    // the instance is only fetched, its value is not used
    Preferences.getInstance()

    val runnable = workSpec.createRunnable()
    val result = runnable.awaitResult(workSpec)
    return result
}
