/*
 * A GET StringRequest shared by two screens: mode 0 for BrokerBse_ProfileBrokerActivity and mode 1
 * for BseTransactionActivity, set by whichever constructor ran. Both modes build headers from the
 * matching activity's session. Only mode 0 passes the response cookies to
 * AppUtils.handleResponseCookies before StringRequest decodes the body; mode 1 only decodes the
 * body.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.transaction.callbacks.BseErrorListener2;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BseTransactionRequest extends StringRequest {
    /**
     * Selects how activity is cast in each method, so it must match the constructor's activity
     * type, which both constructors ensure.
     */
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public BseTransactionRequest(Ref.ObjectRef urlRef, BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, ProfileSubmitListener profileSubmitListener, MandateBanksListener mandateBanksListener) {
        // In mode 0 the ProfileSubmitListener receives the decoded body and the
        // MandateBanksListener receives failures.
        super(0, (String) urlRef.element, profileSubmitListener, mandateBanksListener);
        this.mode = 0;
        this.activity = brokerBse_ProfileBrokerActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (mode) {
            case 0:
            {
                BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) activity;
                UserSession userSession = brokerBse_ProfileBrokerActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
            }
            default:
            {
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) activity;
                UserSession session = bseTransactionActivity.session;
                // A null session throws UninitializedPropertyAccessException at the moment Volley
                // asks for headers.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                } else {
                    bseTransactionActivity.getApplicationContext();
                    return AppUtils.getHeaders(session) ;
                }
            }
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (mode) {
            case 0: {
                BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) activity;
                UserSession userSession = brokerBse_ProfileBrokerActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                // A null response throws before any cookie is stored.
                Intrinsics.checkNotNull(networkResponse);
                Context applicationContext = brokerBse_ProfileBrokerActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
            }
            default: {

                // Mode 1 does no cookie handling, so cookies set by this response are not passed
                // to the session here.
                Response parsed = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
                return parsed;
            }
        }
    }

    public BseTransactionRequest(Ref.ObjectRef urlRef, BseTransactionActivity bseTransactionActivity, MandateBanksListener transactionCallback, BseErrorListener2 sessionCallback) {
        // In mode 1 the MandateBanksListener is the success listener and BseErrorListener2
        // receives failures.
        super(0, (String) urlRef.element, transactionCallback, sessionCallback);
        mode = 1;
        this.activity = bseTransactionActivity;
    }


}
