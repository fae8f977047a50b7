/*
 * Runs a server-side order search as the user types in the orders filter field. Each change,
 * except an autocomplete completion, is stored in the activity's filterText; once it has two or
 * more characters, a request is queued. Brokers viewing system_orders query the paged orders list
 * with a nameLike filter at the selected level. Other brokers query the order search endpoint by
 * text and exchange, and non-brokers query investor orders. Each queued request gets the refresh
 * key and goes uncached through OrderStatusStringRequest, with results handled by ResponseHandler
 * and errors by ResponseErrorHandler, both of kind 0.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OrdersBinding;
import app.onboarding.ComponentSessionHandler;
import app.onboarding.OrderStatusStringRequest;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class OrderSearchTextWatcher implements TextWatcher {
    public final BseNseInvestOrderActivity activity;

    public OrderSearchTextWatcher(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Nothing happens after the edit; the search is driven from onTextChanged alone.
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "char");
        BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
        OrdersBinding activityBindingBase = bseNseInvestOrderActivity.binding;
        // binding must be initialised before text arrives; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (activityBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        } else if (!activityBindingBase.filter.searchText.isPerformingCompletion()) {
            // filterText is overwritten on every other change, even below the length threshold, so
            // the activity always holds the current text. Example: "a" (length 1) only updates
            // filterText, while "ab" (length 2) also sends a request.
            bseNseInvestOrderActivity.filterText = charSequence.toString();
            if (bseNseInvestOrderActivity.filterText.length() > 1) {
                // equals with false is a case-sensitive match, so only the exact "system_orders"
                // takes the paged-list path. Any other order type, or any non-broker, takes the
                // search path below.
                if (bseNseInvestOrderActivity.isBroker && StringsKt.equals(bseNseInvestOrderActivity.orderType, "system_orders", false)) {
                    UserSession userSession = bseNseInvestOrderActivity.session;
                    // session is expected to be set here; a null fails checkNotNull before any
                    // request is built.
                    Intrinsics.checkNotNull(userSession);
                    // If checkReAuth returns true, no request is made for this keystroke.
                    if (!AppUtils.checkReAuth(bseNseInvestOrderActivity, userSession)) {
                        Ref.ObjectRef requestParams = new Ref.ObjectRef();
                        // The URL is assembled into requestParams.element, the holder handed to
                        // OrderStatusStringRequest below.
                        requestParams.element = "";
                        JSONObject jsonObject = new JSONObject();
                        try {
                            UserSession userSession2 = bseNseInvestOrderActivity.session;
                            Intrinsics.checkNotNull(userSession2);
                            String uid;
                            String levelNo;
                            // A broker acting for a selected client searches with that client's uid and level.
                            credentials:
                            {
                                // A user who is not logged in, or is logged in as a non-broker,
                                // falls through to the session's own uid and levelNo after the
                                // inner checks.
                                if (userSession2.isLoggedIn()) {
                                    UserSession userSession3 = bseNseInvestOrderActivity.session;
                                    Intrinsics.checkNotNull(userSession3);
                                    if (Intrinsics.areEqual(userSession3.getUserType(), "broker")) {
                                        UserSession userSession4 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession4);
                                        String clientObject = userSession4.getClientObject();
                                        Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                                        // With an empty client object the broker's own uid and
                                        // levelNo are used. Otherwise both come from the client
                                        // object, where optString gives an empty string for a
                                        // missing key.
                                        if (clientObject.length() == 0) {
                                            UserSession userSession5 = bseNseInvestOrderActivity.session;
                                            Intrinsics.checkNotNull(userSession5);
                                            uid = userSession5.getUid();
                                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                            UserSession userSession6 = bseNseInvestOrderActivity.session;
                                            Intrinsics.checkNotNull(userSession6);
                                            levelNo = userSession6.getLevelNo();
                                            Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                                            break credentials;
                                        }
                                        UserSession userSession5 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession5);
                                        uid = AppUtils.getClientObject2(userSession5).optString("uid");
                                        Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                                        UserSession userSession6 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession6);
                                        levelNo = AppUtils.getClientObject2(userSession6).optString("levelNo");
                                        Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                                        break credentials;
                                    }
                                }
                                UserSession userSession3 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession3);
                                uid = userSession3.getUid();
                                Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                UserSession userSession4 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession4);
                                levelNo = userSession4.getLevelNo();
                                Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                            }
                            jsonObject.put("uid", uid);
                            jsonObject.put("levelNo", levelNo);
                            // filters is a one-element array, e.g. [{"nameLike":"ab"}] for the
                            // text "ab". Its text goes into the query string URL-encoded.
                            JSONArray filters = new JSONArray();
                            JSONObject nameFilter = new JSONObject();
                            nameFilter.put("nameLike", bseNseInvestOrderActivity.filterText);
                            filters.put(nameFilter);
                            new JSONObject().put("componentName", "getLevelUser");
                            if (bseNseInvestOrderActivity.isBroker) {
                                // levelIndex selects the levelList entry whose levelNo goes into
                                // the query. An index outside the list throws, and the catch below
                                // swallows it.
                                String selectedLevelNo = ((JSONObject) bseNseInvestOrderActivity.levelList.get(bseNseInvestOrderActivity.levelIndex)).optString("levelNo");
                                Intrinsics.checkNotNullExpressionValue(selectedLevelNo, "optString(...)");
                                UserSession userSession7 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession7);
                                String host = userSession7.getHost();
                                UserSession userSession8 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession8);
                                // Example for "ab": the query reads
                                // filters=%5B%7B%22nameLike%22%3A%22ab%22%7D%5D&levelNo=…&pageSize=50&currentPage=1.
                                // A search always starts at page 1 with 50 rows, the same page
                                // size InvestOrderScrollListener divides by.
                                requestParams.element = "https://" + host + userSession8.getApiPath() + ApiUrls.ordersListUrl + "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&levelNo=" + selectedLevelNo + "&pageSize=50&currentPage=1";
                            } else {
                                String selectedLevelNo2 = ((JSONObject) bseNseInvestOrderActivity.levelList.get(bseNseInvestOrderActivity.levelIndex)).optString("levelNo");
                                Intrinsics.checkNotNullExpressionValue(selectedLevelNo2, "optString(...)");
                                UserSession userSession9 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession9);
                                String host2 = userSession9.getHost();
                                UserSession userSession10 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession10);
                                requestParams.element = "https://" + host2 + userSession10.getApiPath() + ApiUrls.ordersListUrl + "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&levelNo=" + selectedLevelNo2 + "&pageSize=50&currentPage=1";
                            }
                            String url = (String) requestParams.element;
                            UserSession userSession11 = bseNseInvestOrderActivity.session;
                            Intrinsics.checkNotNull(userSession11);
                            // The refresh key is added to the finished URL, which is used as is
                            // when the request is built.
                            String refreshedUrl = AppUtils.appendRefreshKey(url, userSession11);
                            requestParams.element = refreshedUrl;
                        } catch (Exception ignored) {
                        }
                        // The request is queued even if building the URL threw, using whatever
                        // requestParams.element last received.
                        ResponseHandler responseHandler = new ResponseHandler(bseNseInvestOrderActivity, 0);
                        app.order.ResponseErrorHandler searchErrorHandler = new app.order.ResponseErrorHandler(bseNseInvestOrderActivity, 0);
                        OrderStatusStringRequest orderStatusStringRequest = new OrderStatusStringRequest(requestParams, bseNseInvestOrderActivity, responseHandler, searchErrorHandler);
                        // ComponentSessionHandler of kind 1 serves as the retry policy, and
                        // caching is off, so each qualifying keystroke reaches the server.
                        orderStatusStringRequest.setRetryPolicy(new ComponentSessionHandler(bseNseInvestOrderActivity, 1));
                        // This method never cancels an earlier search, so responses for successive
                        // keystrokes can all arrive.
                        RequestQueue requestQueue = bseNseInvestOrderActivity.sharedQueue();
                        orderStatusStringRequest.setShouldCache(false);
                        requestQueue.add(orderStatusStringRequest);
                    }
                } else {
                    // The same re-authentication gate as on the system_orders path: when
                    // checkReAuth is true, nothing is queued.
                    UserSession userSession25 = bseNseInvestOrderActivity.session;
                    Intrinsics.checkNotNull(userSession25);
                    if (!AppUtils.checkReAuth(bseNseInvestOrderActivity, userSession25)) {
                        Ref.ObjectRef requestParams2 = new Ref.ObjectRef();
                        requestParams2.element = "";
                        JSONObject jsonObject5 = new JSONObject();
                        try {
                            UserSession userSession26 = bseNseInvestOrderActivity.session;
                            Intrinsics.checkNotNull(userSession26);
                            String uid;
                            String levelNo;
                            // A broker acting for a selected client searches with that client's uid and level.
                            credentials:
                            {
                                // uid and levelNo are resolved exactly as on the system_orders
                                // path above.
                                if (userSession26.isLoggedIn()) {
                                    UserSession userSession27 = bseNseInvestOrderActivity.session;
                                    Intrinsics.checkNotNull(userSession27);
                                    if (Intrinsics.areEqual(userSession27.getUserType(), "broker")) {
                                        UserSession userSession28 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession28);
                                        String clientObject2 = userSession28.getClientObject();
                                        Intrinsics.checkNotNullExpressionValue(clientObject2, "getClientObject(...)");
                                        if (clientObject2.length() == 0) {
                                            UserSession userSession29 = bseNseInvestOrderActivity.session;
                                            Intrinsics.checkNotNull(userSession29);
                                            uid = userSession29.getUid();
                                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                            UserSession userSession30 = bseNseInvestOrderActivity.session;
                                            Intrinsics.checkNotNull(userSession30);
                                            levelNo = userSession30.getLevelNo();
                                            Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                                            break credentials;
                                        }
                                        UserSession userSession29 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession29);
                                        uid = AppUtils.getClientObject2(userSession29).optString("uid");
                                        Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                                        UserSession userSession30 = bseNseInvestOrderActivity.session;
                                        Intrinsics.checkNotNull(userSession30);
                                        levelNo = AppUtils.getClientObject2(userSession30).optString("levelNo");
                                        Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                                        break credentials;
                                    }
                                }
                                UserSession userSession27 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession27);
                                uid = userSession27.getUid();
                                Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                UserSession userSession28 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession28);
                                levelNo = userSession28.getLevelNo();
                                Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                            }
                            jsonObject5.put("uid", uid);
                            jsonObject5.put("levelNo", levelNo);
                            String url;
                            // Brokers search by text and exchange. filterText is URL-encoded
                            // before it is placed in the query.
                            if (bseNseInvestOrderActivity.isBroker) {
                                UserSession userSession31 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession31);
                                String host5 = userSession31.getHost();
                                UserSession userSession32 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession32);
                                // For "ab c", URLEncoder gives search=ab+c; exchange is appended
                                // as is, without encoding.
                                url = "https://" + host5 + userSession32.getApiPath() + ApiUrls.searchOrdersUrl + "search=" + URLEncoder.encode(bseNseInvestOrderActivity.filterText, "UTF-8") + "&exchange=" + bseNseInvestOrderActivity.exchange;
                            } else {
                                // A status flag of "1" returns from onTextChanged with nothing
                                // queued, because the return sits inside the try before the
                                // request is built.
                                if (Intrinsics.areEqual(SessionUtils.getStatusFlag(bseNseInvestOrderActivity.session), "1")) {
                                    return;
                                }
                                UserSession userSession33 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession33);
                                String host6 = userSession33.getHost();
                                UserSession userSession34 = bseNseInvestOrderActivity.session;
                                Intrinsics.checkNotNull(userSession34);
                                // The investor URL carries no search text; filterText only gates
                                // this request by its length.
                                url = "https://" + host6 + userSession34.getApiPath() + ApiUrls.investorOrdersUrl + "&type=1&investorUid=" + SessionUtils.getInvestorUid(bseNseInvestOrderActivity.session) + "&selectedUser=" + SessionUtils.getClientJson(bseNseInvestOrderActivity.session);
                            }
                            requestParams2.element = url;
                            UserSession userSession50 = bseNseInvestOrderActivity.session;
                            Intrinsics.checkNotNull(userSession50);
                            // As on the "system_orders" path, this URL is not URL-decoded after
                            // the refresh key is added.
                            requestParams2.element = AppUtils.appendRefreshKey(url, userSession50);
                        } catch (Exception ignored) {
                        }
                        ResponseHandler confirmFragment = new ResponseHandler(bseNseInvestOrderActivity, 0);
                        app.order.ResponseErrorHandler responseErrorHandler = new app.order.ResponseErrorHandler(bseNseInvestOrderActivity, 0);
                        OrderStatusStringRequest fundPickRequest = new OrderStatusStringRequest(requestParams2, bseNseInvestOrderActivity, confirmFragment, responseErrorHandler);
                        fundPickRequest.setRetryPolicy(new ComponentSessionHandler(bseNseInvestOrderActivity, 1));
                        RequestQueue requestQueue = bseNseInvestOrderActivity.sharedQueue();
                        fundPickRequest.setShouldCache(false);
                        requestQueue.add(fundPickRequest);
                    }
                }
            }
        }
    }
}
