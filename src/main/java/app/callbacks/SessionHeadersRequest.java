package app.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

/**
 * GET request whose headers are built from the host fragment's session when the request is sent.
 */
public final class SessionHeadersRequest extends StringRequest {

    public final HostFragment parent;

    /**
     * The URL is read from urlRef once, at construction, and must be a String.
     */
    public SessionHeadersRequest(
            Ref.ObjectRef urlRef,
            HostFragment parent,
            NavUpdatedTextHandler listener,
            NoOpErrorListener errorListener) {

        // method 0 is GET
        super(0, (String) urlRef.element, listener, errorListener);
        this.parent = parent;

    }

    @Override
    public Map<String, String> getHeaders() {

        // Headers are built when the request is sent, from the session at that moment. A null
        // session throws NullPointerException.
        UserSession session = parent.userSession;
        Objects.requireNonNull(session);

        return AppUtils.getBasicHeaders(session);

    }

}
