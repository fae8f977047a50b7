package app.util2;

// Adds the app and session headers to every request
public final class AuthHeaderInterceptor implements k9.F_2 {
    public final UserSession session;
    public final String referer;

    public AuthHeaderInterceptor(String ref, UserSession sess) {
        this.session = sess;
        this.referer = ref;
    }

    @Override
    public k9.S_2 a(p9.i_2 chain) {
        k9.N_2 original = chain.e;
        k9.M_2 builder = original.a();

        builder.a("User-Agent", "MintApp");
        builder.a("appAndroidVersion", "1.6.2");
        builder.a("isCustomApp", "0");

        // Device and cookie values are read from the session on every request, so a changed
        // session is picked up without a new interceptor.
        String deviceId = session.getDeviceUniqueID();
        String vendorCode = android.os.Build.ID;
        String deviceType = ApiUrls.manufacturerModel;
        builder.a("deviceUniqueId", deviceId);
        builder.a("deviceVendorCode", vendorCode);
        builder.a("deviceType", deviceType);
        builder.a("mintAndroidRelease", "17");

        String cookie = "connect.sid=" + session.getConnectSid()
            + "; c_ux=" + session.getCUx()
            + "; reAuth=" + session.getReAuth();
        builder.a("cookie", cookie);
        builder.a("Referer", referer);

        // Only the rebuilt request goes down the chain.
        return chain.b(new k9.N_2(builder));
    }
}
