/*
 * Handles the submit tap in a captcha dialog: it checks the typed text, hides the keyboard, builds
 * an SOA request URL from the fragment's session and sends it as a GET through NetworkHelper. The
 * URL depends on the session: a logged-in broker gets the broker path, other users get the
 * investor path plus the selected user, and a selection flag of "1" sends nothing. The cookies
 * that earlier SOA replies stored on the fragment are sent along, and the dialog is handed to a
 * CaptchaProgressCallback.
 */
package app.investor;

import android.app.AlertDialog;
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

public final class CaptchaSubmitListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText captchaInput;
    /**
     * Read only for its fundsNetToken value when the request is built.
     */
    public final JSONObject soaData;

    public final FolioFragment fragment;

    public CaptchaSubmitListener(FolioFragment folioFragment, EditText editText, JSONObject jSONObject, AlertDialog alertDialog) {
        this.fragment = folioFragment;
        this.captchaInput = editText;
        this.soaData = jSONObject;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.captchaInput;
        String captchaText = editText.getText().toString();
        boolean isEmpty = captchaText.isEmpty();
        FolioFragment folioFragment = this.fragment;
        if (isEmpty) {
            Toast.makeText(folioFragment.getActivity(), folioFragment.getString(R.string.enter_captcha_characters), 0).show();
        } else if (captchaText.length() < 3) {
            Toast.makeText(folioFragment.getActivity(), folioFragment.getString(R.string.enter_captcha_text), 0).show();
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) folioFragment.getActivity().getSystemService("input_method");
            // The keyboard is hidden only when the input method is currently accepting text.
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            JSONObject soaData = this.soaData;
            // optString gives an empty string when the key is absent, so the URL then carries an
            // empty fundsNetToken parameter.
            String fundsNetToken = soaData.optString("fundsNetToken");
            // When AppUtils.checkReAuth returns true, nothing is sent and the dialog is left as it
            // is.
            if (!AppUtils.checkReAuth(folioFragment.requireActivity(), folioFragment.session)) {
                String url = "";
                try {
                    new JSONObject().put("componentName", "RequestSOA");
                    // The broker URL carries only captchaText and fundsNetToken, with the captcha
                    // text appended exactly as typed.
                    if (folioFragment.session.isLoggedIn() && folioFragment.session.getUserType().equals("broker")) {
                        String str = ApiUrls.REQUEST_SOA_BROKER_PATH;
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://");
                        sb.append(folioFragment.session.getSubdomain());
                        sb.append(folioFragment.session.getApiPath());
                        sb.append(str);
                        sb.append("captchaText=");
                        sb.append(captchaText);
                        sb.append("&fundsNetToken=");
                        sb.append(fundsNetToken);
                        url = sb.toString();
                    } else if (!SessionUtils.getSelectionFlag(folioFragment.session).equals("1")) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("https://");
                        sb2.append(folioFragment.session.getSubdomain());
                        sb2.append(folioFragment.session.getApiPath());
                        sb2.append(ApiUrls.REQUEST_SOA_PATH);
                        sb2.append("captchaText=");
                        sb2.append(captchaText);
                        sb2.append("&fundsNetToken=");
                        sb2.append(fundsNetToken);
                        sb2.append("&selectedUser=");
                        sb2.append(SessionUtils.getSelectedUser(folioFragment.session));
                        url = sb2.toString();
                    } else {
                        return;
                    }
                    // The refresh key is added to the URL, which is sent as built without decoding.
                    url = AppUtils.appendRefreshKey(url, folioFragment.session);
                } catch (Exception ignored) {
                }
                // The request is sent even when building the URL threw. url is then "" or the URL
                // without its refresh key. Cookies from the last SOA reply go with it.
                NetworkHelper.launchSoaRequest(folioFragment.requireActivity(), folioFragment.session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, folioFragment.awsAlbTgCookie, folioFragment.awsAlbCookie, "", "", "soa1", new CaptchaProgressCallback(folioFragment, this.dialog));
            }
        }
    }
}
