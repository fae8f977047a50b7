/*
 * Builds an OkHttpClient that runs AuthHeaderInterceptor on every call and asks
 * AuthRetryAuthenticator when a response requests authentication, both made from the same base URL
 * and UserSession; each invoke returns a new client.
 */
package app.util2;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Function0<OkHttpClient> {
    public final UserSession config;
    public final String baseUrl;

    public HttpClientProvider(String baseUrl, UserSession userSession) {
        this.config = userSession;
        this.baseUrl = baseUrl;
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder i2 = new OkHttpClient.Builder();
        i2.authenticator(new AuthRetryAuthenticator(this.baseUrl, this.config));
        i2.addInterceptor(new AuthHeaderInterceptor(this.baseUrl, this.config));
        return i2.build();
    }
}
