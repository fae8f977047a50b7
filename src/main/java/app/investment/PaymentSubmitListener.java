/*
 * Sends the submission for the item chosen in DetailFragment. When selectedItem is set and the
 * session passes the re-authentication and flag checks, it builds a URL from session values and
 * the item's scheme id, then queues a MandateJsonRequestAlt. Success goes to
 * ProfileResponseListener and errors go to AppUtils.handleVolleyError. The dialog closes on every
 * path.
 */
package app.investment;

import android.app.Dialog;
import android.view.View;

import java.net.URLDecoder;

import com.android.volley.Request;
import app.session.MultiSessionHandler;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class PaymentSubmitListener implements View.OnClickListener {
    public final DetailFragment fragment;
    public final Dialog dialog;

    public PaymentSubmitListener(DetailFragment detailFragment, Dialog dialog) {
        this.fragment = detailFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment fragment = this.fragment;
        if (fragment.selectedItem != null) {
            UserSession session = fragment.session;
            if (!AppUtils.checkReAuth(fragment.getAppContext(), session) && !SessionUtils.getFlag(session).equals("1")) {
                String url = "";
                try {
                    // The query carries one flag right after schid: hasBseCode by default, or
                    // hasNseInvestCode when the fragment's isNse is set.
                    String codeParam = "&hasBseCode=true";
                    if (fragment.isNse) {
                        codeParam = "&hasNseInvestCode=true";
                    }
                    String schemeId = SessionUtils.getSchemeId(fragment.selectedItem);
                    url = "https://" + session.getBaseHost() + session.getBasePath() + ApiUrls.MANDATE_ENDPOINT + "schid=" + schemeId + codeParam + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUserId(session) + "&bid=" + session.getBrokerId() + "&levelid=" + session.getLevelId();
                    url = AppUtils.appendRefreshKey(url, session);
                    // If any step in this block throws, url keeps the last value assigned before
                    // the throw, and the request below is still built with it.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception ignored) {
                }
                // The error handler acts only while the fragment is added, so an error that
                // arrives after it is detached does nothing.
                Request request = new MandateJsonRequestAlt(fragment, url, new ProfileResponseListener(fragment, url), error -> { if (fragment.isAdded()) AppUtils.handleVolleyError(error, fragment.session, fragment.context, ""); });
                // A MultiSessionHandler built with 3 and the fragment serves as the retry policy.
                request.setRetryPolicy(new MultiSessionHandler(3, fragment));
                // The fragment's queue is used; one is made only when it has none.
                // Caching is off, so every submit reaches the server.
                if (fragment.requestQueue == null) {
                    fragment.requestQueue = Volley.newRequestQueue(fragment.getActivityContext(), (BaseHttpStack) null);
                }
                request.setShouldCache(false);
                fragment.requestQueue.add(request);
            }
        }
        this.dialog.dismiss();
    }
}
