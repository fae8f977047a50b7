/*
 * Builds a multipart upload of one bitmap for the NSE mandate upload screen. It reads the session,
 * app id and selected user from that activity each time a hook runs. getByteData supplies the file
 * part and getParams the form fields. getHeaders and parseNetworkResponse tie the request to the
 * session: the first sends its headers and the second stores response cookies before the base
 * class parses the body.
 */
package app.mandate;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.text.StringsKt;

import multipart.FileDataPart;
import multipart.MultipartRequest;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUploadRequest2 extends MultipartRequest {
    public final NseUploadMandateActivity activity;
    public final Bitmap bitmap;

    public BitmapUploadRequest2(String url, NseUploadMandateActivity nseUploadMandateActivity, Bitmap bitmap, NseUploadResponseListener nseUploadResponseListener, NseUploadErrorListener nseUploadErrorListener) {
        super(url, nseUploadResponseListener, nseUploadErrorListener);
        this.activity = nseUploadMandateActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final HashMap getByteData() {
        // The map holds a single entry under the key "file". Its name is the current millisecond
        // clock plus the extension chosen below.
        HashMap hashMap = new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is read when the body is built, so a session change after construction still
        // changes the format.
        UserSession userSession = this.activity.session;
        // When the session's upload flag passes this check against "1", the part gets a .jpg name;
        // otherwise it gets .png. Each branch encodes to match its name, at quality 80, which PNG
        // ignores.
        if (StringsKt.equals(userSession != null ? userSession.getUploadFlag() : null, "1", false)) {
            String str = currentTimeMillis + ".jpg";
            Bitmap bitmap = this.bitmap;
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            hashMap.put("file", new FileDataPart(str, byteArray));
        } else {
            String str2 = currentTimeMillis + ".png";
            Bitmap bitmap2 = this.bitmap;
            Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream2);
            byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
            hashMap.put("file", new FileDataPart(str2, byteArray2));
        }
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        UserSession userSession = nseUploadMandateActivity.session;
        // A missing session throws NullPointerException here, so no headers are produced without a
        // session.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseUploadMandateActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Map getParams() {
        Map hashMap = new HashMap();
        // These are sent as plain form fields next to the file part. fileHandle is always "1" for
        // this request.
        hashMap.put("fileHandle", "1");
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        hashMap.put("appid", nseUploadMandateActivity.appId);
        // Prefixing the empty string turns whatever the helper returns into text, so an id of 42
        // is sent as "42".
        String userId = "" + SessionUtils.getSelectedUserId(nseUploadMandateActivity.session);
        hashMap.put("selectedUser", userId);
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        UserSession userSession = nseUploadMandateActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseUploadMandateActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are saved before the base class parses the body. This also needs a non-null
        // session, which is checked just above.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
