/*
 * Builds a JSON POST about one row of the documents list: the constructor adds that row's fileName
 * and fileKey to the caller's params, getBody sends that object as UTF-8 JSON, the session
 * supplies the headers, and parseNetworkResponse stores the response cookies before Volley's
 * string parsing runs.
 */
package app.documents;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A POST about one file of the documents list: the JSON body is the given params with the row's
 * file name and kind added; headers and cookies go through the session.
 */
public final class DownloadRequest extends StringRequest {
    public final DocumentsFragment host;
    public final JSONObject body;

    public DownloadRequest(DocumentsFragment host, String url, Response.Listener listener, Response.ErrorListener errorListener,
                           int position, JSONObject params) {
        super(Method.POST, url, listener, errorListener);
        this.host = host;
        // The caller's params object itself is kept, not a copy, so the two row keys put below
        // also appear in the caller's object.
        this.body = params;
        try {
            // A bad position, a row that is not a JSONObject or a failed put is swallowed, and the
            // body then holds only what was added before the failure.
            JSONObject row = (JSONObject) host.fileAdapter.items.get(position);
            body.put("fileName", row.optString("fileName"));
            body.put("fileKey", row.optString("fileKey"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final byte[] getBody() {
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.getHeaders(host.userSession);
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.setCookies(host.userSession, response, host.context);
        return super.parseNetworkResponse(response);
    }
}
