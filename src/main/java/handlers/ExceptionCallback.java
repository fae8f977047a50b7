package handlers;

import com.android.volley.VolleyError;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.client.bank.BankListNseActivity;

/**
 * Receives the error of BankListNseActivity.loadBankList's request and hands it to the app's shared
 * Volley error handling with the screen's session. kind is 1 for that list, the only use.
 */
public final class ExceptionCallback implements Function1 {
    public final int kind;
    public final BankListNseActivity activity;

    public ExceptionCallback(int kind, BankListNseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils.handleVolleyError((VolleyError) obj, activity.session, activity, "");
        return Unit.INSTANCE;
    }
}
