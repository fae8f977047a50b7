/*
 * Adapts a database state into a transaction provider. runInTransaction begins a deferred,
 * immediate or exclusive transaction on database.requestResult, then runs the block in a scope
 * built on this runner. The transaction is marked successful only if the block returns.
 * runTransactionWith instead opens a named resource, hands it to the block and closes it
 * afterwards.
 */
package app.database

import app.connection.TransactionProvider
import sqlite.RequestResult
import app.invalidation.TransactionMode
import app.invalidation.TableChangeChecker
import app.coroutine.CoroutineState

class RoomTransactionRunner(val database: CoroutineState) : TableChangeChecker, TransactionProvider {

    override val requestResult: RequestResult get() = database.requestResult

    override suspend fun <R> runInTransaction(
        mode: TransactionMode,
        block: suspend TransactionProvider.() -> R,
    ): R {
        return runTransactionBody(mode, block)
    }

    override suspend fun <R> runTransactionWith(
        name: String,
        block: (Any?) -> R,
    ): R {
        // use closes the resource even when block throws, then rethrows.
        val result = database.openResource(name).use { connection ->
            block(connection)
        }
        return result
    }

    override suspend fun getTransactionResult(): Boolean {
        return database.requestResult.inTransaction()
    }

    private suspend fun <R> runTransactionBody(
        mode: TransactionMode,
        block: suspend TransactionProvider.() -> R,
    ): R {
        val db = database.requestResult
        db.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> db.beginDeferred()
            TransactionMode.IMMEDIATE -> db.beginImmediate()
            TransactionMode.EXCLUSIVE -> db.beginExclusive()
        }
        try {
            val handedOff = TransactionScopeImpl(this).block()
            // Skipped when block throws, so the transaction is ended without being marked
            // successful.
            db.setTransactionSuccessful()
            return handedOff
        } finally {
            // Runs on both success and failure, so a begun transaction is always ended.
            db.endTransaction()
            db.inTransaction()
        }
    }
}
