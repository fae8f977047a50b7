/*
 * A Volley GET string request serving two screens, chosen by the constructor used: the NSE profile
 * form sets kind 0 and the BSE mandate form sets kind 1. kind decides which activity type the
 * stored reference is cast to and which session field supplies the headers. Only the mandate path
 * passes each response to AppUtils.handleResponseCookies before the standard string parse. The NSE
 * path parses directly and checks that the result is non-null.
 */
package app.profile;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.mandate.BseNachStatusCallback;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ProfileRequest extends StringRequest {

    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ProfileRequest(Ref.ObjectRef requestParams, NseProfileActivity nseProfileActivity,
            NseProfileResponseListener responseListener, NseProfileErrorListener errorListener) {
        super(0, (String) requestParams.element, responseListener, errorListener);
        // kind is fixed by each constructor alongside its activity, so the casts in getHeaders and
        // parseNetworkResponse always match the stored reference.
        this.kind = 0;
        this.activity = nseProfileActivity;
    }

    public ProfileRequest(Ref.ObjectRef requestParams, BseMandateFormActivity bseMandateFormActivity,
            BseNachStatusCallback responseListener, ProfileResponseHandler errorListener) {
        // Here a ProfileResponseHandler is the error listener, so Volley calls its onErrorResponse
        // when this request fails.
        super(0, (String) requestParams.element, responseListener, errorListener);
        this.kind = 1;
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map getHeaders() {
        Object activity = this.activity;

        switch (this.kind) {
            case 0:
                NseProfileActivity nseProfileActivity = (NseProfileActivity) activity;
                UserSession userSession = nseProfileActivity.userSession;
                // The NSE session must be set when headers are built; a null session throws a
                // NullPointerException.
                Intrinsics.checkNotNull(userSession);
                nseProfileActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            default:
                // Any kind other than 0 reaches this branch, and the constructors set only 0 or 1.
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) activity;
                UserSession session = bseMandateFormActivity.session;
                Intrinsics.checkNotNull(session);
                return AppUtils.getHeaders(session);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Object obj = this.activity;
        switch (this.kind) {
            case 0:
                // The NSE path does no cookie handling; the body is decoded by StringRequest
                // alone.
                Response parsedResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                return parsedResponse;
            default:
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) obj;
                UserSession userSession = bseMandateFormActivity.session;
                Intrinsics.checkNotNull(userSession);
                // Both the session and the response must be non-null, or a NullPointerException is
                // thrown before any cookies are read.
                Intrinsics.checkNotNull(networkResponse);

                Context applicationContext = bseMandateFormActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

                // Cookies are handled before the body is parsed, so the session is updated before
                // the response reaches BseNachStatusCallback.
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
