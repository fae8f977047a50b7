/*
 * Dashboard menu handler that also serves as a Volley retry policy. onItemSelected maps positions
 * 1 to 9 to opening a screen or fragment. Any other position shares a shortened referral link,
 * built from the user session and sent through one request queue kept for the whole process. retry
 * shows the session-expired alert on a 401 and then rethrows, so a request using this policy gets
 * no second attempt. The two paths cast the fragment field differently: retry needs a Dialog2 and
 * onItemSelected needs a DashboardFragment.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.clientlist.CardItem;
import app.clientlist.ProductGridBinding;
import app.client.profile.Dialog2;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import lorvabex.utils.BaseFragment;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuItemHandler implements ProductGridBinding, RetryPolicy {
    /**
     * Cast at each use to the subtype the calling path expects; a fragment of another type makes
     * that path throw ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Created on the first share and reused by every instance afterwards. It is built from the
     * application context, so it does not keep an activity reachable.
     */
    private static RequestQueue sharedQueue;

    public MenuItemHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public int getCurrentRetryCount() {
        // Only reported to Volley; because retry always rethrows, no further attempt is ever made.
        return 5;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds for the single attempt.
        return 5000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // A 401 response shows the session-expired alert over the Dialog2 fragment's activity
        // before the error is rethrown; any other error is simply rethrown.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) ((Dialog2) this.fragment).requireActivity().getApplication()).showAlert(((Dialog2) this.fragment).requireActivity(), ((Dialog2) this.fragment).getString(R.string.session_expired), ((Dialog2) this.fragment).getString(R.string.session_expired_message), "sessionExpired");
        }
        // Throwing tells Volley to stop attempting and deliver the error to the request's error
        // listener.
        throw volleyError;
    }

    @Override
    public void onItemSelected(CardItem cardItem, int i) {
        if (i == 1) {
            // The broker activity is the intent's context when the fragment has one, otherwise the
            // client activity is.
            Intent intent = ((DashboardFragment) this.fragment).brokerActivity != null ? new Intent(((DashboardFragment) this.fragment).brokerActivity, (Class<?>) NfoActivity.class) : new Intent(((DashboardFragment) this.fragment).clientActivity, (Class<?>) NfoActivity.class);
            boolean z = AppApplication.appFlag;
            ((DashboardFragment) this.fragment).startActivity(intent);
            return;
        }
        if (i == 2) {
            Intent intent2 = ((DashboardFragment) this.fragment).brokerActivity != null ? new Intent(((DashboardFragment) this.fragment).brokerActivity, (Class<?>) WebActivity.class) : new Intent(((DashboardFragment) this.fragment).clientActivity, (Class<?>) WebActivity.class);
            boolean z2 = AppApplication.appFlag;
            // The calculator opens in the web screen with a title, the toolbar flag as the string
            // "yes" and the calculator address, all taken from string resources.
            intent2.putExtra("title", ((DashboardFragment) this.fragment).getString(R.string.p2_sip_calculator_title));
            intent2.putExtra("isShowToolBar", "yes");
            intent2.putExtra("url", ((DashboardFragment) this.fragment).getString(R.string.p2_sip_calculator_url));
            ((DashboardFragment) this.fragment).startActivity(intent2);
            return;
        }
        if (i == 3) {
            // Positions 3 and 4 open the same top-scheme screen and differ only in the toolbar
            // title they pass.
            Intent intent3 = new Intent(((DashboardFragment) this.fragment).requireActivity(), (Class<?>) TopSchemeActivity.class);
            intent3.putExtra("toolBarTitle", ((DashboardFragment) this.fragment).getString(R.string.p9_card_transactions));
            ((DashboardFragment) this.fragment).startActivity(intent3);
            return;
        }
        if (i == 4) {
            Intent intent4 = new Intent(((DashboardFragment) this.fragment).requireActivity(), (Class<?>) TopSchemeActivity.class);
            intent4.putExtra("toolBarTitle", ((DashboardFragment) this.fragment).getString(R.string.p2_top_schemes_title));
            ((DashboardFragment) this.fragment).startActivity(intent4);
            return;
        }
        if (i == 5) {
            // Positions 5 and 6 share a title and differ only in the category filter string passed
            // to openTopSchemes.
            String title = ((DashboardFragment) this.fragment).getString(R.string.p2_objective_funds_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            ((DashboardFragment) this.fragment).openTopSchemes(title, "Gold: Gold Funds");
            return;
        }
        if (i == 6) {
            String title2 = ((DashboardFragment) this.fragment).getString(R.string.p2_objective_funds_title);
            Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
            ((DashboardFragment) this.fragment).openTopSchemes(title2, "Equity: Global");
            return;
        }
        if (i == 7) {
            // Fragment 49 opens through the broker activity when there is one; otherwise the
            // client activity must be set, or checkNotNull throws.
            if (((DashboardFragment) this.fragment).brokerActivity != null) {
                ((DashboardFragment) this.fragment).brokerActivity.openFragment(49, new Bundle());
                return;
            }
            ClientActivity clientActivity = ((DashboardFragment) this.fragment).clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            clientActivity.openFragment(49, new Bundle());
            return;
        }
        if (i == 8) {
            ((DashboardFragment) this.fragment).startActivity(((DashboardFragment) this.fragment).brokerActivity != null ? new Intent(((DashboardFragment) this.fragment).brokerActivity, (Class<?>) MarketUpdateActivity.class) : new Intent(((DashboardFragment) this.fragment).clientActivity, (Class<?>) MarketUpdateActivity.class));
            return;
        }
        if (i == 9) {
            ((DashboardFragment) this.fragment).startActivity(((DashboardFragment) this.fragment).brokerActivity != null ? new Intent(((DashboardFragment) this.fragment).brokerActivity, (Class<?>) CalculatorsActivity.class) : new Intent(((DashboardFragment) this.fragment).clientActivity, (Class<?>) CalculatorsActivity.class));
            return;
        }
        // Builds the referral link and requests a shortened form of it
        ProgressHelper.show(((DashboardFragment) this.fragment).requireActivity());
        // Every position outside 1 to 9, including 0 and negative values, reaches this share path.
        UserSession userSession = ((DashboardFragment) this.fragment).userSession;
        Intrinsics.checkNotNull(userSession);
        String longUrl;
        // A null custom URL and an empty one both build the link from the domain name and hosting
        // path; only a non-empty custom URL is used directly as the host.
        if (userSession.getCustomURL() == null) {
            UserSession userSession2 = ((DashboardFragment) this.fragment).userSession;
            Intrinsics.checkNotNull(userSession2);
            String domainName = userSession2.getDomainName();
            UserSession userSession3 = ((DashboardFragment) this.fragment).userSession;
            Intrinsics.checkNotNull(userSession3);
            String hostingPath = userSession3.getHostingPath();
            Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
            // Every "/webapi" in the hosting path is removed, case-sensitively, so "/app/webapi"
            // becomes "/app" before the referral path is appended.
            String basePath = StringsKt.replace(hostingPath, "/webapi", "", false);
            String referralPath = ApiUrls.REFERRAL_PATH;
            UserSession userSession4 = ((DashboardFragment) this.fragment).userSession;
            Intrinsics.checkNotNull(userSession4);
            String userId = userSession4.getUserId();
            UserSession userSession5 = ((DashboardFragment) this.fragment).userSession;
            Intrinsics.checkNotNull(userSession5);
            String levelNo = userSession5.getLevelNo();
            // "%26" is the percent-encoded "&". The level number therefore stays inside this link
            // when the link is later appended as one query value of the shortener request, instead
            // of becoming a separate parameter.
            longUrl = "https://" + domainName + basePath + referralPath + "referredByUid=" + userId + "%26referredByLevelNo=" + levelNo;
        } else {
            UserSession userSession6 = ((DashboardFragment) this.fragment).userSession;
            Intrinsics.checkNotNull(userSession6);
            String customUrl = userSession6.getCustomURL();
            Intrinsics.checkNotNullExpressionValue(customUrl, "getCustomURL(...)");
            if (customUrl.length() <= 0) {
                UserSession userSession7 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession7);
                String domainName2 = userSession7.getDomainName();
                UserSession userSession8 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession8);
                String hostingPath2 = userSession8.getHostingPath();
                Intrinsics.checkNotNullExpressionValue(hostingPath2, "getHostingPath(...)");
                String basePath2 = StringsKt.replace(hostingPath2, "/webapi", "", false);
                String referralPath2 = ApiUrls.REFERRAL_PATH;
                UserSession userSession9 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession9);
                String userId2 = userSession9.getUserId();
                UserSession userSession10 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession10);
                String levelNo2 = userSession10.getLevelNo();
                longUrl = "https://" + domainName2 + basePath2 + referralPath2 + "referredByUid=" + userId2 + "%26referredByLevelNo=" + levelNo2;
            } else {
                UserSession userSession11 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession11);
                String customHost = userSession11.getCustomURL();
                String referralPath3 = ApiUrls.REFERRAL_PATH;
                UserSession userSession12 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession12);
                String userId3 = userSession12.getUserId();
                UserSession userSession13 = ((DashboardFragment) this.fragment).userSession;
                Intrinsics.checkNotNull(userSession13);
                String levelNo3 = userSession13.getLevelNo();
                // Unlike the other two branches, a "/" goes between the custom host and the
                // referral path, and no hosting path is used.
                longUrl = "https://" + customHost + "/" + referralPath3 + "referredByUid=" + userId3 + "%26referredByLevelNo=" + levelNo3;
            }
        }
        // The long link is appended as built, with no further encoding, and the shortener is asked
        // to reply in JSON.
        String shortUrlRequest = ApiUrls.SHORT_URL_API + longUrl + "&signature=YOUR_SIGNATURE&format=json&action=shorturl";
        // The success callback receives the same request URL that the request itself uses.
        ShareUrlResponseCallback shareUrlResponseCallback = new ShareUrlResponseCallback((DashboardFragment) this.fragment, shortUrlRequest);
        PermissionOrRequestCallback permissionOrRequestCallback = new PermissionOrRequestCallback((DashboardFragment) this.fragment, 0);
        ModeRequestWithHeaders modeRequestWithHeaders = new ModeRequestWithHeaders(shortUrlRequest, (DashboardFragment) this.fragment, shareUrlResponseCallback, permissionOrRequestCallback);
        // This request uses SessionCallbacks as its retry policy, not the policy this class
        // implements.
        modeRequestWithHeaders.setRetryPolicy(new SessionCallbacks((DashboardFragment) this.fragment, 0));
        if (sharedQueue == null) {
            sharedQueue = com.android.volley.toolbox.Volley.newRequestQueue(((DashboardFragment) this.fragment).requireActivity().getApplicationContext(), null);
        }
        RequestQueue queue = sharedQueue;
        // Caching is off, so each share asks the shortener again instead of reusing a stored
        // response.
        modeRequestWithHeaders.setShouldCache(false);
        queue.add(modeRequestWithHeaders);
    }
}
