/*
 * Deferred save of one KycData. When invoked with a database connection, it passes that connection
 * and the stored record to upsert on the repository's saveDao, then returns Unit.
 */
package app.kyc2;

import kotlin.jvm.functions.Function1;

import sqlite.RequestResult;

import kotlin.Unit;

public final class KycSaveAction implements Function1 {
    public final KycRepository repository;
    public final KycData data;

    public KycSaveAction(KycRepository repository, KycData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestResult _connection = (RequestResult) obj;
        this.repository.saveDao.upsert(_connection, this.data);
        return Unit.INSTANCE;
    }
}
