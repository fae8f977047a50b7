/*
 * Builds the multipart upload of the screen's current bitmap for the cheque-image flow. The bitmap
 * is sent as a single file part. Headers come from the screen's user session, and form fields
 * carry the app id and the session's user id. The caller supplies the URL and the two Volley
 * listeners; this class only shapes the request body and headers.
 */
package app.vellero;

import android.graphics.Bitmap;

import multipart.FileDataPart;
import multipart.MultipartRequest;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeImageUploadRequest extends MultipartRequest {

    public final VelleRoActivity activity;
    public final Bitmap bitmap;

    public ChequeImageUploadRequest(String url, VelleRoActivity activity, Bitmap bitmap, UploadResponseListener uploadResponseListener, UploadErrorListener uploadErrorListener) {
        super(url, uploadResponseListener, uploadErrorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final HashMap getByteData() {
        HashMap hashMap = new HashMap();
        // The file name is the current epoch milliseconds plus ".png", for example
        // 1234567890123.png, so separate uploads get different names unless two land in the same
        // millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        int i = VelleRoActivity.DEFAULT_VALUE;
        this.activity.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 80. The whole bitmap is
        // encoded into memory before the part is built.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        // The server receives the image under the part key "file".
        hashMap.put("file", new FileDataPart(fileName, byteArrayOutputStream.toByteArray()));
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        VelleRoActivity velleRoActivity = this.activity;
        UserSession userSession = velleRoActivity.sessionManager;
        // Fails fast with an exception if the screen has no session, before any header is built.
        Intrinsics.checkNotNull(userSession);
        velleRoActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("appid", this.activity.appId);
        StringBuilder sb = new StringBuilder("");
        // Appending to a StringBuilder turns the user id into text; a null id would become the
        // text "null".
        sb.append(SessionUtils.getUserId(this.activity.sessionManager));
        hashMap.put("selectedUser", sb.toString());
        return hashMap;
    }
}
