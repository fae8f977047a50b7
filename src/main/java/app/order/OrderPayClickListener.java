/*
 * Handles the pay button on the order status screen. Users of type 1, 3 or any other type go back,
 * as do type 2 users whose order failed or whose transaction is neither NRP nor SIP. For a
 * successful NRP or SIP order of a type 2 user, it builds a broker or client order URL from the
 * session and appends the refresh key. It then queues an uncached GET; a response opens payment
 * through CartUrlResponseListener, a failure goes to OrderErrorListener, and both close one shared
 * progress dialog.
 */
package app.order;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import app.broker.amount.ViewHelper2;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.OrderStatusActivity;

import org.json.JSONObject;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class OrderPayClickListener implements View.OnClickListener {
    public final OrderStatusActivity activity;

    public OrderPayClickListener(OrderStatusActivity orderStatusActivity) {
        this.activity = orderStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderStatusActivity orderStatusActivity = this.activity;
        // userType is compared as a string; "1", "3", null and any other value all end in
        // onBackPressed.
        if (Intrinsics.areEqual(orderStatusActivity.userType, "1")) {
            orderStatusActivity.onBackPressed();
        } else if (Intrinsics.areEqual(orderStatusActivity.userType, "2")) {
            // A failed order (isSuccess false) goes back without any payment step.
            if (orderStatusActivity.isSuccess) {
                // Only NRP and SIP orders fetch a cart URL for payment; everything else just goes back.
                if (StringsKt.equals(orderStatusActivity.txnType, "NRP", true) || StringsKt.equals(orderStatusActivity.txnType, "SIP", true)) {
                    UserSession userSession = orderStatusActivity.sessionManager;
                    String url = "";
                    // The session is checked before re-authentication; a null throws before any
                    // dialog appears.
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    } else if (!AppUtils.checkReAuth(orderStatusActivity, userSession)) {
                        // An indeterminate, non-cancelable dialog with a custom layout and a
                        // transparent window background. It stays up until a listener dismisses it
                        // or the status-flag branch below does.
                        ProgressDialog progressDialog = ProgressDialog.show(orderStatusActivity, (CharSequence) null, (CharSequence) null, true, false);
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.setContentView(2131559084);
                        Window window = progressDialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        // requestParams.element carries the URL through every step. OrderVolleyRequest
                        // reads it once, when it is constructed.
                        Ref.ObjectRef requestParams = new Ref.ObjectRef();
                        requestParams.element = url;
                        // Each later read of sessionManager is checked again. A null at any of
                        // these points throws UninitializedPropertyAccessException while the
                        // dialog is still showing.
                        UserSession userSession2 = orderStatusActivity.sessionManager;
                        if (userSession2 != null) {
                            // Brokers get the broker order URL keyed by bseid alone; every other
                            // user type takes the client branch.
                            if (Intrinsics.areEqual(userSession2.getUserType(), "broker")) {
                                UserSession userSession3 = orderStatusActivity.sessionManager;
                                if (userSession3 != null) {
                                    String host = userSession3.getHost();
                                    UserSession userSession4 = orderStatusActivity.sessionManager;
                                    if (userSession4 != null) {
                                        // The bseId is appended after the parts passed to
                                        // buildUrl, without URL encoding.
                                        url = UrlBuilder.buildUrl("https://", host, userSession4.getApiPath(), ApiUrls.brokerOrderUrl, "bseid=").append(orderStatusActivity.bseId).toString();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                            } else {
                                UserSession userSession5 = orderStatusActivity.sessionManager;
                                if (userSession5 != null) {
                                    // A status flag of "1" stops here: the dialog just shown is
                                    // dismissed, and no request or navigation follows.
                                    if (!Intrinsics.areEqual(SessionUtils.getStatusFlag(userSession5), "1")) {
                                        UserSession userSession6 = orderStatusActivity.sessionManager;
                                        if (userSession6 != null) {
                                            String host2 = userSession6.getHost();
                                            UserSession userSession7 = orderStatusActivity.sessionManager;
                                            if (userSession7 != null) {
                                                String domain = userSession7.getApiPath();
                                                String clientOrderUrl = ApiUrls.clientOrderUrl;
                                                String bseId = orderStatusActivity.bseId;
                                                UserSession userSession8 = orderStatusActivity.sessionManager;
                                                if (userSession8 != null) {
                                                    JSONObject clientJson = SessionUtils.getClientJson(userSession8);
                                                    // The client URL also carries the client JSON after
                                                    // "&selectedUser=", joined by
                                                    // ViewHelper2.appendParts.
                                                    url = ViewHelper2.appendParts(UrlBuilder.buildUrl("https://", host2, domain, clientOrderUrl, "bseid="), bseId, "&selectedUser=", clientJson);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                            throw null;
                                        }
                                    } else {
                                        progressDialog.dismiss();
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                            }
                            requestParams.element = url;
                            UserSession userSession9 = orderStatusActivity.sessionManager;
                            if (userSession9 != null) {
                                // appendRefreshKey works on the finished URL, so it runs after
                                // both branches and before the request is built.
                                url = AppUtils.appendRefreshKey((String) requestParams.element, userSession9);
                                requestParams.element = url;
                                CartUrlResponseListener cartUrlResponseListener = new CartUrlResponseListener(progressDialog, orderStatusActivity);
                                OrderErrorListener orderErrorListener = new OrderErrorListener(progressDialog, orderStatusActivity);
                                // Both listeners get the same dialog, so whichever one fires
                                // closes it.
                                OrderVolleyRequest orderVolleyRequest = new OrderVolleyRequest(requestParams, orderStatusActivity, cartUrlResponseListener, orderErrorListener);
                                orderVolleyRequest.setRetryPolicy(new OrderStatusCallback(0, orderStatusActivity));
                                RequestQueue requestQueue = orderStatusActivity.sharedQueue();
                                // With caching off, each click fetches a fresh cart URL instead of
                                // reusing a stored response.
                                orderVolleyRequest.setShouldCache(false);
                                requestQueue.add(orderVolleyRequest);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                    }
                } else {
                    // A successful order of any other transaction type needs no payment and goes
                    // back.
                    orderStatusActivity.onBackPressed();
                    return;
                }
            } else {
                orderStatusActivity.onBackPressed();
            }
        } else if (Intrinsics.areEqual(orderStatusActivity.userType, "3")) {
            orderStatusActivity.onBackPressed();
        } else {
            orderStatusActivity.onBackPressed();
        }
    }
}
