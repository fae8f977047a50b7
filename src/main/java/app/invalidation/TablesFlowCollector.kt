/*
 * Streams invalidations for the given tables to the collector. If tryAcquire on the table ids
 * succeeds, the observed tables are synced first. The ids are released in finally, whether
 * collection ends, fails or is cancelled.
 */
package app.invalidation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun TableInvalidationRepository.tablesFlow(
    collector: FlowCollector<Set<String>>,
    tableNames: Array<String>,
    tableIds: IntArray
) {
    try {
        if (this.lock.tryAcquire(tableIds)) {
            withContext(q8.p_2.s(this.context, false)) {
                syncObservedTables()
            }
        }
        // Forwards every invalidation of the observed tables to the downstream collector
        this.invalidationFlow.collect(InvalidationTableCheck(E8.v_2(0), collector, tableNames, tableIds))
    } finally {
        this.lock.release(tableIds)
    }
}
