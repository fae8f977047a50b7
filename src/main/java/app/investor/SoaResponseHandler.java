/*
 * Receives the outcome of an SOA request for FolioFragment. It shows or hides the shared progress
 * indicator as visibility changes, and parses the reply text as JSON. A status of 0 stores the
 * AWSALBTG and AWSALB cookies on the fragment, where later SOA requests send them back, and then
 * hands the result object to onSoaResult. A status of -1 shows the server's message in a Failed
 * dialog.
 */
package app.investor;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

public final class SoaResponseHandler implements ResultCallback {
    public final FolioFragment fragment;

    public SoaResponseHandler(FolioFragment folioFragment) {
        this.fragment = folioFragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        FolioFragment folioFragment = this.fragment;
        if (visible) {
            ProgressHelper.show(folioFragment.requireActivity());
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String result) {
        FolioFragment folioFragment = this.fragment;
        try {
            JSONObject response = new JSONObject(result);
            // optInt returns 0 when status is missing or not a number, so such a reply takes the
            // success branch.
            int status = response.optInt("status");
            try {
                if (status == 0) {
                    JSONObject soaCookies = response.optJSONObject("soaCookies");
                    // Without soaCookies, the cookies from the previous reply stay in place.
                    if (soaCookies != null) {
                        folioFragment.awsAlbTgCookie = soaCookies.optString("AWSALBTG");
                        folioFragment.awsAlbCookie = soaCookies.optString("AWSALB");
                    }
                    folioFragment.onSoaResult(response.optJSONObject("result"));
                } else if (response.optInt("status") == -1) {
                    ((AppApplication) folioFragment.getActivity().getApplication()).showMessageDialog(folioFragment.getActivity(), "Failed", response.optString("message"), "message");
                }
            } catch (Exception e) {
                // failures while handling the response are shown when the screen is still attached
                if (folioFragment.getActivity() != null) {
                    ((AppApplication) folioFragment.getActivity().getApplication()).showMessageDialog(folioFragment.getActivity(), "Failed", folioFragment.getString(R.string.error_occurred_pls_contact_or_try_later), "message");
                }
            }
        } catch (Exception e) {
            // a response that is not JSON is ignored
        }
    }
}
