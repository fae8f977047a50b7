package callbacks;

import app.transaction.callbacks.BseFolioListHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Ref;

import java.util.Map;

/**
 * GET request for the BSE id details (the investor's folios) of BseTransactionActivity. The URL
 * is read from params.element once, at construction; headers come from the activity's session.
 */
public final class TransactionRequest2 extends StringRequest {

    public final BseTransactionActivity activity;

    public TransactionRequest2(Ref.ObjectRef params, BseTransactionActivity activity,
                               BseFolioListHandler responseListener, BseOtpErrorHandler errorListener) {
        super(Request.Method.GET, (String) params.element, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Cookies go to the session on Volley's worker thread, before the listener sees the body.
        AppUtils.handleResponseCookies(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
