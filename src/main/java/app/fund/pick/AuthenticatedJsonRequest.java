/*
 * Sends a Volley POST with a JSON body for the fund-pick activity. Each time Volley asks for
 * headers, they are built from that activity's user session. Replies go to a
 * FavFundAddResponseListener and errors go to the given GenericCallback.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import app.transaction.callbacks.GenericCallback;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.util.Map;

import org.json.JSONObject;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    public final ManageFundPickActivity activity;

    public AuthenticatedJsonRequest(String url, JSONObject jsonRequest, ManageFundPickActivity manageFundPickActivity, FavFundAddResponseListener favFundAddResponseListener, GenericCallback genericCallback) {
        super(Request.Method.POST, url, jsonRequest, favFundAddResponseListener, genericCallback);
        this.activity = manageFundPickActivity;
    }

    /**
     * The session is read when the request is sent, not when it is built, so a session set on the
     * activity later is still used. If no session was ever set, this throws Kotlin's
     * uninitialized-property exception.
     */
    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            userSession = null;
        }
        ManageFundPickActivity manageFundPickActivity = this.activity;
        manageFundPickActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}
