package app.transaction.callbacks;

import android.content.Context;

import app.clientlist.OrdersRefreshListener;

import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Context-backed callback:
 * <ul>
 *   <li>{@link OrdersRefreshListener} — re-validates the payment mode of {@link NseTransactionActivity}.</li>
 *   <li>SQLite open-helper factory for a named database.</li>
 * </ul>
 */
public final class DatabaseOpenHelperFactory implements OrdersRefreshListener, I1.f_2 {

    /**
     * Must be an NseTransactionActivity whenever this object is used as an OrdersRefreshListener,
     * because reload casts it.
     */
    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public void reload() {
        NseTransactionActivity activity = (NseTransactionActivity) this.context;
        int i = NseTransactionActivity.DEFAULT_INDEX;
        // Any exception from validatePaymentMode is swallowed, so a refresh never propagates a
        // failure to its caller.
        try {
            activity.validatePaymentMode();
        } catch (Exception unused) {
        }
    }

    @Override
    public I1.g_2 b(I1.e_2 configuration) {
        Context innerContext = this.context;
        I1.d_2 callback = configuration.c;
        E8.n_2.e(callback, "callback");
        String str = configuration.b;
        // A null or empty name is rejected because the helper is opened in the no-backup
        // directory, as the message states.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new J1.n_2(innerContext, str, callback, true, true);
    }
}
