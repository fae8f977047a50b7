/*
 * Sends ready-made file bytes under a caller-given name as a multipart upload for the BSE upload
 * screen. The file part, headers and text parameters are built on demand from the constructor
 * arguments and from the activity's session and app id. Each reply has its cookies saved into that
 * session before the superclass parses it. Unlike the bitmap request it does no encoding, and it
 * also sends the name as the "filename" parameter.
 */
package app.mandate;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class BseFileUploadRequest extends multipart.MultipartRequest {
    public final String fileName;
    public final BseUploadMandateActivity activity;
    public final byte[] fileBytes;

    public BseFileUploadRequest(String url, String fileName,
                         BseUploadMandateActivity activity, byte[] fileBytes,
                         Response.Listener successListener,
                         Response.ErrorListener errorListener) {
        super(url, successListener, errorListener);
        this.fileName = fileName;
        this.activity = activity;
        this.fileBytes = fileBytes;
    }

    @Override
    public HashMap<String, multipart.FileDataPart> getByteData() {
        HashMap<String, multipart.FileDataPart> params = new HashMap<>();
        // The same fileName feeds both this file part and the "filename" parameter below, so the
        // two always match.
        params.put("file", new multipart.FileDataPart(fileName, fileBytes));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        // A null session throws NullPointerException here, before any headers are built.
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        params.put("filename", fileName);
        params.put("appid", activity.appId);
        // Empty-string concatenation renders the selected user id as text for the string-only map.
        String str = "" + SessionUtils.getSelectedUserId(activity.userSession);
        params.put("selectedUser", str);
        return params;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Cookies are saved into the session before the body is parsed, whatever the outcome of
        // that parse.
        AppUtils.handleResponseCookies(session, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
