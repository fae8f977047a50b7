/*
 * Mode 0 picks the referral base from the session: the custom URL when one is set, otherwise the
 * base host plus the API path with "/webapi" removed. It appends the referring uid and level
 * number, wraps the link in a shortener query, and has NetworkHelper send it as an after-login
 * GET. ShareUrlCallback receives the reply together with the full request URL.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.payment.PaymentOtpFragment;
import app.util2.ApiUrls;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.UserSession;

import org.json.JSONObject;

/**
 * Mode 0 builds the referral deep link from the user's session and requests a short URL for it.
 * Any other mode dismisses the target dialog fragment while its dialog is showing.
 */
public final class ReferralShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment target;

    public ReferralShareClickListener(int mode, Fragment target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ReloadableFragment fragment = (ReloadableFragment) target;
                UserSession userSession = fragment.userSession;
                String referralPath;
                String urlToLoad;
                StringBuilder urlBuilder;
                // Null and empty custom URLs both fall through to the host-based link.
                if (userSession.getCustomURL() != null && !userSession.getCustomURL().isEmpty()) {
                    // domain based
                    urlToLoad = "https://" + userSession.getCustomURL() + "/" + ApiUrls.REFERRAL_PATH + "referredByUid=" + userSession.getUid() + "%26referredByLevelNo=" + userSession.getLevelNo();
                } else {
                    // An API path "/app/webapi" leaves "/app" before REFERRAL_PATH; unlike the
                    // custom-URL branch, no "/" is added after the host.
                    referralPath = userSession.getApiPath().replace("/webapi", "") + ApiUrls.REFERRAL_PATH;
                    // "%26" is a percent-encoded "&", so referredByLevelNo stays inside the link
                    // being shortened. Uid 42 and level 3 give
                    // "referredByUid=42%26referredByLevelNo=3".
                    urlToLoad = "https://" + userSession.getBaseHost() + referralPath + "referredByUid=" + userSession.getUid() + "%26referredByLevelNo=" + userSession.getLevelNo();
                }

                urlBuilder = new StringBuilder();
                urlBuilder.append(ApiUrls.DEEP_LINKING_SHORT_URL)
                        .append(urlToLoad)
                        .append("&signature=YOUR_SIGNATURE_TOKEN&format=json&action=shorturl");

                final String url = urlBuilder.toString();
                NetworkHelper.launchRequest(fragment.requireActivity(), userSession, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ShareUrlCallback(fragment, url));
                return;
            }
            default: {
                DialogFragment dialogFragment = (PaymentOtpFragment) target;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialogFragment.dismiss();
                }
                return;
            }
        }
    }
}
