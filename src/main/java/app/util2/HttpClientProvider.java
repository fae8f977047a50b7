package app.util2;

public final class HttpClientProvider implements D8.a_2 {
    public final UserSession config;
    public final String baseUrl;

    public HttpClientProvider(String str, UserSession userSession) {
        this.config = userSession;
        this.baseUrl = str;
    }

    @Override
    public final Object a() {
        // Builds a new client on every call. The authenticator and the header interceptor share
        // one base URL and session.
        k9.I_2 i2 = new k9.I_2();
        i2.h = new AuthRetryAuthenticator(this.baseUrl, this.config);
        i2.c.add(new AuthHeaderInterceptor(this.baseUrl, this.config));
        return new k9.J_2(i2);
    }
}
