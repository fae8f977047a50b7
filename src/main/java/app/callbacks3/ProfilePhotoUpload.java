/*
 * A multipart Volley request that uploads a bitmap as a PNG profile document. It sends the image
 * as one file part beside fixed form fields and the session's headers, and stores response cookies
 * before the base class parses the reply. Success and error go to the ResponseDispatcher and
 * ErrorDismissListener given at construction.
 */
package app.callbacks3;

import android.graphics.Bitmap;

import multipart.FileDataPart;
import multipart.MultipartRequest;
import app.util2.AppUtils;
import lorvabex.client.activity.ClientActivity;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ProfilePhotoUpload extends MultipartRequest {
    public final Bitmap photo;
    public final ClientActivity activity;

    public ProfilePhotoUpload(ClientActivity clientActivity, String url, ResponseDispatcher responseDispatcher, ErrorDismissListener errorDismissListener, Bitmap decodedBitmap) {
        super(url, responseDispatcher, errorDismissListener);
        this.activity = clientActivity;
        this.photo = decodedBitmap;
    }

    @Override
    public final HashMap getFiles() {
        HashMap hashMap = new HashMap();
        String st = System.currentTimeMillis() + ".png";
        this.activity.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The bitmap is compressed again each time getFiles is called. Android ignores the quality
        // value for PNG, which is lossless.
        this.photo.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
        // The part is keyed "file" and named from the current epoch milliseconds followed by
        // ".png".
        hashMap.put("file", new FileDataPart(st, byteArrayOutputStream.toByteArray()));
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        ClientActivity clientActivity = this.activity;
        clientActivity.getApplicationContext();
        return AppUtils.getHeaders(clientActivity.userSession);
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("fileKey", "profile");
        hashMap.put("fileType", "DOCUMENT");
        hashMap.put("isExternal", "1");
        ClientActivity clientActivity = this.activity;
        // A logged-in broker uploads for the client object kept in the session, so that client's
        // uid is sent; every other user sends the session's own uid.
        hashMap.put("uid", (clientActivity.userSession.isLoggedIn() && clientActivity.userSession.getUserType().equals("broker")) ? AppUtils.getClientObject2(clientActivity.userSession).optString("uid") : clientActivity.userSession.getUid());
        hashMap.put("fileName", Calendar.getInstance().getTimeInMillis() + ".png");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        AppUtils.handleResponseCookies(clientActivity.userSession, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
