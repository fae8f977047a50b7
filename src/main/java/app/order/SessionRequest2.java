/*
 * Sends a GET request for either the my-orders activity or the bank-mandate fragment, and mode
 * decides which type target is cast to. Mode 0 takes the activity's session and application
 * context. Any other mode takes the fragment's userSession and context. Both hooks use that
 * session: headers are built from it, and reply cookies are passed to it before the body is parsed
 * as a string.
 */
package app.order;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.util.Map;

import com.android.volley.Response.ErrorListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Response.Listener;

import app.util2.AppUtils;
import app.util2.UserSession;
import app.investment.BankMandateFragment;

public final class SessionRequest2 extends StringRequest {
    public final int mode;
    /**
     * Must be a MyOrdersActivity for mode 0 and a BankMandateFragment for any other mode, or the
     * cast in each hook throws ClassCastException.
     */
    public final Object target;
    public SessionRequest2(Object target , String url, Listener responseListener, ErrorListener errorListener, int mode) {
        // Method code 0 is Volley's GET.
        super(0, url , responseListener, errorListener);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (mode){
            case 0:
                MyOrdersActivity acivity = (MyOrdersActivity) target;
                AppUtils.handleResponseCookies(acivity.session,networkResponse,acivity.getApplicationContext());
                return super.parseNetworkResponse(networkResponse);
            default:
                BankMandateFragment fragment = (BankMandateFragment) target;
                AppUtils.handleResponseCookies(fragment.userSession,networkResponse,fragment.context);
                return super.parseNetworkResponse(networkResponse);

        }

    }


    @Override
    public final Map getHeaders() {
        switch (mode){
            case 0:
                MyOrdersActivity acivity = (MyOrdersActivity) target;
                UserSession session = acivity.session;
                acivity.getApplicationContext();
                return AppUtils.getHeaders(session);
            default:
                BankMandateFragment fragment = (BankMandateFragment) target;
                return AppUtils.getHeaders( fragment.userSession);
        }



    }
}
