/*
 * Uploads a bitmap as a JPEG file in a multipart request tied to the BSE upload screen. Volley
 * asks it for the file part, the headers and the text parameters, which come from the bitmap, the
 * activity's user session and the activity's app id. parseNetworkResponse saves the reply's
 * cookies into that session before the superclass parses the body. The activity must already hold
 * a non-null session, or header building and response parsing throw NullPointerException.
 */
package app.mandate;

import android.content.Context;
import android.graphics.Bitmap;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUploadRequest extends multipart.MultipartRequest {
    public final BseUploadMandateActivity activity;
    public final Bitmap bitmap;

    public BitmapUploadRequest(String url, BseUploadMandateActivity activity,
                               Bitmap bitmap, BseUploadResponseCallback listener, BseUploadErrorCallback errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public HashMap<String, multipart.FileDataPart> getByteData() {
        HashMap<String, multipart.FileDataPart> params = new HashMap<>();
        // The current millisecond count names the file: a count of 123456 gives "123456.jpeg".
        // Uploads therefore get different names unless two start within the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpeg";

        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 80 on the 0 to 100 JPEG scale trades size for detail, and the whole compressed
        // image is held in memory as one byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] bytes = stream.toByteArray();

        params.put("file", new multipart.FileDataPart(fileName, bytes));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        params.put("appid", activity.appId);
        // Concatenating with an empty string turns the selected user id into text for the
        // string-only parameter map.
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
        // Cookies are stored before parsing, so the session keeps them even if the superclass then
        // fails to parse the body.
        AppUtils.handleResponseCookies(session, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
