/*
 * Turns each search-box text change into either an emptied scheme list or one paged scheme-search
 * HTTP request. For a non-empty query it reads the ordering, the filter fields and the user
 * session from the held activity, and packs eight single-key filter objects into a JSON array. It
 * then picks one of six URL shapes from three facts: whether the session has a domain name,
 * whether the user is logged in, and whether the user is a broker without a selected client. The
 * chosen URL gets a refresh key appended, a shimmer placeholder is shown, and the request is added
 * to a lazily created static Volley queue with caching off. Re-authentication or an access flag of
 * "1" ends the call before any request is made.
 */
package app.misc;

import app.fund.pick.SearchSchemeRequest;
import app.fund.pick.SearchSchemeResponseListener;
import app.fund.pick.SessionExpiryRetryPolicy;
import app.invalidation.UrlBuilder;
import app.onboarding.ResultCallback;
import app.databinding.ShimmerListBinding;
import app.scheme.ui.SchemeAdapter;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.toolbox.Volley;

import lorvabex.common.topscheme.SearchSchemeActivity;

import java.util.ArrayList;

import androidx.appcompat.widget.SearchView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Search-view listener for the scheme search screen. Each text change either clears the list or
 * builds a filtered search URL from the screen's session and filter state and queues one request.
 * `activity` must hold a SearchSchemeActivity when the query text changes, otherwise the cast throws
 * ClassCastException.
 */
public final class SchemeSearchListener implements SearchView.OnQueryTextListener {
    /**
     * Public and untyped, with no setter; the listener keeps no other reference to the screen and
     * reads all its state through this field on every change.
     */
    public Object activity;
    /**
     * Static, so every instance of this listener shares one queue for the life of the process; it
     * stays null until the first non-empty query.
     */
    private static RequestQueue requestQueue;

