package app.network2;

import com.android.volley.toolbox.p_2;

/**
 * Supplies the request queue, built from the owning client's context.
 */
public final class RequestQueueProvider implements D8.a_2 {
    public final ApiClient client;

    public RequestQueueProvider(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public final Object a() {
        return p_2.a(client.context, null);
    }
}
