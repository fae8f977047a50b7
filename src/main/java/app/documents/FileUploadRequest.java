/*
 * Uploads one picked file as a multipart request: the bytes form a single "file" part, and form
 * fields give the owner, document type and name. Each header build first refreshes the auth token,
 * and each response saves cookies in the session before the base class parses it. The fields are
 * read from the host fragment when Volley asks for them, not when the request is created.
 */
package app.documents;

import java.util.HashMap;
import java.util.Map;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import multipart.FileDataPart;
import multipart.MultipartRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FileUploadRequest extends MultipartRequest {
    public final DocumentsFragment host;

    public final String fileName;

    /**
     * The whole file stays in memory for as long as the request lives.
     */
    public final byte[] fileBytes;

    public FileUploadRequest(DocumentsFragment host,
                             String uploadUrl,
                             UploadResponseListener successListener,
                             DismissErrorListener errorListener,
                             String fileName,
                             byte[] fileBytes) {
        super(uploadUrl, successListener, errorListener);
        this.host = host;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
    }

    @Override
    public final HashMap getByteData() {
        HashMap params = new HashMap();
        // The part is named "file" and carries the original file name.
        FileDataPart fileData = new FileDataPart(fileName, fileBytes);
        params.put("file", fileData);
        return params;
    }

    @Override
    public final Map getHeaders() {
        DocumentsFragment outer = this.host;
        UserSession userSession = outer.userSession;
        // Runs before the session headers are read, so they are built after that refresh step.
        outer.refreshAuthToken();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Map getParams() {
        Map params = new HashMap();
        // String.valueOf(1) gives "1".
        params.put("fileHandle", String.valueOf(1));
        DocumentsFragment outer = this.host;
        // uid and fileKey are read at send time, so a spinner change made after queuing but before
        // sending still takes effect.
        params.put("uid", outer.uid);
        params.put("fileKey", outer.fileKey);
        params.put("fileName", fileName);
        params.put("fileType", "DOCUMENT");
        params.put("isExternal", "1");
        params.put("selectedUser", SessionUtils.getSelectedUser(outer.userSession).toString());
        return params;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        DocumentsFragment outer = this.host;
        AppUtils.setCookies(outer.userSession, response, outer.getContext());
        return super.parseNetworkResponse(response);
    }
}
