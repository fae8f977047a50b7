package app.network2;

import D8.c_2;

import E8.n_2;
import E8.v_2;

import P8.g1_2;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import app.order.OrderStatusCallbackAdapter;
import app.order.SessionRequest;

import org.json.JSONObject;

import p8.q_2;

import util.AppUtils;
import app.util2.AppUtils2;
import util.UserSession;

import v2.s_2;

/**
 * Sends requests through one queue, using the session for headers, refresh keys and
 * re-authentication checks.
 */
public final class ApiClient {
    public final q_2 requestQueue;
    public final Context context;
    public final UserSession session;

    public ApiClient(Context context, UserSession userSession) {
        n_2.e(context, "context");
        n_2.e(userSession, "mSession");
        this.context = context;
        this.session = userSession;
        // The provider holds this client, so the queue is built from this client's context.
        this.requestQueue = g1_2.b(new RequestQueueProvider(this));
    }

    public final void requestString(String url, c_2 loadingCallback, c_2 successCallback, c_2 errorCallback, c_2 statusCallback) {
        n_2.e(url, "url");
        UserSession userSession = this.session;
        // When re-authentication is needed, nothing is sent and no callback fires, not even
        // loading.
        if (AppUtils.checkReAuth(this.context, userSession)) {
            return;
        }
        // Here the refresh key goes into the URL; postJson saves it to the session instead.
        String appendRefreshKey = AppUtils.appendRefreshKey(url, userSession);
        // Loading is set only after the re-auth check and is cleared by either listener.
        loadingCallback.j(Boolean.TRUE);
        StringResponseListener stringResponseListener = new StringResponseListener(loadingCallback, successCallback);
        StringErrorListener stringErrorListener = new StringErrorListener(loadingCallback, errorCallback, this);
        SessionRequest sessionRequest = new SessionRequest(appendRefreshKey, this, stringResponseListener, stringErrorListener);
        sessionRequest.setRetryPolicy(new OrderStatusCallbackAdapter(1, statusCallback));
        sessionRequest.setShouldCache(false);
        ((s_2) this.requestQueue.getValue()).a(sessionRequest);
    }

    public final void postJson(String url, JSONObject objMain, c_2 loadingCallback, c_2 successCallback, c_2 errorCallback, c_2 statusCallback) {
        n_2.e(url, "url");
        n_2.e(objMain, "objMain");
        UserSession userSession = this.session;
        if (AppUtils.checkReAuth(this.context, userSession)) {
            return;
        }
        loadingCallback.j(Boolean.TRUE);
        // The refresh key is saved rather than appended, so the URL is sent unchanged.
        AppUtils.saveRefreshKey(userSession);
        JsonResponseListener jsonResponseListener = new JsonResponseListener(loadingCallback, successCallback);
        JsonErrorListener jsonErrorListener = new JsonErrorListener(loadingCallback, errorCallback, this);
        AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(url, objMain, this, jsonResponseListener, jsonErrorListener);
        authenticatedJsonRequest.setRetryPolicy(new RetryPolicyReporter(statusCallback));
        authenticatedJsonRequest.setShouldCache(false);
        authenticatedJsonRequest.setShouldCache(false);
        ((s_2) this.requestQueue.getValue()).a(authenticatedJsonRequest);
    }

    public final void uploadImage(String url, Uri uri, String filename, int folderType, c_2 loadingCallback, c_2 successCallback, c_2 errorCallback, c_2 statusCallback) {
        n_2.e(url, "url");
        n_2.e(filename, "filename");
        UserSession userSession = this.session;
        Context context = this.context;
        if (AppUtils.checkReAuth(context, userSession)) {
            return;
        }
        v_2 fileHolder = new v_2(0);
        try {
            InputStream stream;
            if (uri != null) {
                stream = context.getContentResolver().openInputStream(uri);
            } else {
                stream = null;
            }
            // A null uri leaves stream null, which ends in the catch below, so the request is
            // still sent.
            n_2.b(stream);
            SimpleDateFormat dateFormat = AppUtils2.dateFormat;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks; a 2500-byte image takes three reads before read returns
            // -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            fileHolder.d = output.toByteArray();
        } catch (Exception e) {
            // Without readable image data the upload goes on with an empty holder.
        }
        // Loading starts only after the image is read, unlike the other two requests.
        loadingCallback.j(Boolean.TRUE);
        String appendRefreshKey = AppUtils.appendRefreshKey(url, userSession);
        ByteResponseListener byteResponseListener = new ByteResponseListener(loadingCallback, successCallback);
        // No client is passed, so upload errors skip the shared error handling.
        ByteErrorListener byteErrorListener = new ByteErrorListener(loadingCallback, errorCallback);
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest(appendRefreshKey, folderType, filename, fileHolder, this, byteResponseListener, byteErrorListener);
        imageUploadRequest.setRetryPolicy(new RetryPolicyFixed(statusCallback));
        imageUploadRequest.setShouldCache(false);
        imageUploadRequest.setShouldCache(false);
        ((s_2) this.requestQueue.getValue()).a(imageUploadRequest);
    }
}
