package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.Response;
import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request whose URL is taken from params.element, which must hold a String; headers come from the
 * fragment's session.
 */
public final class SimpleHeadersRequest extends StringRequest {

    public final KycDetailsFragment owner;

    public SimpleHeadersRequest(
            Ref.ObjectRef params,
            KycDetailsFragment owner,
            Response.Listener listener,
            Response.ErrorListener error
    ) {
        super(0 /* GET */, (String) params.element, listener, error);
        this.owner = owner;
    }

    /** The same request from the URL itself. */
    public SimpleHeadersRequest(String url, KycDetailsFragment owner, Response.Listener listener, Response.ErrorListener error) {
        super(0 /* GET */, url, listener, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        KycDetailsFragment owner2 = owner;
        Intrinsics.checkNotNull(owner2.userSession);
        owner2.requireActivity();

        return AppUtils.getHeaders(owner2.userSession);
    }
}
