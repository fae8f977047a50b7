/*
 * On a click, builds an IIN status URL for one profile item and hands it to ApiClient with four
 * callbacks: IinCheckProgressCallback for the loading dialog, ActivationStatusCallback type 0 for
 * the response, VolleyErrorCallback type 0 for network errors and SessionExpiredDialogCallback for
 * status codes. The adapter's fragment supplies the session and context. Nothing is sent when
 * AppUtils.shouldBlockRequest returns true for that context and session.
 */
package app.onboarding2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import org.json.JSONObject;

/**
 * Click listener: requests the IIN/activation status for the profile's NSE id.
 * The result is shown by the fragment's activation status dialog.
 */
public final class IinStatusClickListener implements View.OnClickListener {
    public final ShareBondAdapter adapter;
    public final JSONObject jsonObject;

    public IinStatusClickListener(ShareBondAdapter adapter, JSONObject jsonObject) {
        this.adapter = adapter;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View view) {
        ProfileListFragment fragment = adapter.fragment;
        JSONObject jsonObject = this.jsonObject;
        // optString gives an empty string when nseid is absent, so the request still goes out with
        // an empty nseid parameter.
        String nseId = jsonObject.optString("nseid");
        UserSession session = fragment.mSession;
        if (!AppUtils.shouldBlockRequest(fragment.requireContext(), session)) {
            String domainName = fragment.mSession.getDomainName();
            String apiPath = fragment.mSession.getApiPath();
            String endpoint = ApiUrls.IIN_STATUS;
            JSONObject selectedUser = SessionUtils.getSelectedUser(fragment.mSession);
            // selectedUser is appended in its URL-encoded JSON string form. A null selected user
            // appends the text "null".
            String url = "https://" + domainName + apiPath + endpoint + "?nseid=" + Uri.encode(nseId)
                    + "&selectedUser=" + Uri.encode(String.valueOf(selectedUser));
            // A new holder for each click, so the progress callback dismisses the dialog that this
            // request showed.
            ProgressDialogHolder progressDialog = new ProgressDialogHolder();
            UserSession requestSession = fragment.mSession;
            Context context = fragment.requireContext();
            // Each callback holds the fragment rather than the clicked view, so results land on
            // the fragment after onClick has returned.
            new ApiClient(context, requestSession).requestString(url, new IinCheckProgressCallback(progressDialog, fragment),
                    new ActivationStatusCallback(fragment, 0), new VolleyErrorCallback(0, fragment),
                    new SessionExpiredDialogCallback(fragment));
        }
    }
}
