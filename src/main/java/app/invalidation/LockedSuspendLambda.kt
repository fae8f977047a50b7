/*
 * Loads the tables, then releases the lock even when loading throws or is cancelled.
 */
package app.invalidation

internal suspend fun TableInvalidationRepository.lockedLoad(lock: TableChangeLock) {
    try {
        this.loadTables()
    } finally {
        lock.release()
    }
}
