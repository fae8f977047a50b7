/*
 * Returns the set of invalidated table names read within the given transaction.
 */
package app.invalidation

internal suspend fun TableInvalidationRepository.observeFlow(transaction: TransactionHandle): Set<String> {
    return this.readInvalidatedTables(transaction)
}
