package lorvabex.common.debugmode.db;

import app.kyc2.ConfirmFragment;

import app.network2.ApiClient;
import app.util2.ApiUrls;
import lorvabex.network.body.AmountParser;
import apidb.ApiDataBaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sound.CommaStripper;

import refresh.FundPickRequest;
import app.clientlist.MandateAdapter;

public final class ApiDataBase_Impl extends ApiDataBase {
    public volatile ConfirmFragment _kycDao;

    public volatile ApiClient _apiDao;

    @Override
    public final MandateAdapter createOpenDelegate() {
        final MandateAdapter _openHelper = new ApiDataBaseOpenDelegate(this);
        return _openHelper;
    }

    @Override
    public final FundPickRequest createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Invalidation is tracked for these three tables only. The shadow-table and view maps are
        // empty, so no view depends on them.
        return new FundPickRequest(this, _shadowTablesMap, _viewTables, "apiData","goal_table","kyc_list");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO type is registered with an empty converter list.
        _typeConvertersMap.put(ConfirmFragment.class, Collections.emptyList());
        _typeConvertersMap.put(CommaStripper.class, Collections.emptyList());
        _typeConvertersMap.put(ApiClient.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(
            final LinkedHashMap _autoMigrationSpecsMap) {
        final List _autoMigrations = new ArrayList();
        // The steps chain version 1 to 2 and then 2 to 3. A new schema version needs another step
        // that starts where the last one ends.
        _autoMigrations.add(new ApiUrls(1, 2));
        _autoMigrations.add(new AmountParser(2, 3));
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the returned set is always empty.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    /**
     * Double-checked creation: the volatile field lets the unsynchronized fast path see a fully
     * built DAO, and the re-check under the lock keeps it to one ConfirmFragment per database
     * instance.
     */
    @Override
    public final ConfirmFragment getKycDao() {
        if (_kycDao != null) {
            return _kycDao;
        } else {
            synchronized(this) {
                if(_kycDao == null) {
                    _kycDao = new ConfirmFragment(this);
                }
                return _kycDao;
            }
        }
    }

    /**
     * Same double-checked pattern as getKycDao, giving one ApiClient per database instance.
     */
    @Override
    public final ApiClient getApiDao() {
        if (_apiDao != null) {
            return _apiDao;
        } else {
            synchronized(this) {
                if(_apiDao == null) {
                    _apiDao = new ApiClient(this);
                }
                return _apiDao;
            }
        }
    }
}
