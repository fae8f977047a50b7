/*
 * Sends the app's network calls through one Volley queue, built from the context on first use.
 * Each of the three request methods first lets AppUtils.checkReAuth end the call. It then switches
 * loading on and wraps the caller's callbacks in listeners that switch loading off and pass on the
 * result or error. Last, it queues a request built with this client, so headers and cookie
 * handling reach its session and context. For posts and uploads, statusCallback goes to a retry
 * policy that reports the HTTP status of a failed response.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.LazyKt;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import app.order.OrderStatusCallbackAdapter;
import app.order.SessionRequest;

import org.json.JSONObject;

import kotlin.Lazy;

import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

public final class ApiClient {
    /**
     * RequestQueueProvider fills this on the first getValue, so no queue exists until the first
     * request is sent.
     */
    public final Lazy requestQueue;
    public final Context context;
    public final UserSession session;

    public ApiClient(Context context, UserSession userSession) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userSession, "mSession");
        this.context = context;
        this.session = userSession;
        this.requestQueue = LazyKt.lazy(new RequestQueueProvider(this));
    }

    /**
     * Sends a request to url with the session's refresh key appended. The text body goes to
     * successCallback. statusCallback and the value 1 are passed to the request's retry policy.
     */
    public final void requestString(String url, Function1 loadingCallback, Function1 successCallback, Function1 errorCallback, Function1 statusCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        UserSession userSession = this.session;
        // When checkReAuth returns true, the method returns before any callback runs, so loading
        // never turns on for that call.
        if (AppUtils.checkReAuth(this.context, userSession)) {
            return;
        }
        String appendRefreshKey = AppUtils.appendRefreshKey(url, userSession);
        // Loading goes on before queuing, and both listeners of the pair switch it off again on
        // either outcome.
        loadingCallback.invoke(Boolean.TRUE);
        StringResponseListener stringResponseListener = new StringResponseListener(loadingCallback, successCallback);
        StringErrorListener stringErrorListener = new StringErrorListener(loadingCallback, errorCallback, this);
        SessionRequest sessionRequest = new SessionRequest(appendRefreshKey, this, stringResponseListener, stringErrorListener);
        sessionRequest.setRetryPolicy(new OrderStatusCallbackAdapter(1, statusCallback));
        // With caching off, Volley sends every call to the server instead of answering from its
        // cache.
        sessionRequest.setShouldCache(false);
        ((RequestQueue) this.requestQueue.getValue()).add(sessionRequest);
    }

    /**
     * Posts objMain as the JSON body and gives the JSON reply to successCallback.
     */
    public final void postJson(String url, JSONObject objMain, Function1 loadingCallback, Function1 successCallback, Function1 errorCallback, Function1 statusCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objMain, "objMain");
        UserSession userSession = this.session;
        if (AppUtils.checkReAuth(this.context, userSession)) {
            return;
        }
        loadingCallback.invoke(Boolean.TRUE);
        // In this method the refresh key goes to the session through saveRefreshKey instead of
        // being appended to the URL.
        AppUtils.saveRefreshKey(userSession);
        JsonResponseListener jsonResponseListener = new JsonResponseListener(loadingCallback, successCallback);
        JsonErrorListener jsonErrorListener = new JsonErrorListener(loadingCallback, errorCallback, this);
        AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(url, objMain, this, jsonResponseListener, jsonErrorListener);
        // RetryPolicyReporter reports the status and rethrows, so a failed post is not retried.
        authenticatedJsonRequest.setRetryPolicy(new RetryPolicyReporter(statusCallback));
        authenticatedJsonRequest.setShouldCache(false);
        authenticatedJsonRequest.setShouldCache(false);
        ((RequestQueue) this.requestQueue.getValue()).add(authenticatedJsonRequest);
    }

    /**
     * Reads the whole image at uri into memory before queuing, then uploads it as a multipart
     * request with folderType and filename.
     */
    public final void uploadImage(String url, Uri uri, String filename, int folderType, Function1 loadingCallback, Function1 successCallback, Function1 errorCallback, Function1 statusCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filename, "filename");
        UserSession userSession = this.session;
        Context context = this.context;
        if (AppUtils.checkReAuth(context, userSession)) {
            return;
        }
        // The holder carries the bytes into ImageUploadRequest, which reads them when Volley
        // builds the body.
        Ref.ObjectRef fileHolder = new Ref.ObjectRef();
        InputStream stream = null;
        try {
            if (uri != null) {
                stream = context.getContentResolver().openInputStream(uri);
            } else {
                stream = null;
            }
            // A null uri leaves stream null, which ends in the catch below, so nothing is
            // sent.
            Intrinsics.checkNotNull(stream);
            SimpleDateFormat dateFormat = AppUtils2.dateFormat;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1: a 2500-byte file reads 1024, 1024
            // and 452 bytes, then -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            fileHolder.element = output.toByteArray();
        } catch (Exception e) {
            // Without readable image data nothing is sent and the error callback gets the failure.
            errorCallback.invoke(new VolleyError(e));
            return;
        } finally {
            // The stream is closed on both paths, including the error return, and a failure while
            // closing is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Loading only turns on after a successful read, so a read failure reaches errorCallback
        // without any loading change.
        loadingCallback.invoke(Boolean.TRUE);
        String appendRefreshKey = AppUtils.appendRefreshKey(url, userSession);
        ByteResponseListener byteResponseListener = new ByteResponseListener(loadingCallback, successCallback);
        // This error listener gets no ApiClient, so upload errors skip AppUtils.handleVolleyError.
        ByteErrorListener byteErrorListener = new ByteErrorListener(loadingCallback, errorCallback);
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest(appendRefreshKey, folderType, filename, fileHolder, this, byteResponseListener, byteErrorListener);
        imageUploadRequest.setRetryPolicy(new RetryPolicyFixed(statusCallback));
        imageUploadRequest.setShouldCache(false);
        imageUploadRequest.setShouldCache(false);
        ((RequestQueue) this.requestQueue.getValue()).add(imageUploadRequest);
    }
}
