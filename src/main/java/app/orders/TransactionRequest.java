/*
 * A GET string request shared by two callers, with the constructor choosing which one. The
 * OrdersFragment form sets type 0 and the BseTransactionActivity form sets type 1. getHeaders and
 * parseNetworkResponse switch on type to cast target back and read its session, so type and target
 * must stay in step. For type 0, headers follow the fragment's prepareHeaders call and cookies are
 * handled with the host activity. For other types, the activity's session is used, with its
 * application context for cookies.
 */
package app.orders;

import android.content.Context;

import app.util2.AppUtils;

import app.util2.UserSession;

import app.transaction.callbacks.BseArnListCallback;
import app.transaction.callbacks.BseErrorListener;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TransactionRequest extends StringRequest {
    /**
     * 0 for an OrdersFragment target and any other value for a BseTransactionActivity. Only the
     * constructors set it, so the casts below match the target.
     */
    public final int type;
    /**
     * Declared as Object because either kind of caller may own the request; it is cast according
     * to type.
     */
    public final Object target;

    public TransactionRequest(Ref.ObjectRef urlRef, OrdersFragment ordersFragment, StringResponseListener stringResponseListener, SessionCallback sessionCallback) {
        // As in the other request classes, the URL is read from urlRef once, at construction.
        super(Request.Method.GET, (String) urlRef.element, stringResponseListener, sessionCallback);
        type = 0;
        target = ordersFragment;
    }

    public TransactionRequest(Ref.ObjectRef urlRef, BseTransactionActivity bseTransactionActivity, BseArnListCallback bseArnListCallback, BseErrorListener bseErrorListener) {
        // Replies go to BseArnListCallback and errors go to BseErrorListener.
        super(Request.Method.GET, (String) urlRef.element, bseArnListCallback, bseErrorListener);
        type = 1;
        target = bseTransactionActivity;
    }

    @Override
    public final Map getHeaders() {
        switch (type) {
            case 0:
                OrdersFragment ordersFragment = (OrdersFragment) target;
                UserSession userSession = ordersFragment.session;
                Intrinsics.checkNotNull(userSession);
                ordersFragment.prepareHeaders();
                return AppUtils.getHeaders(userSession);
            default:
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) target;
                UserSession userSession2 = bseTransactionActivity.session;
                // The activity's session must be set by the time Volley asks for headers;
                // otherwise an uninitialized-property exception is thrown.
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                bseTransactionActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (type) {
            case 0:
                // Both branches null-check the reply, pass its cookies to AppUtils with the
                // owner's session, and let StringRequest decode the body. Only the context
                // differs: the host activity for the fragment, and the application context for the
                // activity.
                Intrinsics.checkNotNullParameter(response, "response");
                OrdersFragment ordersFragment = (OrdersFragment) target;
                UserSession userSession = ordersFragment.session;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleResponseCookies(userSession, response, ordersFragment.getHostActivity());
                Response parseNetworkResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) target;
                UserSession userSession2 = bseTransactionActivity.session;
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession2, response, applicationContext);
                Response parseNetworkResponse2 = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse2, "parseNetworkResponse(...)");
                return parseNetworkResponse2;
        }
    }
}
