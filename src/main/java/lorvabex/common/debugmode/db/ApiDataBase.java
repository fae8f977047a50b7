/*
 * Provides one process-wide Room database, encrypted through SQLCipher, that holds the API log and
 * the KYC list. getDatabase builds it lazily on the first call and returns that same instance on
 * later calls. apiLogDao, apiDao and dao all hand back the DAO from getApiDao.
 */
package lorvabex.common.debugmode.db;


import app.kyc2.KycRepository;

import apilog.ApiDao;

import android.content.Context;

import androidx.room.Room;

import java.io.File;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import androidx.room.RoomDatabase;

public abstract class ApiDataBase extends RoomDatabase {

    public static ApiDataBase instance;

    public static final byte[] passphrase = "DB_PASSPHRASE_PLACEHOLDER".getBytes();

    public abstract KycRepository getKyc();

    public abstract ApiDao getApiDao();

    /** The API log's rows, under the names the screens ask for them by. */
    public final ApiDao apiLogDao() {
        return getApiDao();
    }

    public final ApiDao apiDao() {
        return getApiDao();
    }

    public final ApiDao dao() {
        return getApiDao();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context is used
     * only on the first build; contexts passed on later calls are ignored.
     */
    public static synchronized ApiDataBase getDatabase(final Context context) {
        if (instance == null) {
            File dbFile = context.getDatabasePath("api_db_encrypted");
            // The legacy unencrypted file is looked for only while the encrypted file is missing,
            // so this cleanup is skipped once the encrypted database exists on disk.
            if (!dbFile.exists()) {
                // remove the legacy database before the encrypted one is created
                File oldDb = context.getDatabasePath("api_db");
                if (oldDb.exists()) {
                    oldDb.delete();
                }
            }
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(
                    passphrase, null, true
            );
            // The name is the encrypted file's absolute path, so Room opens exactly the file
            // checked above.
            RoomDatabase.Builder<ApiDataBase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(),
                    ApiDataBase.class, dbFile.getAbsolutePath());
            databaseBuilder.openHelperFactory(factory);
            // A schema version mismatch, on upgrade or downgrade, drops and recreates the tables
            // instead of failing.
            databaseBuilder.fallbackToDestructiveMigration();
            databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
            instance = databaseBuilder.build();
        }
        return instance;
    }
}
