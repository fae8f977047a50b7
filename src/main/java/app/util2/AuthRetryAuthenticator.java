/*
 * Answers an authentication challenge by rebuilding the failed request with the same app, device,
 * cookie and Referer headers the interceptor sets, rereading the session so changed values are
 * sent, and stops after two retries.
 */
package app.util2;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthRetryAuthenticator implements Authenticator {
    public final UserSession session;
    public final String referer;

    public AuthRetryAuthenticator(String ref, UserSession sess) {
        this.session = sess;
        this.referer = ref;
    }

    @Override
    public Request authenticate(Route route, Response resp) {
        // Retry up to 2 times; create a new Request builder and apply same mandatory headers
        int priorCount = 0;
        // Walks priorResponse links: the first challenge has none, so the count is 0 and it
        // retries, while the third failing response has two behind it and stops.
        for (Response prior = resp.priorResponse(); prior != null; prior = prior.priorResponse()) {
            priorCount++;
        }
        if (priorCount < 2) {

            Request original = resp.request();
            Request.Builder builder = original.newBuilder();

            // header replaces any existing value, so the retry carries one copy of each header.
            builder.header("User-Agent", "MintApp");
            builder.header("appAndroidVersion", "1.6.2");
            builder.header("isCustomApp", "0");

            String deviceId = session.getDeviceUniqueID();
            String vendorCode = android.os.Build.ID;
            String deviceType = ApiUrls.manufacturerModel;
            builder.header("deviceUniqueId", deviceId);
            builder.header("deviceVendorCode", vendorCode);
            builder.header("deviceType", deviceType);
            builder.header("mintAndroidRelease", "17");

            String cookie = "connect.sid=" + session.getConnectSid()
                + "; c_ux=" + session.getCUx()
                + "; reAuth=" + session.getReAuth();
            builder.header("cookie", cookie);
            builder.header("Referer", referer);

            return builder.build();
        }
        // Returning null makes OkHttp give up and hand the failing response to the caller.
        return null;
    }
}
