/*
 * A multipart upload that sends one file from AddBankActivity. The file goes in one byte part, and
 * the form fields carry the file name, the activity's appId and the selected user. Like the JSON
 * request, it sends the session's standard headers and stores reply cookies in the session before
 * the base class parses the reply.
 */
package app.bank.callbacks;

import android.content.Context;

import lorvabex.client.bank.AddBankActivity;

import java.util.HashMap;
import java.util.Map;

import multipart.FileDataPart;
import multipart.MultipartRequest;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AddBankMultipartRequest extends MultipartRequest {
    public final byte[] fileBytes;
    public final String fileName;
    public final AddBankActivity activity;

    public AddBankMultipartRequest(String url, String fileName, AddBankActivity activity, byte[] fileBytes, AddBankUploadResponseListener listener, AddBankErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fileName = fileName;
        this.activity = activity;
        this.fileBytes = fileBytes;
    }

    @Override
    public HashMap getByteData() {
        HashMap parts = new HashMap();
        // The part key "file" and the part's file name come from the same fileName that is also
        // sent as the "filename" form field, so the two always match.
        parts.put("file", new FileDataPart(this.fileName, this.fileBytes));
        return parts;
    }

    @Override
    public Map getHeaders() {
        UserSession session = this.activity.session;
        assert session != null;
        return AppUtils.getHeaders(session);
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap();
        params.put("fileHandle", "1");
        params.put("filename", this.fileName);
        AddBankActivity activity = this.activity;
        params.put("appid", activity.appId);
        // Concatenating with "" turns the JSONObject returned for the selected user into its
        // string form, so the field carries that JSON text rather than a single id.
        params.put("selectedUser", "" + SessionUtils.getSelectedUser(activity.session));
        return params;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        AddBankActivity activity = this.activity;
        UserSession session = activity.session;
        assert session != null;
        Context applicationContext = activity.getApplicationContext();
        // Cookies are handled before delegating, so the session is updated even if the base
        // class's parsing fails.
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
