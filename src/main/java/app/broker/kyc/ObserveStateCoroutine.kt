/*
 * Feeds every commentsFlow emission to a ResultCollector, suspending until collection ends or is
 * cancelled.
 */
package app.broker.kyc

class ObserveStateCoroutine(private val fragment: KycClientsFragment) {
    suspend fun run() {
        fragment.viewModel.commentsFlow.collect(ResultCollector(fragment))
    }
}
