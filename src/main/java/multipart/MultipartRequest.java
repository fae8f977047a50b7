/*
 * Builds a multipart/form-data body in memory: getBody writes one text part per getParams entry,
 * then one file part per entry of the getByteData chain, and ends with the closing boundary.
 * getBodyContentType and getBody share one boundary, fixed at creation, so the server can split
 * the parts. The raw response is delivered as a success with cache headers from HttpHeaderParser.
 */
package multipart;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A multipart/form-data POST: the form fields of getParams and the files of getByteData, one part
 * each. The raw answer (NetworkResponse) goes to the listener. Subclasses name their files under
 * one of getByteData, getFileData, getFileParams or getFiles; each hands on to the next.
 */
public abstract class MultipartRequest extends Request<NetworkResponse> {
    private final Response.Listener listener;
    /**
     * Made once per request from the creation time; it must stay the same between the header and
     * the body.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    public HashMap getByteData() {
        return getFileData();
    }

    public HashMap getFileData() {
        return getFileParams();
    }

    public HashMap getFileParams() {
        return getFiles();
    }

    /**
     * With no override there are no files, and only the form fields are sent.
     */
    public HashMap getFiles() {
        return new HashMap();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Volley's getParams returns null unless overridden, so fields are optional.
            Map params = getParams();
            if (params != null) {
                for (Object key : params.keySet()) {
                    writeText(out, String.valueOf(key), String.valueOf(params.get(key)));
                }
            }
            Map files = getByteData();
            if (files != null) {
                for (Object key : files.keySet()) {
                    // Each value must be a FileDataPart; any other type throws ClassCastException,
                    // which the IOException handler does not catch.
                    writeFile(out, String.valueOf(key), (FileDataPart) files.get(key));
                }
            }
            // The closing delimiter: for boundary apiclient-123 this writes --apiclient-123-- and
            // CRLF.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            VolleyLog.e(e, "multipart body");
        }
        return out.toByteArray();
    }

    private void writeText(ByteArrayOutputStream out, String name, String value) throws IOException {
        out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write((value + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private void writeFile(ByteArrayOutputStream out, String name, FileDataPart part) throws IOException {
        out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + part.fileName + "\"\r\n")
                .getBytes(StandardCharsets.UTF_8));
        // A null or empty type falls back to application/octet-stream.
        String type = part.type != null && !part.type.isEmpty() ? part.type : "application/octet-stream";
        out.write(("Content-Type: " + type + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // A part with null content is sent with an empty body.
        if (part.content != null) {
            out.write(part.content);
        }
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // HTTP error statuses are raised by Volley's network layer before this, so every response
        // reaching here is passed on as a success.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
