package lorvabex.common.debugmode.db;

import database.ErrorHandler;

import app.kyc2.ConfirmFragment;

import app.network2.ApiClient;

import android.content.Context;

import app.network3.DialogLogoutListener;

import java.io.File;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import app.invalidation.DatabaseBuilder;
import app.invalidation.InvalidationContext;

public abstract class ApiDataBase extends InvalidationContext {

    public static ApiDataBase instance;

    public static final byte[] passphrase = "DB_PASSPHRASE_PLACEHOLDER".getBytes();

    public abstract ConfirmFragment getKycDao();

    public abstract ApiClient getApiDao();

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls cannot build
     * two. Only the first caller's context is used, through its application context.
     */
    public static synchronized ApiDataBase getDatabase(final Context context) {
        if (instance == null) {
            File dbFile = context.getDatabasePath("api_db_encrypted");
            // The legacy file is removed only while the encrypted file is absent, so this cleanup
            // runs at most once per install.
            if (!dbFile.exists()) {
                // remove the legacy database before the encrypted one is created
                File oldDb = context.getDatabasePath("api_db");
                if (oldDb.exists()) {
                    oldDb.delete();
                }
            }
            ErrorHandler hook = new ErrorHandler();
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(
                    passphrase, hook, true
            );
            DatabaseBuilder<ApiDataBase> databaseBuilder = DialogLogoutListener.databaseBuilder(context.getApplicationContext(),
                    ApiDataBase.class, dbFile.getAbsolutePath());
            databaseBuilder.openHelperFactory = factory;
            databaseBuilder.requireMigration = false;
            databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
            instance = databaseBuilder.build();
        }
        return instance;
    }
}
