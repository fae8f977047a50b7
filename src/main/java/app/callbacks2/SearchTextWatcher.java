/*
 * Turns edits in the SearchFragment's search input into network lookups. Typing, as opposed to
 * picking a suggestion, with at least two characters starts a request; the choice of request
 * depends on the fragment's isExchange flag and its orderType. Exchange mode with a system_orders
 * order type queues a level-user GET through ClientOrdersRequest. Any other case queues either a
 * symbol search or an investor-list GET through ClientLevelRequest. Both paths work out a uid and
 * levelNo from the session, append the session's refresh key to the URL, and send the request on
 * one lazily created queue.
 */
package app.callbacks2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import app.databinding.ActivityBindingBase;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref;
import text.StringUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

/**
 * The fragment must have its binding, userSession, levelList and selectedPosition set before text
 * changes reach this watcher.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment presenter;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.presenter = searchFragment;
    }

    /**
     * The queue is static, so every watcher instance and every search shares it.
     */
    private static RequestQueue sharedQueue;

    /**
     * The method is synchronized so that concurrent first calls cannot create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            // The application context keeps the long-lived queue from holding on to a fragment's
            // context. A null stack lets Volley choose its default HTTP stack.
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) null);
        }
        return sharedQueue;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "char");
        SearchFragment searchFragment = this.presenter;
        ActivityBindingBase activityBindingBase = searchFragment.binding;
        if (activityBindingBase == null) {
            // Throws UninitializedPropertyAccessException when text changes before the binding
            // exists.
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        // The AutoCompleteTextView reports a completion while it writes a chosen suggestion into
        // the field, so picking a suggestion does not start a new search.
        if (!activityBindingBase.searchBar.searchInput.isPerformingCompletion()) {
            // searchText is updated before the length check, so a single character still replaces
            // the stored text even though no request follows.
            searchFragment.searchText = charSequence.toString();
            // "a" sends nothing; "ab" is the shortest text that sends a request.
            if (searchFragment.searchText.length() > 1) {
                // This branch requires both exchange mode and an orderType containing
                // system_orders. Every other combination falls through to the search or
                // investor-list branch below.
                if (searchFragment.isExchange && StringUtils.contains(searchFragment.orderType, "system_orders", false)) {
                    UserSession session = searchFragment.userSession;
                    Intrinsics.checkNotNull(session);
                    // When checkReAuth returns true, the method ends and nothing is queued.
                    if (AppUtils.checkReAuth(searchFragment.getAppContext(), session)) {
                        return;
                    }
                    // The URL is held in a Ref.ObjectRef that starts as an empty string and is
                    // assigned as it is built. The request classes read element once, when they
                    // are constructed below.
                    Ref.ObjectRef requestParams = new Ref.ObjectRef();
                    requestParams.element = "";
                    JSONObject body = new JSONObject();
                    try {
                        UserSession session2 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session2);
                        String uid;
                        String levelNo;
                        // a broker acting for a selected client searches with the client's uid and level
                        resolveUser:
                        {
                            // A user who is not a logged-in broker, or a broker whose client
                            // object is empty, falls through to the session's own uid and levelNo
                            // after the labeled block.
                            if (session2.isLoggedIn()) {
                                UserSession session3 = searchFragment.userSession;
                                Intrinsics.checkNotNull(session3);
                                if (Intrinsics.areEqual(session3.getUserType(), "broker")) {
                                    UserSession session4 = searchFragment.userSession;
                                    Intrinsics.checkNotNull(session4);
                                    String clientObject = session4.getClientObject();
                                    Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                                    if (clientObject.length() == 0) {
                                        UserSession session5 = searchFragment.userSession;
                                        Intrinsics.checkNotNull(session5);
                                        uid = session5.getUid();
                                        Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                                        UserSession session6 = searchFragment.userSession;
                                        Intrinsics.checkNotNull(session6);
                                        levelNo = session6.getLevelNo();
                                        Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                                        break resolveUser;
                                    }
                                    UserSession session5 = searchFragment.userSession;
                                    Intrinsics.checkNotNull(session5);
                                    // optString gives an empty string when the client JSON has no
                                    // uid or levelNo key.
                                    uid = AppUtils.getClientJson(session5).optString("uid");
                                    Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                                    UserSession session6 = searchFragment.userSession;
                                    Intrinsics.checkNotNull(session6);
                                    levelNo = AppUtils.getClientJson(session6).optString("levelNo");
                                    Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                                    break resolveUser;
                                }
                            }
                            UserSession session3 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session3);
                            uid = session3.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            UserSession session4 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session4);
                            levelNo = session4.getLevelNo();
                            Intrinsics.checkNotNullExpressionValue(levelNo, "getLevelNo(...)");
                        }
                        body.put("uid", uid);
                        body.put("levelNo", levelNo);
                        JSONArray filters = new JSONArray();
                        JSONObject nameFilter = new JSONObject();
                        nameFilter.put("nameLike", searchFragment.searchText);
                        filters.put(nameFilter);
                        new JSONObject().put("componentName", "getLevelUser");
                        if (searchFragment.isExchange) {
                            // The levelNo in the URL comes from the level selected in the
                            // fragment, not from the resolved user. A selectedPosition outside
                            // levelList throws here and is caught below, so element stays empty.
                            JSONObject level = (JSONObject) searchFragment.levelList.get(searchFragment.selectedPosition);
                            String optString = level.optString("levelNo");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            UserSession session7 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session7);
                            String host = session7.getHost();
                            UserSession session8 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session8);
                            // filters is inserted as URL-encoded JSON text, for example [{"nameLike":"ab"}].
                            // The page size of 50 matches the page size assumed by
                            // InfiniteScrollListener, and this always asks for page 1.
                            requestParams.element = "https://" + host + session8.getBasePath() + ApiUrls.LEVEL_USERS_URL + "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&levelNo=" + optString + "&pageSize=" + 50 + "&currentPage=1";
                        } else {
                            JSONObject level2 = (JSONObject) searchFragment.levelList.get(searchFragment.selectedPosition);
                            String optString2 = level2.optString("levelNo");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            UserSession session9 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session9);
                            String host2 = session9.getHost();
                            UserSession session10 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session10);
                            requestParams.element = "https://" + host2 + session10.getBasePath() + ApiUrls.LEVEL_USERS_URL + "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&levelNo=" + optString2 + "&pageSize=" + 50 + "&currentPage=1";
                        }
                        // If appendRefreshKey throws, element keeps the URL without the refresh
                        // key.
                        String url = (String) requestParams.element;
                        UserSession session11 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session11);
                        // The refresh key is appended to the URL as built, with filters already
                        // encoded.
                        String appendRefreshKey = AppUtils.appendRefreshKey(url, session11);
                        requestParams.element = appendRefreshKey;
                    } catch (Exception ignored) {
                    }
                    // Success shows the returned string on the fragment. Errors take
                    // FetchErrorHandler's type 0 path, which acts only while the fragment is
                    // added.
                    FragmentResponseHandler orderResponseHandler = new FragmentResponseHandler(searchFragment);
                    FetchErrorHandler errorListener = new FetchErrorHandler(0, searchFragment);
                    Request clientOrdersRequest = new ClientOrdersRequest(requestParams, searchFragment, orderResponseHandler, errorListener);
                    // The retry policy and the cache flag are set before add, because Volley reads
                    // both while it runs the queued request.
                    clientOrdersRequest.setRetryPolicy(new PermissionMap(searchFragment));
                    // One shared request queue serves every search, and caching is off, so every
                    // search reaches the network.
                    RequestQueue clientOrderQueue = getRequestQueue(searchFragment.requestContext());
                    clientOrdersRequest.setShouldCache(false);
                    // Earlier requests are not cancelled when the text changes again, so each one
                    // still reaches its listeners.
                    clientOrderQueue.add(clientOrdersRequest);
                    return;
                }
                UserSession session18 = searchFragment.userSession;
                Intrinsics.checkNotNull(session18);
                // The same re-authentication gate applies to this path: a true result means no
                // request.
                if (AppUtils.checkReAuth(searchFragment.getAppContext(), session18)) {
                    return;
                }
                Ref.ObjectRef requestParams2 = new Ref.ObjectRef();
                requestParams2.element = "";
                JSONObject body2 = new JSONObject();
                try {
                    UserSession session19 = searchFragment.userSession;
                    Intrinsics.checkNotNull(session19);
                    String uid2;
                    String levelNo2;
                    // This uses the same uid and levelNo resolution as the level-user branch.
                    resolveUser:
                    {
                        if (session19.isLoggedIn()) {
                            UserSession session20 = searchFragment.userSession;
                            Intrinsics.checkNotNull(session20);
                            if (Intrinsics.areEqual(session20.getUserType(), "broker")) {
                                UserSession session21 = searchFragment.userSession;
                                Intrinsics.checkNotNull(session21);
                                String clientObject2 = session21.getClientObject();
                                Intrinsics.checkNotNullExpressionValue(clientObject2, "getClientObject(...)");
                                if (clientObject2.length() == 0) {
                                    UserSession session22 = searchFragment.userSession;
                                    Intrinsics.checkNotNull(session22);
                                    uid2 = session22.getUid();
                                    Intrinsics.checkNotNullExpressionValue(uid2, "getUid(...)");
                                    UserSession session23 = searchFragment.userSession;
                                    Intrinsics.checkNotNull(session23);
                                    levelNo2 = session23.getLevelNo();
                                    Intrinsics.checkNotNullExpressionValue(levelNo2, "getLevelNo(...)");
                                    break resolveUser;
                                }
                                UserSession session22 = searchFragment.userSession;
                                Intrinsics.checkNotNull(session22);
                                uid2 = AppUtils.getClientJson(session22).optString("uid");
                                Intrinsics.checkNotNullExpressionValue(uid2, "optString(...)");
                                UserSession session23 = searchFragment.userSession;
                                Intrinsics.checkNotNull(session23);
                                levelNo2 = AppUtils.getClientJson(session23).optString("levelNo");
                                Intrinsics.checkNotNullExpressionValue(levelNo2, "optString(...)");
                                break resolveUser;
                            }
                        }
                        UserSession session20 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session20);
                        uid2 = session20.getUid();
                        Intrinsics.checkNotNullExpressionValue(uid2, "getUid(...)");
                        UserSession session21 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session21);
                        levelNo2 = session21.getLevelNo();
                        Intrinsics.checkNotNullExpressionValue(levelNo2, "getLevelNo(...)");
                    }
                    body2.put("uid", uid2);
                    body2.put("levelNo", levelNo2);
                    String url2;
                    // In exchange mode, searchText is URL-encoded and exchange is concatenated into
                    // the query as it stands.
                    if (searchFragment.isExchange) {
                        UserSession session24 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session24);
                        String host5 = session24.getHost();
                        UserSession session25 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session25);
                        url2 = "https://" + host5 + session25.getBasePath() + ApiUrls.SEARCH_URL + "search=" + URLEncoder.encode(searchFragment.searchText, "UTF-8") + "&exchange=" + searchFragment.exchange;
                    } else {
                        // A session flag of "1" stops a non-exchange search here. Because this
                        // return leaves the method from inside the try, no request is queued,
                        // whereas an exception still lets one be queued.
                        if (Intrinsics.areEqual(SessionUtils.getSessionFlag(searchFragment.userSession), "1")) {
                            return;
                        }
                        UserSession session26 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session26);
                        String host6 = session26.getHost();
                        UserSession session27 = searchFragment.userSession;
                        Intrinsics.checkNotNull(session27);
                        // investorUid and selectedUser are concatenated without URL encoding,
                        // unlike searchText in the exchange URL.
                        url2 = "https://" + host6 + session27.getBasePath() + ApiUrls.INVESTOR_LIST_URL + "&type=1&investorUid=" + SessionUtils.getInvestorUid(searchFragment.userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(searchFragment.userSession);
                    }
                    requestParams2.element = url2;
                    UserSession session28 = searchFragment.userSession;
                    Intrinsics.checkNotNull(session28);
                    // Like the level-user URL, this one is sent without URL decoding.
                    requestParams2.element = AppUtils.appendRefreshKey(url2, session28);
                } catch (Exception ignored) {
                }
                // DispatchCallback with type 0 takes the response string, and CountriesCallback
                // handles errors for this request.
                DispatchCallback successListener = new DispatchCallback(0, searchFragment);
                CountriesCallback errorListener2 = new CountriesCallback(searchFragment);
                Request clientRequest = new ClientLevelRequest(requestParams2, searchFragment, successListener, errorListener2);
                // This path uses a SessionExpiryNotifier as its retry policy, whereas the
                // level-user path uses PermissionMap.
                clientRequest.setRetryPolicy(new SessionExpiryNotifier(searchFragment));
                RequestQueue clientQueue = getRequestQueue(searchFragment.requestContext());
                clientRequest.setShouldCache(false);
                clientQueue.add(clientRequest);
            }
        }
    }
}
