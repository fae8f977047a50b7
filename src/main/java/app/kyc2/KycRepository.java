package app.kyc2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import sqlite.RequestResult;
import sqlite.SqlStatement;

/**
 * The saved KYC status of each PAN (table kyc_list of the app database): looked up before the
 * server is asked again, and kept in step with the server's answers.
 */
public final class KycRepository {
    public final RoomDatabase db;
    public final Writer insertDao = new Writer();
    public final Writer saveDao = insertDao;

    public KycRepository(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Runs block on a connection to the database, inside a transaction when asked, and returns
     * its result.
     */
    public Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        SupportSQLiteDatabase database = readOnly
                ? db.getOpenHelper().getReadableDatabase()
                : db.getOpenHelper().getWritableDatabase();
        if (!inTransaction) {
            return block.invoke(new RequestResult(database));
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(new RequestResult(database));
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The saved records of the given PANs.
     */
    @SuppressWarnings("unchecked")
    public List<KycData> loadByPans(List<String> pans) {
        StringBuilder sql = new StringBuilder("SELECT * FROM kyc_list WHERE panNo IN (");
        for (int i = 0; i < pans.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        return (List<KycData>) perform(true, false, new KycListQuery(sql.toString(), new ArrayList<>(pans), 0));
    }

    public List<KycData> getKycByPans(List<String> pans) {
        return loadByPans(pans);
    }

    /**
     * How many records are saved for the PAN.
     */
    public int loadByPan(String pan) {
        Integer count = (Integer) perform(true, false, new KycRequestHandler(0, pan));
        return count != null ? count : 0;
    }

    public void insert(KycData data) {
        perform(false, true, new KycInsertAction(this, data));
    }

    public void update(KycData data) {
        perform(false, true, new KycSaveAction(this, data));
    }

    public void delete(String pan) {
        perform(false, true, new KycDeleteAction(0, pan));
    }

    /**
     * Writes one record with KycInsertAdapter's statement; a record already saved under the same
     * id is replaced.
     */
    public static final class Writer {
        private final KycInsertAdapter adapter = new KycInsertAdapter();

        public void insert(RequestResult connection, Object entity) {
            SqlStatement statement = connection.compileStatement(adapter.createQuery());
            try {
                adapter.bind(statement, entity);
                statement.step();
            } finally {
                statement.close();
            }
        }

        public void upsert(RequestResult connection, Object entity) {
            insert(connection, entity);
        }
    }
}
