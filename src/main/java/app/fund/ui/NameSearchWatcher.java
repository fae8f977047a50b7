/*
 * Watches the search field and, once the text reaches three characters, builds a GET request for
 * users at the previously chosen level. It sends the request through NetworkHelper, and
 * NameSearchCallback handles the reply. The level comes from fragment.levelPosition, which is set
 * by SearchItemSelectListener and indexes fragment.levelList. With no level chosen, nothing is
 * sent.
 */
package app.fund.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.json.JSONObject;

import java.net.URLEncoder;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.UserSession;

public final class NameSearchWatcher implements TextWatcher {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public NameSearchWatcher(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies the field's selected state into levelChosen on every change, including short
        // input that sends no request.
        fragment.levelChosen = fragment.searchInput.isSelected();

        if (s.toString().length() >= 3) {
            fragment.hintView.setVisibility(View.GONE);
            fragment.hintView.setText("");
            final String query = s.toString();
            final UserSession session = fragment.session;
            // The request is built and sent only when AppUtils.checkReAuth returns false for this
            // session.
            if (!AppUtils.checkReAuth(fragment.getActivityContext(), session)) {
                String url = "";
                try {
                    final JSONObject param = new JSONObject();
                    final JSONObject filters = new JSONObject();
                    param.put("componentName", "getLevelUser");
                    filters.put("nameLike", query);
                    String levelNo;
                    if (fragment.levelPosition != -1) {
                        levelNo = ((JSONObject) fragment.levelList.get(fragment.levelPosition)).optString("levelNo");
                    } else {
                        return;
                    }
                    // The name filter is sent as a one-element JSON array, URL-encoded: typing
                    // "abc" gives [{"nameLike":"abc"}] before encoding. It is followed by the
                    // levelNo, pageSize 100 and currentPage 1.
                    url = "https://" + fragment.session.getHost() + fragment.session.getApiPath() + ApiUrls.LEVEL_USER
                            + "filters=" + URLEncoder.encode("[" + filters + "]", "UTF-8") + "&levelNo=" + levelNo
                            + "&pageSize=100&currentPage=1";
                    url = AppUtils.appendRefreshKey(url, fragment.session);
                } catch (Exception ignored) {
                    return;
                }
                NetworkHelper.launchRequest(fragment.getActivityContext(), fragment.session, url,
                        HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new NameSearchCallback(fragment));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
