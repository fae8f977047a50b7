/*
 * Issues a GET whose session and cookie handling belong to one of two owners: a mandate list
 * activity or a report filter sheet. The constructor called picks the owner and fixes it in mode.
 * getHeaders and parseNetworkResponse both switch on mode and cast target to match, so mode and
 * target must agree. The listeners go straight to the Volley base class.
 */
package app.mandate;

import android.content.Context;

import kotlin.jvm.internal.Ref;

import app.portfolio.FilterSheet;
import app.portfolio.ProgressErrorListener2;
import app.portfolio.ProgressToastListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.investment.MandateResponseListener;

public final class MandateStringRequest extends StringRequest {
    // 0: target is a MandateListActivity, 1: target is a FilterSheet
    public final int mode;
    public final Object target;

    public MandateStringRequest(String url, MandateListActivity mandateListActivity, Response.Listener mandateResponseListener, Response.ErrorListener frequencyListener) {
        // Method 0 is Volley's GET. The string in urlRef.element becomes the request URL.
        super(Request.Method.GET, url, mandateResponseListener, frequencyListener);
        this.mode = 0;
        // In mode 0 the activity supplies the session for headers and cookies, and its application
        // context for storing cookies.
        this.target = mandateListActivity;
    }

    /** A GET for the report filter sheet (mode 1), with the sheet's session headers. */
    public MandateStringRequest(FilterSheet filterSheet, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.mode = 1;
        this.target = filterSheet;
    }

    @Override
    public final Map getHeaders() {
        // Any mode other than 0 takes the filter-sheet branch, so target must be a FilterSheet
        // unless mode is 0.
        switch (this.mode) {
            case 0:
                UserSession userSession = ((MandateListActivity) this.target).getSession();
                return AppUtils.getHeaders(userSession);
            default:
                FilterSheet filterSheet = (FilterSheet) this.target;
                UserSession userSession2 = filterSheet.session;
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.mode) {
            case 0:
                MandateListActivity mandateListActivity = (MandateListActivity) this.target;
                UserSession userSession = mandateListActivity.getSession();
                // Only the activity branch checks that the response is non-null before cookies are
                // handled.
                Intrinsics.checkNotNull(networkResponse);
                Context applicationContext = mandateListActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
            default:
                FilterSheet filterSheet = (FilterSheet) this.target;
                UserSession userSession2 = filterSheet.session;
                // requireActivity throws IllegalStateException when the sheet is not attached to
                // an activity. A response arriving after the sheet is detached therefore fails
                // here, before the body is parsed.
                Context applicationContext2 = filterSheet.requireActivity();
                AppUtils.handleResponseCookies(userSession2, networkResponse, applicationContext2);
                return super.parseNetworkResponse(networkResponse);
        }
    }

    /**
     * Same as the mode-1 constructor above, but it takes the progress toast and error listener
     * types. Both are handed on as ordinary Volley listeners.
     */
    public MandateStringRequest(FilterSheet filterSheet, String url, ProgressToastListener progressToastListener, ProgressErrorListener2 progressErrorListener2) {
        super(Request.Method.GET, url, progressToastListener, progressErrorListener2);
        this.mode = 1;
        this.target = filterSheet;
    }
}
