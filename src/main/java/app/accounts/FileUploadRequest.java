/*
 * Builds a multipart upload that sends one file together with four form fields taken from the
 * fragment's app config and user session. Headers come from the session, and response cookies are
 * handled before the multipart base class parses the response. The result then reaches an
 * UploadResponseListener or UploadErrorListener.
 */
package app.accounts;

import java.util.HashMap;
import java.util.Map;

import multipart.FileDataPart;
import multipart.MultipartRequest;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FileUploadRequest extends MultipartRequest {
    public final byte[] fileBytes;
    public final String fileName;
    public final AccountFragment fragment;

    public FileUploadRequest(AccountFragment fragment, String url, UploadResponseListener listener, UploadErrorListener errorListener, String fileName, byte[] fileBytes) {
        super(url, listener, errorListener);
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
    }

    @Override
    public final HashMap getFileParams() {
        HashMap params = new HashMap();
        params.put("file", new FileDataPart(this.fileName, this.fileBytes));
        return params;
    }

    @Override
    public final Map getHeaders() {
        AccountFragment fragment = this.fragment;
        UserSession session = fragment.userSession;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so building the headers fails for a detached fragment.
        fragment.requireContext();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        params.put("fileHandle", "1");
        // A missing appid key is sent as an empty value rather than omitted.
        params.put("appid", this.fragment.appConfig.optString("appid"));
        params.put("isExternal", "1");
        // The whole selected-user JSON object travels as one string form field.
        params.put("selectedUser", SessionUtils.getSelectedUserJson(this.fragment.userSession).toString());
        return params;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        AccountFragment fragment = this.fragment;
        // Unlike AuthenticatedRequest, this passes the activity rather than the stored appContext,
        // so requireActivity throws if the fragment has no activity.
        AppUtils.handleResponseCookies(fragment.userSession, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
