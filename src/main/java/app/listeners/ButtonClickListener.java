/*
 * Handles two kinds of click, chosen by mode. Mode 0 enables the pending-onboarding list's button
 * and then runs OpenPortalCoroutine with runBlocking, which holds the clicking thread until the
 * coroutine finishes. Any other mode serves OnlinePurchaseFragment. It shows the scheme dialog
 * when schemes are already loaded. Otherwise it shows a progress dialog and queues a Volley
 * request, and the request's response listener and error handler both receive that dialog.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.callbacks.JsonFieldReader;
import app.databinding.BaseSearchTabsBinding;
import app.investment.FundSchemeResponseListener;
import app.investment.OnlinePurchaseFragment;
import app.investment.PaymentErrorHandler;
import app.transaction.callbacks.SearchFundsAuthRequest;
import app.transaction.callbacks.SearchFundsSessionExpiryHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = (BrokerNsePendingOnboardListActivity) this.target;
                BaseSearchTabsBinding baseSearchTabsBinding = brokerNsePendingOnboardListActivity.binding;
                if (baseSearchTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseSearchTabsBinding.button.setEnabled(true);
                try {
                // runBlocking declares InterruptedException, so it is wrapped in a
                // RuntimeException here rather than passed up through onClick.
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new OpenPortalCoroutine(brokerNsePendingOnboardListActivity, null));
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return;
            default:
                OnlinePurchaseFragment pay = (OnlinePurchaseFragment) this.target;
                // A non-empty schemes list skips the network call; only an empty list leads to the
                // request below.
                if (pay.schemes.size() > 0) {
                    pay.showSchemeDialog();
                    return;
                }
                String jsonString = JsonFieldReader.getJsonString("fundid", "optString(...)", pay.oldObject);
                UserSession investor = pay.investor;
                Intrinsics.checkNotNull(investor);
                // When checkReAuth returns true the click ends here, before any dialog is shown or
                // request is queued.
                if (AppUtils.checkReAuth(pay.requireActivity(), investor)) {
                    return;
                }
                // The dialog is indeterminate and not cancelable, so the back key cannot dismiss
                // it; the custom layout and the transparent background set below replace its
                // default look.
                ProgressDialog progressDialog = ProgressDialog.show(pay.activity, null, null, true, false);
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.setContentView(R.layout.p7_progress_view);
                Window window = progressDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));

                // urlRef.element starts empty so the request always gets a string. If any step in the
                // try throws, it keeps the last value assigned.
                Ref.ObjectRef urlRef = new Ref.ObjectRef();
                urlRef.element = "";
                try {
                    UserSession domainSession = pay.investor;
                    Intrinsics.checkNotNull(domainSession);
                    String domainName = domainSession.getDomainName();
                    UserSession portSession = pay.investor;
                    Intrinsics.checkNotNull(portSession);
                    String url = String.valueOf(urlRef.element = "https://" + domainName + portSession.getPortSuffix() + ApiUrls.ONLINE_PURCHASE_PATH + "fundid=" + jsonString
                            + "&exchange=3&investorUid=" + SessionUtils.getInvestorUid(pay.investor) + "&selectedUser="
                            + SessionUtils.getSelectedUser(pay.investor)) + "&hasMfuCode=true";
                    urlRef.element = url;
                    UserSession refreshSession = pay.investor;
                    Intrinsics.checkNotNull(refreshSession);
                    urlRef.element = AppUtils.appendRefreshKey(url, refreshSession);
                } catch (Exception ignore) {
                }
                String requestUrl = (String) urlRef.element;
                FundSchemeResponseListener responseListener = new FundSchemeResponseListener(pay, requestUrl, progressDialog);
                PaymentErrorHandler errorHandler = new PaymentErrorHandler(progressDialog, pay);
                // The request gets the Ref holder itself, while the response listener got the
                // string read from it just above.
                Request request = new SearchFundsAuthRequest(urlRef, pay, responseListener, errorHandler);
                request.setRetryPolicy(new SearchFundsSessionExpiryHandler(1, pay));
                // The fragment's one queue is made at the first click and reused by later ones.
                if (pay.requestQueue == null) {
                    pay.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(pay.getActivity(), null);
                }
                // With caching off, Volley does not serve this request from its response cache, so
                // each click asks the server again.
                request.setShouldCache(false);
                RequestQueue requestQueue = pay.requestQueue;
                Intrinsics.checkNotNull(requestQueue);
                requestQueue.add(request);
                return;
        }
    }
}
