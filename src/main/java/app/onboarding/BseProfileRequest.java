/*
 * A GET StringRequest serving two screens, chosen by which constructor ran: mode 0 for
 * BrokerBse_ProfileBrokerActivity and mode 1 for BseTransactionActivity. In either mode it builds
 * headers from that activity's session. Before StringRequest decodes the body, it passes the
 * response cookies to AppUtils.handleResponseCookies with the application context. Each method
 * casts activity according to mode, so the two fields must stay in step; both constructors set
 * them together.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.transaction.callbacks.BseTransactionCallback;

import app.orders.SessionCallback;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BseProfileRequest extends StringRequest {
    /**
     * Either 0 or 1, fixed by the constructor. Any value other than 0 takes the
     * BseTransactionActivity branch.
     */
    public final int mode;
    /**
     * Typed as AppCompatActivity so both screens fit, and cast back according to mode in each
     * method.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;


    public BseProfileRequest(Ref.ObjectRef urlRef, BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, BrokerProfileResponseCallback brokerProfileResponseCallback, BrokerBseProfileErrorHandler brokerBseProfileErrorHandler) {
        // The URL is read from the ref only here. The third argument receives the parsed string
        // and the fourth receives failures.
        super(0, (String) urlRef.element, brokerProfileResponseCallback, brokerBseProfileErrorHandler);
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
                // Volley asks for headers when it sends the request, so a session that is null at
                // that moment throws here.
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
            }
            default:
            {
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) activity;
                UserSession session = bseTransactionActivity.session;
                // In this mode a null session throws UninitializedPropertyAccessException rather
                // than NullPointerException.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                } else {
                    bseTransactionActivity.getApplicationContext();
                    return AppUtils.getHeaders(session);
                }
            }
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (mode) {
            case 0: {
                BrokerBse_ProfileBrokerActivity brokerActivity = (BrokerBse_ProfileBrokerActivity) activity;
                UserSession userObj = brokerActivity.userSession;
                Intrinsics.checkNotNull(userObj);
                Intrinsics.checkNotNull(networkResponse);
                Context ctx = brokerActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                // Cookies reach the session before the body is parsed, so they are stored even if
                // the listener later rejects the reply.
                AppUtils.handleResponseCookies(userObj, networkResponse, ctx);
                return super.parseNetworkResponse(networkResponse);
            }
            default: {
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                BseTransactionActivity orderActivity = (BseTransactionActivity) activity;
                UserSession tSession = orderActivity.session;
                if (tSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }

                Context appContext = orderActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(tSession, networkResponse, appContext);
                Response parsed = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
                return parsed;
            }
        }
    }

    /**
     * The mode 1 constructor, which differs from the first only in the screen and the listener
     * pair it wires.
     */
    public BseProfileRequest(Ref.ObjectRef urlRef, BseTransactionActivity bseTransactionActivity, BseTransactionCallback transactionCallback, SessionCallback sessionCallback) {
        super(0, (String) urlRef.element, transactionCallback, sessionCallback);
        mode = 1;
        this.activity = bseTransactionActivity;
    }


}
