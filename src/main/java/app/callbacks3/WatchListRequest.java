/*
 * GET request for the watch list whose success goes to the given dispatcher and whose errors go to
 * the given listener. Session headers are built afresh on each call of getHeaders. Response
 * headers are handed to AppUtils.handleResponseHeaders before Volley's default string parsing,
 * which runs on a Volley worker thread.
 */
package app.callbacks3;

import android.content.Context;

import app.onboarding4.DispatchListener;
import app.onboarding4.ResponseDispatcher;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.WatchListActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class WatchListRequest extends StringRequest {
    public final WatchListActivity activity;

    public WatchListRequest(Ref.ObjectRef urlRef, WatchListActivity watchlistActivity, ResponseDispatcher responseDispatcher, DispatchListener dispatchListener) {
        // The URL is read from the ref once here, so later changes to urlRef.element don't affect
        // this request.
        super(Request.Method.GET, (String) urlRef.element, responseDispatcher, dispatchListener);
        this.activity = watchlistActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession appSession = this.activity.appSession;
        return AppUtils.buildHeaders(appSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResp) {
        WatchListActivity watchlistActivity = activity;
        UserSession appSession = watchlistActivity.appSession;
        Context applicationContext = watchlistActivity.getApplicationContext();
        AppUtils.handleResponseHeaders(appSession, networkResp, applicationContext);
        return super.parseNetworkResponse(networkResp);
    }
}
