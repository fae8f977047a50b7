/*
 * Keeps one Context and uses it for two unrelated interfaces. reload casts it to
 * NseTransactionActivity and re-runs validatePaymentMode, and create builds a
 * FrameworkSQLiteOpenHelper for the configured database name. reload therefore needs the context
 * to be an NseTransactionActivity, while create accepts any context.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.clientlist.OrdersRefreshListener;

import lorvabex.common.alltransactions.NseTransactionActivity;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context-backed callback:
 * <ul>
 *   <li>{@link OrdersRefreshListener} — re-validates the payment mode of {@link NseTransactionActivity}.</li>
 *   <li>SQLite open-helper factory for a named database.</li>
 * </ul>
 */
public final class DatabaseOpenHelperFactory implements OrdersRefreshListener, SupportSQLiteOpenHelper.Factory {

    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public void reload() {
        NseTransactionActivity activity = (NseTransactionActivity) this.context;
        int i = NseTransactionActivity.DEFAULT_INDEX;
        try {
            // Exceptions from the check are swallowed, so reload never passes them to its caller;
            // a failed cast above is not covered by this catch.
            activity.validatePaymentMode();
        } catch (Exception unused) {
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context innerContext = this.context;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = configuration.name;
        // An unnamed configuration, such as one for an in-memory database, is rejected with an
        // IllegalArgumentException.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(innerContext, str, callback, true, true);
    }
}
