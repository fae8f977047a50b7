package app.transaction.callbacks;

import android.content.Context;

import app.clientlist.MandateAdapter;
import app.clientlist.ToggleCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

/**
 * Mandate toggle callback of {@link NseTransactionActivity} and Volley error listener of
 * {@link BrokerNseOnBoardingActivity}.
 */
public final class NseMandateListener implements ToggleCallback, v2.t_2 {

    /**
     * Must be an NseTransactionActivity for onItemToggled and a BrokerNseOnBoardingActivity for g.
     * The wrong type throws ClassCastException before any work is done.
     */
    public final i.r_2 holder;

    public NseMandateListener(i.r_2 holder) {
        this.holder = holder;
    }

    @Override
    public void onItemToggled(int position) {
        NseTransactionActivity activity = (NseTransactionActivity) holder;
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        // A null adapter, a null item list or an out-of-range position is swallowed here, so a
        // toggle never throws.
        try {
            MandateAdapter mandateAdapter = activity.mandateAdapter;
            ArrayList arrayList2 = mandateAdapter != null ? mandateAdapter.items : null;
            E8.n_2.b(arrayList2);
            arrayList2.get(position);
        } catch (Exception unused) {
        }
    }

    @Override
    public void g(v2.z volleyError) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        E8.n_2.e(volleyError, "volleyError");
        I1.a_2.a();
        BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) holder;
        UserSession userSession = activity.userSession;
        E8.n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
