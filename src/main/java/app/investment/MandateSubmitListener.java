/*
 * Handles the mandate submit button. When a bank has been chosen, checkReAuth returns false and
 * the session flag is not "1", it builds a URL from session values and the bank's scheme id and
 * queues a PaymentRequest2 on the fragment's Volley queue. Responses go to
 * InvestmentListResponseListenerOwner and errors to NetBankingErrorListener.
 */
package app.investment;

import android.app.Dialog;
import android.view.View;

import java.net.URLDecoder;

import com.android.volley.Request;
import app.investment.MandateResponseListener;
import app.callbacks.SessionAwareRouter;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class MandateSubmitListener implements View.OnClickListener {
    public final BankMandateFragment fragment;
    public final Dialog dialog;

    public MandateSubmitListener(BankMandateFragment bankMandateFragment, Dialog dialog) {
        this.fragment = bankMandateFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BankMandateFragment fragment = this.fragment;
        if (fragment.selectedBank != null) {
            UserSession session = fragment.session;
            if (!AppUtils.checkReAuth(fragment.getAppContext(), session) && !SessionUtils.getFlag(session).equals("1")) {
                String url = "";
                try {
                    String schemeId = SessionUtils.getSchemeId(fragment.selectedBank);
                    url = "https://" + session.getBaseHost() + session.getBasePath() + ApiUrls.MANDATE_ENDPOINT + "schid=" + schemeId + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUserId(session) + "&bid=" + session.getBrokerId() + "&levelid=" + session.getLevelId();
                    url = AppUtils.appendRefreshKey(url, session);
                    // Decoding turns any percent escapes and '+' signs in the finished URL back
                    // into characters before the request is built.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception ignored) {
                }
                // If any step in the block above throws, url keeps the last value assigned before
                // the throw, and the request is still built with it.
                Request request = new PaymentRequest2(fragment, url, new InvestmentListResponseListenerOwner(fragment, url, null), new NetBankingErrorListener(fragment, false));
                // A SessionAwareRouter built on the fragment serves as this request's retry
                // policy.
                request.setRetryPolicy(new SessionAwareRouter(fragment));
                // The fragment's queue is used; one is made only when it has none.
                if (fragment.requestQueue == null) {
                    fragment.requestQueue = Volley.newRequestQueue(fragment.getActivityContext(), (BaseHttpStack) null);
                }
                request.setShouldCache(false);
                fragment.requestQueue.add(request);
            }
        }
        // Runs on every path, including when no bank is selected or the session checks stop the
        // request.
        this.dialog.dismiss();
    }
}
