/*
 * Multipart upload of a single image. The bytes read by ApiClient.uploadImage go out as the part
 * "file", and folderType and fileName go as form fields. Headers come from the client's session,
 * and response cookies are handled before MultipartRequest parses the response.
 */
package app.network2;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.Map;

import multipart.FileDataPart;
import multipart.MultipartRequest;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;

public final class ImageUploadRequest extends MultipartRequest {
    public final String fileName;
    /**
     * uploadImage fills this holder before queuing, and getFileData reads it later, so the bytes
     * must be in place when Volley builds the body.
     */
    public final Ref.ObjectRef fileHolder;
    public final int folderType;
    public final ApiClient owner;

    public ImageUploadRequest(String str, int folderType, String fileName, Ref.ObjectRef fileHolder, ApiClient apiClient, ByteResponseListener byteResponseListener, ByteErrorListener byteErrorListener) {
        super(str, byteResponseListener, byteErrorListener);
        this.folderType = folderType;
        this.fileName = fileName;
        this.fileHolder = fileHolder;
        this.owner = apiClient;
    }

    @Override
    public final HashMap getFileData() {
        HashMap hashMap = new HashMap<>();
        byte[] content = (byte[]) this.fileHolder.element;
        FileDataPart fileDataPart = new FileDataPart();
        fileDataPart.fileName = this.fileName;
        fileDataPart.content = content;
        // The part type is always image/jpeg, whatever the file actually holds.
        fileDataPart.type = "image/jpeg";
        hashMap.put("file", fileDataPart);
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.owner.session);
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap<>();
        // Form fields are strings, so folderType 3 is sent as "3".
        hashMap.put("folderType", String.valueOf(this.folderType));
        hashMap.put("fileName", this.fileName);
        return hashMap;
    }

    @Override
    public final com.android.volley.Response parseNetworkResponse(NetworkResponse networkResponse) {
        ApiClient apiClient = this.owner;
        // Cookies are handled before the superclass parses, so they are processed for every
        // response that reaches parsing.
        AppUtils.handleResponseCookies(apiClient.session, networkResponse, apiClient.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
