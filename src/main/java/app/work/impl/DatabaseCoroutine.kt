/*
 * Runs the provider's execute() and returns its result unchanged.
 */
package app.work.impl

suspend fun databaseWork(provider: BrokerOrderForm): Any? {
    return provider.execute()
}
