/*
 * Performs a GET, method code 0 being Volley's Method.GET, to the URL taken from a Ref.ObjectRef.
 * The string body goes to a TransactionListCallback and failures go to the given error listener.
 * Headers come from the host fragment's investor session, and each response's cookies are written
 * back to that session before parsing.
 */
package app.forms2;

import androidx.fragment.app.FragmentActivity;
import app.broker.kyc.TransactionListCallback;
import app.onboarding4.BankIfscResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class HeaderStringRequestAlt extends StringRequest {
    public final PurchaseFragment host;

    public HeaderStringRequestAlt(Ref.ObjectRef requestParams, PurchaseFragment host, TransactionListCallback transactionListCallback, Response.ErrorListener bankIfscResponseListener) {
        // requestParams.element is cast to String at construction; a non-String element throws
        // ClassCastException here, and later changes to element are not seen.
        super(0, (String) requestParams.element, transactionListCallback, bankIfscResponseListener);
        this.host = host;
    }

    @Override
    public final Map getHeaders() {
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        Intrinsics.checkNotNull(investor);
        Intrinsics.checkNotNull(orderFragment.host);
        return AppUtils.getHeaders(investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse2) {
        Intrinsics.checkNotNullParameter(networkResponse2, "response");
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        Intrinsics.checkNotNull(investor);
        FragmentActivity h = orderFragment.host;
        // Both investor and the host activity must be non-null when the response arrives,
        // otherwise checkNotNull throws before the cookies are handled.
        Intrinsics.checkNotNull(h);
        AppUtils.handleResponseCookies(investor, networkResponse2, h);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse2);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
