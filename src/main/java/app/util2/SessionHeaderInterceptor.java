/*
 * Adds fixed app and device headers, the session cookies and a Referer to every request passing
 * through an OkHttp client.
 */
package app.util2;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionHeaderInterceptor implements Interceptor {
    public final UserSession session;
    public final String refererUrl;

    public SessionHeaderInterceptor(String refererUrl, UserSession session) {
        this.session = session;
        this.refererUrl = refererUrl;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("User-Agent", "MintApp");
        builder.addHeader("appAndroidVersion", "1.6.2");
        builder.addHeader("isCustomApp", "0");
        // Session values are read on every request, so a value changed in the session object
        // reaches the next call without rebuilding the client.
        builder.addHeader("deviceUniqueId", session.getDeviceUniqueID());
        builder.addHeader("deviceVendorCode", Build.ID);
        builder.addHeader("deviceType", ApiUrls.manufacturerModel);
        builder.addHeader("mintAndroidRelease", "17");
        // The cookie header joins the three session values as name=value pairs separated by "; ".
        String sessionCookie = "connect.sid=" + session.getConnectSid() + "; " +
                "c_ux=" + session.getCUx() + "; " +
                "reAuth=" + session.getReAuth();
        // addHeader appends, so a cookie or other header already on the request stays alongside
        // this one.
        builder.addHeader("cookie", sessionCookie);
        builder.addHeader("Referer", refererUrl);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
