/*
 * Runs a server search as the user types in the fragment's search bar. Each change that is not
 * caused by applying an autocomplete suggestion is stored in searchText. With two or more
 * characters and a broker user, the order type chooses the request. For "system_orders" it builds
 * a level-user filter URL, sent as a TransactionRequest and answered by StringResponseListener.
 * For "all_orders" it builds an order search URL, sent as a SearchRequest and answered by
 * SearchResponseListener. Both paths send nothing when AppUtils.checkReAuth returns true, append
 * the session's refresh key, and add uncached requests to the fragment's shared queue.
 */
package app.orders;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ActivityBindingBase;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchTextWatcher implements TextWatcher {
    public final OrdersFragment owner;

    public SearchTextWatcher(OrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the null check runs here and in beforeTextChanged; all of the work happens in
        // onTextChanged.
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "char");
        OrdersFragment ordersFragment = owner;
        ActivityBindingBase activityBindingBase = ordersFragment.binding;
        if (activityBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        // Skips changes that the view makes itself when a suggestion is applied, so choosing a
        // suggestion neither starts a search nor overwrites searchText.
        if (activityBindingBase.searchBar.searchInput.isPerformingCompletion()) {
            return;
        }
        // Every other change is stored, even a single character; the URL builders below read
        // searchText, not the callback argument.
        ordersFragment.searchText = charSequence.toString();
        String searchText = ordersFragment.searchText;
        // Example: "a" sends nothing, while "ab" can send a search.
        if (searchText.length() > 1) {
            String orderType = ordersFragment.orderType;
            // This equals check is case-sensitive, unlike the ignore-case check in
            // OrderListListener, so "System_Orders" matches neither branch here.
            if (ordersFragment.isBroker && StringsKt.equals(orderType, "system_orders", false)) {
                UserSession userSession = ordersFragment.session;
                Intrinsics.checkNotNull(userSession);
                // A true result from checkReAuth stops this keystroke's search entirely; nothing
                // is queued.
                if (!AppUtils.checkReAuth(ordersFragment.getHostActivity(), userSession)) {
                    Ref.ObjectRef urlRef = new Ref.ObjectRef();
                    // If any step in the try block throws, the exception is swallowed and the
                    // request is still built from whatever urlRef holds at that point, possibly
                    // the empty string.
                    urlRef.element = "";
                    JSONObject jSONObject = new JSONObject();
                    try {
                        String uid;
                        String levelNo;
                        if (ordersFragment.isBroker) {
                            UserSession userSession2 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession2);
                            uid = userSession2.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            UserSession userSession3 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession3);
                            levelNo = userSession3.getLevelNo();
                            Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                        } else {
                            UserSession userSession4 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession4);
                            uid = AppUtils.getClientObject2(userSession4).optString("uid");
                            Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                            UserSession userSession5 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession5);
                            levelNo = AppUtils.getClientObject2(userSession5).optString("levelNo");
                            Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                        }
                        jSONObject.put("uid", uid);
                        jSONObject.put("levelNo", levelNo);
                        // The filter is a one-element array such as [{"nameLike":"ab"}], placed
                        // into the query as URL-encoded JSON text.
                        JSONArray jSONArray = new JSONArray();
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("nameLike", ordersFragment.searchText);
                        jSONArray.put(jSONObject2);
                        new JSONObject().put("componentName", "getLevelUser");
                        if (ordersFragment.isBroker) {
                            // selectedIndex must point at a JSONObject in levelItems. An
                            // out-of-range index throws here, is caught below, and leaves urlRef
                            // empty.
                            String selectedLevelNo = ((JSONObject) ordersFragment.levelItems.get(ordersFragment.selectedIndex)).optString("levelNo");
                            Intrinsics.checkNotNullExpressionValue(selectedLevelNo, "optString(...)");
                            UserSession userSession6 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession6);
                            String host = userSession6.getHost();
                            UserSession userSession7 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession7);
                            // Query shape: filters=<URL-encoded array>&levelNo=<selected
                            // level>&pageSize=50&currentPage=1. Only the first page of up to 50
                            // matches is requested.
                            urlRef.element = "https://" + host + userSession7.getBasePath() + ApiUrls.LEVEL_USERS_URL + "filters=" + URLEncoder.encode(jSONArray.toString(), "UTF-8") + "&levelNo=" + selectedLevelNo
                                    + "&pageSize=50&currentPage=1";
                        } else {
                            String selectedLevelNo = ((JSONObject) ordersFragment.levelItems.get(ordersFragment.selectedIndex)).optString("levelNo");
                            Intrinsics.checkNotNullExpressionValue(selectedLevelNo, "optString(...)");
                            UserSession userSession8 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession8);
                            String host = userSession8.getHost();
                            UserSession userSession9 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession9);
                            urlRef.element = "https://" + host + userSession9.getBasePath() + ApiUrls.LEVEL_USERS_URL + "filters=" + URLEncoder.encode(jSONArray.toString(), "UTF-8") + "&levelNo=" + selectedLevelNo
                                    + "&pageSize=50&currentPage=1";
                        }
                        String str2 = (String) urlRef.element;
                        UserSession userSession10 = ordersFragment.session;
                        Intrinsics.checkNotNull(userSession10);
                        // The refresh key is appended last, after the whole query is assembled;
                        // AppUtils decides its form.
                        urlRef.element = AppUtils.appendRefreshKey(str2, userSession10);
                    } catch (Exception e) {
                    }
                    // StringResponseListener passes the body to showSearchResults, just as
                    // SearchResponseListener does. Errors go to a SessionCallback built with 0 and
                    // the fragment.
                    StringResponseListener stringResponseListener = new StringResponseListener(ordersFragment);
                    SessionCallback sessionCallback = new SessionCallback(0, ordersFragment);
                    TransactionRequest transactionRequest = new TransactionRequest(urlRef, ordersFragment, stringResponseListener, sessionCallback);
                    // OrdersRetryPolicy is built with 0 on this path and with 1 on the
                    // order-search path below.
                    transactionRequest.setRetryPolicy(new OrdersRetryPolicy(0, ordersFragment));
                    // Searches go through the screen's one request queue.
                    RequestQueue requestQueue = ordersFragment.sharedQueue();
                    // Caching is off, so a repeated text fetches fresh results instead of reusing
                    // a stored reply for the same URL.
                    transactionRequest.setShouldCache(false);
                    requestQueue.add(transactionRequest);
                }
            } else if (ordersFragment.isBroker && StringsKt.equals(orderType, "all_orders", false)) {
                UserSession userSession11 = ordersFragment.session;
                Intrinsics.checkNotNull(userSession11);
                if (!AppUtils.checkReAuth(ordersFragment.getHostActivity(), userSession11)) {
                    Ref.ObjectRef searchUrlRef = new Ref.ObjectRef();
                    searchUrlRef.element = "";
                    JSONObject jSONObject3 = new JSONObject();
                    try {
                        UserSession userSession12 = ordersFragment.session;
                        Intrinsics.checkNotNull(userSession12);
                        String uid;
                        String levelNo;
                        // A broker partner with a selected client searches with that client's ids
                        resolveIds:
                        {
                            // Example: for a broker partner session, an empty client object means
                            // the session's own uid and levelNo are used, and a non-empty one
                            // means the client's ids are used. Every other session uses its own
                            // ids.
                            if (userSession12.isPartnerSession()) {
                                UserSession userSession13 = ordersFragment.session;
                                Intrinsics.checkNotNull(userSession13);
                                if (Intrinsics.areEqual(userSession13.getUserType(), "broker")) {
                                    UserSession userSession14 = ordersFragment.session;
                                    Intrinsics.checkNotNull(userSession14);
                                    String clientObject = userSession14.getClientObject();
                                    Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                                    if (clientObject.length() == 0) {
                                        UserSession userSession15 = ordersFragment.session;
                                        Intrinsics.checkNotNull(userSession15);
                                        uid = userSession15.getUid();
                                        Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                        UserSession userSession16 = ordersFragment.session;
                                        Intrinsics.checkNotNull(userSession16);
                                        levelNo = userSession16.getLevelNo();
                                        Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                                        break resolveIds;
                                    }
                                    UserSession userSession17 = ordersFragment.session;
                                    Intrinsics.checkNotNull(userSession17);
                                    uid = AppUtils.getClientObject2(userSession17).optString("uid");
                                    Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                                    UserSession userSession18 = ordersFragment.session;
                                    Intrinsics.checkNotNull(userSession18);
                                    levelNo = AppUtils.getClientObject2(userSession18).optString("levelNo");
                                    Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                                    break resolveIds;
                                }
                            }
                            // Reached for sessions that are not partner sessions, and for partner
                            // sessions whose user type is not "broker".
                            UserSession userSession21 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession21);
                            uid = userSession21.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            UserSession userSession22 = ordersFragment.session;
                            Intrinsics.checkNotNull(userSession22);
                            levelNo = userSession22.getLevelNo();
                            Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                        }
                        jSONObject3.put("uid", uid);
                        jSONObject3.put("levelNo", levelNo);
                        UserSession userSession23 = ordersFragment.session;
                        Intrinsics.checkNotNull(userSession23);
                        String host = userSession23.getHost();
                        UserSession userSession24 = ordersFragment.session;
                        Intrinsics.checkNotNull(userSession24);
                        // The search text is URL-encoded before it is appended.
                        String searchUrl = "https://" + host + userSession24.getBasePath() + ApiUrls.ORDER_SEARCH_URL + "search=" + URLEncoder.encode(ordersFragment.searchText, "UTF-8");
                        searchUrlRef.element = searchUrl;
                        UserSession userSession25 = ordersFragment.session;
                        Intrinsics.checkNotNull(userSession25);
                        // searchUrlRef first holds the plain search URL and is then replaced by
                        // the same URL with the refresh key appended.
                        searchUrlRef.element = AppUtils.appendRefreshKey(searchUrl, userSession25);
                    } catch (Exception e3) {
                    }
                    // Results go to showSearchResults, and errors are reported only while the
                    // fragment is active.
                    SearchResponseListener searchResponseListener = new SearchResponseListener(ordersFragment);
                    SearchErrorListener searchErrorListener = new SearchErrorListener(ordersFragment);
                    SearchRequest searchRequest = new SearchRequest(searchUrlRef, ordersFragment, searchResponseListener, searchErrorListener);
                    searchRequest.setRetryPolicy(new OrdersRetryPolicy(1, ordersFragment));
                    RequestQueue requestQueue2 = ordersFragment.sharedQueue();
                    searchRequest.setShouldCache(false);
                    requestQueue2.add(searchRequest);
                }
            }
        }
    }
}
