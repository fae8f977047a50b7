/*
 * Validates the captcha the user typed, hides the keyboard, and builds a GET request for the
 * report. The request goes to either the broker or the investor captcha endpoint, depending on the
 * session. The request carries the load-balancer cookie values held on the fragment. Its reply is
 * handed to CaptchaDownloadCallback, which closes the same dialog on success.
 */
package app.investor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

final class CaptchaSubmitListener2 implements View.OnClickListener {
    private final FolioFragment fragment;
    private final EditText captchaInput;
    private final JSONObject sessionJson;
    private final AlertDialog dialog;

    CaptchaSubmitListener2(FolioFragment fragment, EditText captchaInput, JSONObject sessionJson, AlertDialog dialog) {
        this.fragment = fragment;
        this.captchaInput = captchaInput;
        this.sessionJson = sessionJson;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String code = captchaInput.getText().toString();
        // Input of two or more characters passes; "" asks for a captcha and a single character
        // such as "a" is rejected as too short, and the dialog stays open.
        if (code.isEmpty()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.enter_captcha), Toast.LENGTH_SHORT).show();
        } else if (code.length() < 2) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.captcha_is_too_short), Toast.LENGTH_SHORT).show();
        } else {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when it is currently taking input.
            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(captchaInput.getWindowToken(), 0);
            }
            // optString yields "" when the session JSON has no token, so the URL is still built
            // with an empty value.
            String sessionToken = sessionJson.optString("sessionToken");
            String url = "";
            UserSession userSession = fragment.userSession;
            // Nothing is sent when AppUtils.checkReAuth returns true.
            if (!AppUtils.checkReAuth(fragment.requireActivity(), userSession)) {
                try {
                    JSONObject requestPayload = new JSONObject();
                    requestPayload.put("uid", SessionUtils.getUid(fragment.userSession));
                    requestPayload.put("levelNo", SessionUtils.getLevelNo(fragment.userSession));

                    // The broker endpoint is chosen only for an authenticated broker whose client
                    // object is empty; every other case takes the investor path below.
                    if (fragment.userSession.isAuthenticated() && fragment.userSession.getUserType().equals("broker") && AppUtils.getClientObject2(fragment.userSession).length() == 0) {
                        url = "https://" + fragment.userSession.getHost() + fragment.userSession.getBasePath() + ApiUrls.brokerCaptchaPath
                                + "captcha=" + code + "&sessionToken=" + sessionToken + "&investorUid=" + SessionUtils.getUid(fragment.userSession);
                    }else {
                        if (SessionUtils.getLevelNo(fragment.userSession).equals("1")) {
                            // At level "1" the click ends here with no request and the dialog left
                            // open.
                            return;
                        }
                        url = "https://" + fragment.userSession.getHost() + fragment.userSession.getBasePath() + ApiUrls.investorCaptchaPath
                                + "captcha=" + code + "&sessionToken=" + sessionToken + "&investorUid=" + SessionUtils.getUid(fragment.userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.userSession);
                    }

                    // The refresh key is appended after the query is complete, so it follows every
                    // other parameter.
                    url = AppUtils.appendRefreshKey(url, fragment.userSession);
                } catch (Exception ignored) {
                }
                // The four cookie fields come from the fragment, where InvestmentOptionsCallback
                // stores them from the "soaCookies" of the statement reply.
                NetworkHelper.launchSoaRequest(fragment.requireActivity(), fragment.userSession, url, HttpMethod.GET, new JSONObject(),
                        AuthStage.AFTER_LOGIN, fragment.awsAlbTg, fragment.awsAlb, fragment.awsAlbTgCors, fragment.awsAlbCors, "soa2", new CaptchaDownloadCallback(fragment, dialog));
            }
        }
    }
}
