/*
 * Stand-in for SQLCipher for Android's SupportOpenHelperFactory (net.zetetic:sqlcipher-android). That library's
 * native part is built for Android devices and can't load on the JVM that hosts the app here (Robolectric), so
 * this factory hands the database on to the framework's SQLite through androidx.sqlite, unencrypted: the
 * passphrase is taken and not used. Only the constructor the app calls.
 */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password, Object hook, boolean enableWriteAheadLogging) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
