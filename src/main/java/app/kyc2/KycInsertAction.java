/*
 * Deferred insert of one KycData. When invoked with a database connection, it hands that
 * connection and the stored record to the repository's insertDao, then returns Unit.
 */
package app.kyc2;

import kotlin.jvm.functions.Function1;

import sqlite.RequestResult;

import kotlin.Unit;

public final class KycInsertAction implements Function1 {
    public final KycRepository repository;
    public final KycData data;

    public KycInsertAction(KycRepository repository, KycData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestResult _connection = (RequestResult) obj;
        this.repository.insertDao.insert(_connection, this.data);
        return Unit.INSTANCE;
    }
}
