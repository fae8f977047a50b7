package app.onboarding5;

import E8.n_2;
import E8.v_2;
import app.listeners.StringResponseListener;
import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request whose URL is taken from params.d, which must hold a String; headers come from the
 * fragment's session.
 */
public final class SimpleHeadersRequest extends StringRequest {

    public final KycDetailsFragment owner;

    public SimpleHeadersRequest(
            v_2 params,
            KycDetailsFragment owner,
            StringResponseListener listener,
            NomineeAdapter error
    ) {
        super(0 /* GET */, (String) params.d, listener, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        KycDetailsFragment owner2 = owner;
        n_2.b(owner2.userSession);
        owner2.n0();

        return AppUtils.getHeaders(owner2.userSession);
    }
}
