package app.util2;

public final class AuthRetryAuthenticator implements k9.c_2 {
    public final UserSession session;
    public final String referer;
    /**
     * Never reset, so this instance hands out at most two rebuilt requests over its whole life,
     * not two per request.
     */
    public int retryCount = 0;

    public AuthRetryAuthenticator(String ref, UserSession sess) {
        this.session = sess;
        this.referer = ref;
    }

    @Override
    public k9.N_2 a(k9.V_2 route, k9.S_2 resp) {
        // Retry up to 2 times; create a new Request builder and apply same mandatory headers
        if (this.retryCount < 2) {
            this.retryCount = this.retryCount + 1;

            // Rebuilds the request that got this response, with the same headers
            // AuthHeaderInterceptor adds. Keep the two lists in step.
            k9.N_2 original = resp.d;
            k9.M_2 builder = original.a();

            builder.b("User-Agent", "MintApp");
            builder.b("appAndroidVersion", "1.6.2");
            builder.b("isCustomApp", "0");

            String deviceId = session.getDeviceUniqueID();
            String vendorCode = android.os.Build.ID;
            String deviceType = ApiUrls.manufacturerModel;
            builder.b("deviceUniqueId", deviceId);
            builder.b("deviceVendorCode", vendorCode);
            builder.b("deviceType", deviceType);
            builder.b("mintAndroidRelease", "17");

            String cookie = "connect.sid=" + session.getConnectSid()
                + "; c_ux=" + session.getCUx()
                + "; reAuth=" + session.getReAuth();
            builder.b("cookie", cookie);
            builder.b("Referer", referer);

            return new k9.N_2(builder);
        }
        // Null once both retries are used up.
        return null;
    }
}
