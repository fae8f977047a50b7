/*
 * Runs databaseWork in the provider's coroutine context and turns any failure into a result. It
 * then runs that result with the provider as a TransactionCallable inside a database transaction,
 * returning its value.
 */
package app.work.impl

import app.work.Preferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import app.util2.FragmentSubmitCoroutine

suspend fun transactionWork(provider: BrokerOrderForm): Any? {

    val result: FragmentSubmitCoroutine = try {
        withContext(provider.coroutineContext) {
            databaseWork(provider) as FragmentSubmitCoroutine
        }
    } catch (e: PaymentFragment) {
        FragmentSubmitCoroutine.BseCreationErrorListener(e.reason)
    } catch (e: CancellationException) {
        // Clauses are tried in order, so these two cases are handled before the catch-all below.
        UrlRequest()
    } catch (throwable: Throwable) {
        // the instance is only fetched, its value is not used
        Preferences.getInstance()
        UrlRequest()
    }

    val runWorkBlock = TransactionCallable(result, provider)
    val transactionResult = provider.workDatabase.runInTransaction(runWorkBlock::call)

    return transactionResult
}
