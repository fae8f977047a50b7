/*
 * Factory handed to LazyKt.lazy in ApiClient. Passing null as the stack makes Volley pick its
 * default network stack.
 */
package app.network2;

import com.android.volley.toolbox.Volley;

public final class RequestQueueProvider implements kotlin.jvm.functions.Function0 {
    public final ApiClient client;

    public RequestQueueProvider(ApiClient apiClient) {
        this.client = apiClient;
    }

    @Override
    public final Object invoke() {
        return Volley.newRequestQueue(client.context, null);
    }
}
