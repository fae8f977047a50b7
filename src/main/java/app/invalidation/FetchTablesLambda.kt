/*
 * Reads the invalidated table names inside an immediate transaction. It returns an empty set when
 * a transaction is already open or when the read throws SQLException.
 */
package app.invalidation

import android.database.SQLException

internal suspend fun TableChangeChecker.fetchTables(repository: TableInvalidationRepository): Set<String> {
    val emptySet = emptySet<String>()
    if (this.isInTransaction()) {
        return emptySet
    }
    return try {
        this.withTransaction(TransactionMode.IMMEDIATE) { repository.observeFlow(this) }
    } catch (e: SQLException) {
        emptySet
    }
}
