/*
 * Rebuilds each outgoing request with fixed app headers, three device identifiers and a cookie
 * built from the session, then forwards it down the OkHttp chain. The session is read on every
 * call, so values changed in it apply to the next request.
 */
package app.util2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the app and session headers to every request
public final class AuthHeaderInterceptor implements Interceptor {
    public final UserSession session;
    public final String referer;

    public AuthHeaderInterceptor(String ref, UserSession sess) {
        this.session = sess;
        this.referer = ref;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // addHeader appends, so a header already on the request stays alongside the added one.
        builder.addHeader("User-Agent", "MintApp");
        builder.addHeader("appAndroidVersion", "1.6.2");
        builder.addHeader("isCustomApp", "0");

        String deviceId = session.getDeviceUniqueID();
        String vendorCode = android.os.Build.ID;
        String deviceType = ApiUrls.manufacturerModel;
        builder.addHeader("deviceUniqueId", deviceId);
        builder.addHeader("deviceVendorCode", vendorCode);
        builder.addHeader("deviceType", deviceType);
        builder.addHeader("mintAndroidRelease", "17");

        // A null session value is concatenated as the text null rather than failing.
        String cookie = "connect.sid=" + session.getConnectSid()
            + "; c_ux=" + session.getCUx()
            + "; reAuth=" + session.getReAuth();
        builder.addHeader("cookie", cookie);
        builder.addHeader("Referer", referer);

        return chain.proceed(builder.build());
    }
}
