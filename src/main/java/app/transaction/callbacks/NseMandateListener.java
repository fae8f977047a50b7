/*
 * One holder activity serves two unrelated callbacks. onItemToggled casts it to
 * NseTransactionActivity and reads the toggled row from the mandate adapter's items.
 * onErrorResponse casts it to BrokerNseOnBoardingActivity, hides the progress indicator and passes
 * the error, session and application context to AppUtils.handleVolleyError. Each callback throws a
 * ClassCastException if the holder is the other activity.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.clientlist.MandateAdapter;
import app.clientlist.ToggleCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;

/**
 * Mandate toggle callback of {@link NseTransactionActivity} and Volley error listener of
 * {@link BrokerNseOnBoardingActivity}.
 */
public final class NseMandateListener implements ToggleCallback, Response.ErrorListener {

    /**
     * Typed as AppCompatActivity so one instance can be built for either activity; each callback
     * casts it to the type it needs.
     */
    public final androidx.appcompat.app.AppCompatActivity holder;

    public NseMandateListener(androidx.appcompat.app.AppCompatActivity holder) {
        this.holder = holder;
    }

    @Override
    public void onItemToggled(int position) {
        NseTransactionActivity activity = (NseTransactionActivity) holder;
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        try {
            MandateAdapter mandateAdapter = activity.mandateAdapter;
            ArrayList arrayList2 = mandateAdapter != null ? mandateAdapter.items : null;
            Intrinsics.checkNotNull(arrayList2);
            // A missing adapter, a null item list or an out-of-range position (for example,
            // position 3 in a two-item list) throws inside the try and is ignored.
            arrayList2.get(position);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Progress is hidden before the session check, so it is dismissed even when a null session
        // then throws.
        ProgressHelper.hide();
        BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) holder;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