    /**
     * Returns false on every path, so the SearchView's own handling of the change is never
     * suppressed. Empty text clears the results locally with no network call. Any other text ends
     * in at most one queued request.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        // Fails fast with a Kotlin runtime exception if the framework ever passes null.
        Intrinsics.checkNotNullParameter(query, "query");
        // Only the exact empty string clears; whitespace-only text such as " " still goes to the
        // server as a schemeNameLike filter.
        if (query.equals("")) {
            // An empty list handed to the adapter clears the shown results, and the screen's
            // defaultPeriod is passed along unchanged.
            ArrayList arrayList = new ArrayList();
            SearchSchemeActivity searchSchemeActivity = (SearchSchemeActivity) this.activity;
            SchemeAdapter schemeAdapter = searchSchemeActivity.schemeAdapter;
            // The adapter, session and binding fields are checked like Kotlin lateinit properties:
            // null here throws an uninitialized-property exception naming the field instead of a
            // plain NullPointerException.
            if (schemeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                throw null;
            }
            schemeAdapter.updateSchemes(searchSchemeActivity.defaultPeriod, arrayList);
        } else {
            String nameQuery = query.toString();
            SearchSchemeActivity searchSchemeActivity2 = (SearchSchemeActivity) this.activity;
            searchSchemeActivity2.getClass();
            // The screen's defaultPeriod becomes the orderBy value in all six URL shapes, and
            // orderByDesc is always true.
            String orderBy = searchSchemeActivity2.defaultPeriod;
            JSONObject ratioFilter = new JSONObject();
            JSONObject nameFilter = new JSONObject();
            JSONObject objectiveFilter = new JSONObject();
            JSONObject fundFilter = new JSONObject();
            JSONObject nseFilter = new JSONObject();
            JSONObject bseFilter = new JSONObject();
            JSONObject mfuFilter = new JSONObject();
            JSONObject nseInvestFilter = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            // Values are copied as they stand from the screen's fields. A value that is a null
            // object leaves its filter as an empty {} entry in the array.
            try {
                ratioFilter.put("ratio", "false");
                nameFilter.put("schemeNameLike", nameQuery);
                objectiveFilter.put("objectiveid", searchSchemeActivity2.searchText);
                fundFilter.put("fundid", searchSchemeActivity2.selectedScheme);
                nseFilter.put("hasNseCode", searchSchemeActivity2.isOneYearPeriod);
                bseFilter.put("hasBseCode", searchSchemeActivity2.isTwoYearPeriod);
                mfuFilter.put("hasMfuCode", searchSchemeActivity2.isThreeYearPeriod);
                nseInvestFilter.put("hasNseInvestCode", searchSchemeActivity2.isFourYearPeriod);
            } catch (JSONException e) {
                // The checked JSONException is rethrown as is rather than wrapped, so it escapes
                // this method, whose signature does not declare it.
                throw sneakyThrow(e);
            }
            // The array is later appended to the URL as its percent-encoded JSON text, encoded from
            // e.g. [{"ratio":"false"},{"schemeNameLike":"abc"},...].
            jSONArray.put(ratioFilter);
            jSONArray.put(nameFilter);
            jSONArray.put(objectiveFilter);
            jSONArray.put(fundFilter);
            jSONArray.put(nseFilter);
            jSONArray.put(bseFilter);
            jSONArray.put(mfuFilter);
            jSONArray.put(nseInvestFilter);
            // Uri.encode escapes brackets, braces, quotes and colons, so the whole array travels
            // as one query value; for example [{"ratio":"false"}] becomes
            // %5B%7B%22ratio%22%3A%22false%22%7D%5D.
            String filters = Uri.encode(jSONArray.toString());
            // Kotlin mutable holder. Whichever branch runs writes the URL into element; the URL
            // with the refresh key later replaces it, and the holder itself, not a string, is
            // handed to the request.
            Ref.ObjectRef requestParams = new Ref.ObjectRef();
            UserSession userSession = searchSchemeActivity2.session;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // Without a domain name the demo host is used.
            urlSelection:
            if (TextUtils.isEmpty(userSession.getDomainName())) {
                UserSession userSession2 = searchSchemeActivity2.session;
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // Logged-out users with no domain name get the public search path with domain=demo
                // and no extra session parameters.
                if (!userSession2.isLoggedIn()) {
                    UserSession userSession3 = searchSchemeActivity2.session;
                    if (userSession3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // buildUrl returns a StringBuilder that is then extended with the fixed paging
                    // (page 1, 20 per page), the transaction flag and the encoded filters.
                    requestParams.element = UrlBuilder.buildUrl("https://demo", userSession3.getHostSuffix(), ApiUrls.searchSchemesPath, "?domain=demo&currentPage=1&pageSize=20&orderBy=", orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=").append(filters).toString();
                } else {
                    UserSession userSession4 = searchSchemeActivity2.session;
                    if (userSession4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // checkReAuth gets the activity together with the session. A true result ends
                    // the call with no URL, no shimmer and no request.
                    if (AppUtils.checkReAuth(searchSchemeActivity2, userSession4)) {
                        return false;
                    }
                    UserSession userSession5 = searchSchemeActivity2.session;
                    if (userSession5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // Only the exact user type "broker" can take the broker path. Any other type,
                    // or a broker with a selected client, falls through to the client search.
                    if (Intrinsics.areEqual(userSession5.getUserType(), "broker")) {
                        UserSession userSession6 = searchSchemeActivity2.session;
                        if (userSession6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        String clientObject = userSession6.getClientObject();
                        // Kotlin check that throws if getClientObject returns null, so a missing
                        // client object is an error, not a broker-wide search.
                        Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                        // A broker without a selected client searches the broker-wide list.
                        if (clientObject.length() == 0) {
                            UserSession userSession7 = searchSchemeActivity2.session;
                            if (userSession7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            String hostSuffix = userSession7.getHostSuffix();
                            String brokerPath = ApiUrls.brokerSearchSchemesPath;
                            UserSession userSession8 = searchSchemeActivity2.session;
                            if (userSession8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // The broker URL carries no domain or selectedUser parameter; the
                            // extra session parameters from SessionUtils are appended at the very
                            // end.
                            requestParams.element = UrlBuilder.buildUrl("https://demo", hostSuffix, brokerPath, "?currentPage=1&pageSize=20&orderBy=", orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=").append(filters).append(SessionUtils.getExtraParams(userSession8)).toString();
                            break urlSelection;
                        }
                    }
                    UserSession userSession9 = searchSchemeActivity2.session;
                    if (userSession9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // An access flag of exactly "1" stops the search here, after the broker check,
                    // returning false as every other path does.
                    if (Intrinsics.areEqual(SessionUtils.getAccessFlag(userSession9), "1")) {
                        return false;
                    }
                    UserSession userSession10 = searchSchemeActivity2.session;
                    if (userSession10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String hostSuffix2 = userSession10.getHostSuffix();
                    String clientPath = ApiUrls.clientSearchSchemesPath;
                    UserSession userSession11 = searchSchemeActivity2.session;
                    if (userSession11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The selected-user JSON object is appended later through its toString JSON
                    // text after selectedUser=, followed by the extra session parameters.
                    JSONObject selectedUser = SessionUtils.getSelectedUser(userSession11);
                    UserSession userSession12 = searchSchemeActivity2.session;
                    if (userSession12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    requestParams.element = UrlBuilder.buildUrl("https://demo", hostSuffix2, clientPath, "?currentPage=1&pageSize=20&orderBy=", orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=").append(filters).append("&selectedUser=").append(selectedUser).append(SessionUtils.getExtraParams(userSession12)).toString();
                }
            } else {
                UserSession userSession13 = searchSchemeActivity2.session;
                if (userSession13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (!userSession13.isLoggedIn()) {
                    UserSession userSession14 = searchSchemeActivity2.session;
                    if (userSession14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String domainName = userSession14.getDomainName();
                    UserSession userSession15 = searchSchemeActivity2.session;
                    if (userSession15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String hostSuffix3 = userSession15.getHostSuffix();
                    String searchPath = ApiUrls.searchSchemesPath;
                    UserSession userSession16 = searchSchemeActivity2.session;
                    if (userSession16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String domainParam = userSession16.getDomainName();
                    StringBuilder urlBuilder = UrlBuilder.buildUrl("https://", domainName, hostSuffix3, searchPath, "?domain=");
                    urlBuilder.append(domainParam).append("&currentPage=1&pageSize=20&orderBy=").append(orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=");
                    urlBuilder.append(filters);
                    requestParams.element = urlBuilder.toString();
                } else {
                    UserSession userSession17 = searchSchemeActivity2.session;
                    if (userSession17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // Same re-authentication gate as the demo branch: if it triggers, nothing is
                    // built or queued.
                    if (AppUtils.checkReAuth(searchSchemeActivity2, userSession17)) {
                        return false;
                    }
                    UserSession userSession18 = searchSchemeActivity2.session;
                    if (userSession18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    if (Intrinsics.areEqual(userSession18.getUserType(), "broker")) {
                        UserSession userSession19 = searchSchemeActivity2.session;
                        if (userSession19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        String clientObject2 = userSession19.getClientObject();
                        Intrinsics.checkNotNullExpressionValue(clientObject2, "getClientObject(...)");
                        // A broker without a selected client searches the broker-wide list.
                        if (clientObject2.length() == 0) {
                            UserSession userSession20 = searchSchemeActivity2.session;
                            if (userSession20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            String domainName2 = userSession20.getDomainName();
                            UserSession userSession21 = searchSchemeActivity2.session;
                            if (userSession21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            String hostSuffix4 = userSession21.getHostSuffix();
                            String brokerPath2 = ApiUrls.brokerSearchSchemesPath;
                            UserSession userSession22 = searchSchemeActivity2.session;
                            if (userSession22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // Unlike the demo broker URL, orderBy here is appended after buildUrl
                            // instead of being passed to it; the resulting query text has the same
                            // parameters in the same order.
                            requestParams.element = UrlBuilder.buildUrl("https://", domainName2, hostSuffix4, brokerPath2, "?currentPage=1&pageSize=20&orderBy=").append(orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=").append(filters).append(SessionUtils.getExtraParams(userSession22)).toString();
                            break urlSelection;
                        }
                    }
                    UserSession userSession23 = searchSchemeActivity2.session;
                    if (userSession23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // Same access-flag gate as the demo client branch; it applies to brokers with
                    // a selected client as well as to non-brokers.
                    if (Intrinsics.areEqual(SessionUtils.getAccessFlag(userSession23), "1")) {
                        return false;
                    }
                    UserSession userSession24 = searchSchemeActivity2.session;
                    if (userSession24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String domainName3 = userSession24.getDomainName();
                    UserSession userSession25 = searchSchemeActivity2.session;
                    if (userSession25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String hostSuffix5 = userSession25.getHostSuffix();
                    String clientPath2 = ApiUrls.clientSearchSchemesPath;
                    UserSession userSession26 = searchSchemeActivity2.session;
                    if (userSession26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    JSONObject selectedUser2 = SessionUtils.getSelectedUser(userSession26);
                    UserSession userSession27 = searchSchemeActivity2.session;
                    if (userSession27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    requestParams.element = UrlBuilder.buildUrl("https://", domainName3, hostSuffix5, clientPath2, "?currentPage=1&pageSize=20&orderBy=").append(orderBy).append("&orderByDesc=true&isTransactionAllowed=1&filters=").append(filters).append("&selectedUser=").append(selectedUser2).append(SessionUtils.getExtraParams(userSession27)).toString();
                }
            }
            // The shimmer starts only once a URL exists, because every early return sits above
            // this point.
            ShimmerListBinding shimmerListBinding5 = searchSchemeActivity2.binding;
            if (shimmerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding5.shimmerLayout.startShimmer();
            ShimmerListBinding shimmerListBinding52 = searchSchemeActivity2.binding;
            if (shimmerListBinding52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE, so the placeholder shows while the request is in flight.
            shimmerListBinding52.shimmerLayout.setVisibility(0);
            String url = (String) requestParams.element;
            UserSession userSession28 = searchSchemeActivity2.session;
            if (userSession28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // The refresh key is added after the branches, so it applies to all six URL shapes.
            // The holder now carries the final URL.
            requestParams.element = AppUtils.appendRefreshKey(url, userSession28);
            // The response listener and ResultCallback(1, ...) both receive the activity, which is
            // where results and errors are handled.
            Request searchSchemeRequest = new SearchSchemeRequest(requestParams, searchSchemeActivity2, new SearchSchemeResponseListener(searchSchemeActivity2), new ResultCallback(1, searchSchemeActivity2));
            // Replaces Volley's default retry policy for this request with one built from the
            // activity and 0.
            searchSchemeRequest.setRetryPolicy(new SessionExpiryRetryPolicy(searchSchemeActivity2, 0));
            // Non-empty queries share one Volley queue for the app, created on first use on the
            // application context. Requests from earlier keystrokes are not cancelled here.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(searchSchemeActivity2.getApplicationContext(), null);
            }
            RequestQueue newRequestQueue = requestQueue;
            // With caching off, each keystroke reaches the network, even for query text that was
            // already searched.
            searchSchemeRequest.setShouldCache(false);
            newRequestQueue.add(searchSchemeRequest);
        }
        return false;
    }

    /**
     * Submitting does nothing: searches run on text changes, and false leaves the SearchView's
     * default submit behaviour in place.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }

    // Lets the checked exception propagate unchanged through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. The declared
        // return type lets callers write throw sneakyThrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
