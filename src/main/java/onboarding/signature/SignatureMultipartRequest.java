/*
 * Multipart upload request that sends a signature bitmap as a PNG file part on behalf of the
 * signature upload activity. While sending, the request machinery calls it for headers, form
 * parameters and file data. Headers and parameters come from the activity's session, app id and
 * selected user. Each parsed response first has its cookies handled against that session, then is
 * parsed by the parent class, and results go to the handlers given to the constructor.
 */
package onboarding.signature;

import app.callbacks2.SignatureErrorHandler;

import app.bank.callbacks.SignatureUploadHandler;

import kotlin.jvm.internal.Intrinsics;

import multipart.FileDataPart;
import multipart.MultipartRequest;

import android.content.Context;
import android.graphics.Bitmap;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class SignatureMultipartRequest extends MultipartRequest {
    public final SignatureUploadActivity activity;
    public final Bitmap bitmap;

    public SignatureMultipartRequest(String url, SignatureUploadActivity activity, Bitmap bitmap, SignatureUploadHandler signatureUploadHandler, SignatureErrorHandler signatureUploadStatusErrorHandler) {
        super(url, signatureUploadHandler, signatureUploadStatusErrorHandler);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final HashMap getFileData() {
        HashMap hashMap = new HashMap();
        // The name is the current epoch milliseconds followed by ".png", so uploads made in
        // different milliseconds get different names.
        String fileName = System.currentTimeMillis() + ".png";
        this.activity.getClass();
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 does not change the output; the whole
        // compressed image is held in memory as one byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        // The server receives the image under the part name "file".
        hashMap.put("file", new FileDataPart(fileName, toByteArray));
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        SignatureUploadActivity signatureUploadActivity = this.activity;
        UserSession userSession = signatureUploadActivity.session;
        // Throws a null-pointer error if the activity has no session yet, before any header is
        // built.
        Intrinsics.checkNotNull(userSession);
        signatureUploadActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        // fileHandle is always "1"; appid is sent as the activity currently holds it.
        hashMap.put("fileHandle", "1");
        SignatureUploadActivity signatureUploadActivity = this.activity;
        hashMap.put("appid", signatureUploadActivity.appId);
        // Concatenating with "" turns whatever getSelectedUser returns into its string form.
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(signatureUploadActivity.session));
        return hashMap;
    }


    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        SignatureUploadActivity signatureUploadActivity = activity;
        UserSession userSession = signatureUploadActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = signatureUploadActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handled before the parent parses the response, so this runs for every
        // response that reaches parsing.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
