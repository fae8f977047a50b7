package lorvabex.common.debugmode.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.kyc2.KycRepository;

import apilog.ApiDao;
import apidb.ApiDataBaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApiDataBase_Impl extends ApiDataBase {
    public volatile KycRepository _kycDao;

    public volatile ApiDao _apiDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ApiDataBaseOpenDelegate(this), ApiDataBaseOpenDelegate.IDENTITY_HASH, ApiDataBaseOpenDelegate.IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Invalidation is tracked for these two tables only. The shadow-table and view maps are
        // empty, so no view depends on them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "apiData","kyc_list");
    }

    /** The open delegate's hook: the tracker watches the database once it is open. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        _db.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `apiData`");
            _db.execSQL("DELETE FROM `kyc_list`");
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO type is registered with an empty converter list.
        _typeConvertersMap.put(KycRepository.class, Collections.emptyList());
        _typeConvertersMap.put(ApiDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(
            final Map _autoMigrationSpecsMap) {
        // Older versions of the log are dropped and made anew (fallbackToDestructiveMigration):
        // it holds nothing that has to outlive an update.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the returned set is always empty.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    /**
     * Double-checked creation: the volatile field lets the unsynchronized fast path see a fully
     * built DAO, and the re-check under the lock keeps it to one KycRepository per database
     * instance.
     */
    @Override
    public final KycRepository getKyc() {
        if (_kycDao != null) {
            return _kycDao;
        } else {
            synchronized(this) {
                if(_kycDao == null) {
                    _kycDao = new KycRepository(this);
                }
                return _kycDao;
            }
        }
    }

    /**
     * Same double-checked pattern as getKycDao, giving one API-log DAO per database instance.
     */
    @Override
    public final ApiDao getApiDao() {
        if (_apiDao != null) {
            return _apiDao;
        } else {
            synchronized(this) {
                if(_apiDao == null) {
                    _apiDao = new ApiDao(this);
                }
                return _apiDao;
            }
        }
    }
}
