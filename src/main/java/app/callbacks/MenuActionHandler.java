/*
 * Routes a card's menu action by its integer code: codes 1 to 9 open an activity, a page or a
 * fragment, and any other code builds a referral link and requests a short URL for it. Activity
 * intents use the broker activity as context when the owner has one and otherwise the client
 * activity. The share path sends a HeaderedRequest through one static Volley queue kept for the
 * whole process, and ShareDeepLinkResponseHandler and ProfileErrorHandler take the reply.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.clientlist.CardItem;
import app.clientlist.ProductGridBinding;
import app.text.DateUtils2;
import app.progress.ProgressHelper;
import text.StringUtils;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.UserSession;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.DefaultRetryPolicy;

public final class MenuActionHandler implements ProductGridBinding {
    public final HostFragment owner;
    /**
     * Static, so every handler instance shares it; it stays null until the first referral share.
     */
    private static RequestQueue shareRequestQueue;

    public MenuActionHandler(HostFragment hostFragment) {
        this.owner = hostFragment;
    }

    /**
     * Codes 3 and 4 both open TopSchemeActivity and differ only in the toolbar title, and codes 5
     * and 6 both call openPage with the same title and a different second argument.
     */
    @Override
    public void onMenuAction(CardItem cardItem, int i) {
        String title;
        HostFragment hostFragment = this.owner;
        Intent intent = null;
        // Used as the replacement for "/webapi" in both StringUtils.replace calls.
        String empty = "";
        if (i == 1) {
            // The broker activity decides the context when present; otherwise the client activity
            // is used.
            BrokerActivity brokerActivity = hostFragment.brokerActivity;
            if (brokerActivity != null) {
                intent = new Intent(brokerActivity, NfoActivity.class);
            } else {
                intent = new Intent(hostFragment.clientActivity, NfoActivity.class);
            }
            boolean launchFlag = AppApplication.launchFlag;
            hostFragment.startActivity(intent);
        } else if (i == 2) {
            BrokerActivity brokerActivity2 = hostFragment.brokerActivity;
            if (brokerActivity2 != null) {
                intent = new Intent(brokerActivity2, WebActivity.class);
            } else {
                intent = new Intent(hostFragment.clientActivity, WebActivity.class);
            }
            boolean launchFlag2 = AppApplication.launchFlag;
            // isShowToolBar is put as the string "yes", not a boolean, so the receiver has to read
            // it with getStringExtra.
            intent.putExtra("title", hostFragment.getString(R.string.p2_sip_calculator_title));
            intent.putExtra("isShowToolBar", "yes");
            intent.putExtra("url", hostFragment.getString(R.string.p2_sip_calculator_url));
            hostFragment.startActivity(intent);
        } else if (i == 3) {
            // Unlike codes 1, 2, 8 and 9, this uses requireActivity as context, which throws if
            // the fragment is detached.
            Intent intent2 = new Intent(hostFragment.requireActivity(), TopSchemeActivity.class);
            intent2.putExtra("toolBarTitle", hostFragment.getString(R.string.p9_card_transactions));
            hostFragment.startActivity(intent2);
        } else if (i == 5) {
            String string = hostFragment.getString(R.string.p2_objective_funds_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            hostFragment.openPage(string, "Gold: Gold Funds");
        } else if (i == 6) {
            String string2 = hostFragment.getString(R.string.p2_objective_funds_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            hostFragment.openPage(string2, "Equity: Global");
        } else if (i == 4) {
            Intent intent3 = new Intent(hostFragment.requireActivity(), TopSchemeActivity.class);
            intent3.putExtra("toolBarTitle", hostFragment.getString(R.string.p2_top_schemes_title));
            hostFragment.startActivity(intent3);
        } else if (i == 7) {
            BrokerActivity brokerActivity3 = hostFragment.brokerActivity;
            if (brokerActivity3 != null) {
                // Code 7 shows fragment 49 inside the hosting activity instead of starting a new
                // one, then returns; without a broker activity, the client activity must be
                // non-null or checkNotNull throws.
                brokerActivity3.openFragment(49, new Bundle());
                return;
            }
            ClientActivity clientActivity = hostFragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            clientActivity.openFragment(49, new Bundle());
        } else if (i == 8) {
            BrokerActivity brokerActivity4 = hostFragment.brokerActivity;
            if (brokerActivity4 != null) {
                intent = new Intent(brokerActivity4, MarketUpdateActivity.class);
            } else {
                intent = new Intent(hostFragment.clientActivity, MarketUpdateActivity.class);
            }
            hostFragment.startActivity(intent);
        } else if (i == 9) {
            BrokerActivity brokerActivity5 = hostFragment.brokerActivity;
            if (brokerActivity5 != null) {
                intent = new Intent(brokerActivity5, CalculatorsActivity.class);
            } else {
                intent = new Intent(hostFragment.clientActivity, CalculatorsActivity.class);
            }
            hostFragment.startActivity(intent);
        } else {
            // Any code outside 1 to 9 reaches this referral branch, including 0, negatives and
            // values above 9.
            UserSession userSession = hostFragment.session;
            Intrinsics.checkNotNull(userSession);
            // Only referral status 1 allows sharing; any other value shows the referral-failed
            // toast instead.
            if (userSession.getReferralStatus() == 1) {
                // Nothing in this method hides the progress indicator again.
                ProgressHelper.show(hostFragment.requireActivity());
                UserSession userSession2 = hostFragment.session;
                Intrinsics.checkNotNull(userSession2);
                // Referral link uses the custom URL when set, otherwise the hosting path
                if (userSession2.getCustomURL() == null) {
                    UserSession userSession3 = hostFragment.session;
                    Intrinsics.checkNotNull(userSession3);
                    String domain = userSession3.getDomainName();
                    UserSession userSession4 = hostFragment.session;
                    Intrinsics.checkNotNull(userSession4);
                    String hostingPath = userSession4.getHostingPath();
                    Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                    String path = StringUtils.replace(hostingPath, "/webapi", empty);
                    String referralPath = ApiUrls.REFERRAL_PATH;
                    UserSession userSession5 = hostFragment.session;
                    Intrinsics.checkNotNull(userSession5);
                    String uid = userSession5.getUid();
                    UserSession userSession6 = hostFragment.session;
                    Intrinsics.checkNotNull(userSession6);
                    // "%26" is a percent-encoded "&", so the separator before referredByLevelNo
                    // stays encoded while this link is placed inside the request URL built below.
                    title = UrlBuilder.newBuilder("https://", domain, path, referralPath, "referredByUid=") + uid + "%26referredByLevelNo=" + userSession6.getLevelNo();
                } else {
                    UserSession userSession7 = hostFragment.session;
                    Intrinsics.checkNotNull(userSession7);
                    String customUrl = userSession7.getCustomURL();
                    Intrinsics.checkNotNullExpressionValue(customUrl, "getCustomURL(...)");
                    // A custom URL that is set but empty falls through to the hosting-path link:
                    // null and "" both give the domain form, while a non-empty value is passed to
                    // UrlBuilder as the host with "/" in place of the hosting path.
                    if (customUrl.length() > 0) {
                        UserSession userSession8 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession8);
                        String customHost = userSession8.getCustomURL();
                        String referralPath = ApiUrls.REFERRAL_PATH;
                        UserSession userSession9 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession9);
                        String uid = userSession9.getUid();
                        UserSession userSession10 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession10);
                        title = UrlBuilder.newBuilder("https://", customHost, "/", referralPath, "referredByUid=") + uid + "%26referredByLevelNo=" + userSession10.getLevelNo();
                    } else {
                        // This branch builds the same link as the null case.
                        UserSession userSession11 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession11);
                        String domain = userSession11.getDomainName();
                        UserSession userSession12 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession12);
                        String hostingPath = userSession12.getHostingPath();
                        Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                        String path = StringUtils.replace(hostingPath, "/webapi", empty);
                        String referralPath = ApiUrls.REFERRAL_PATH;
                        UserSession userSession13 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession13);
                        String uid = userSession13.getUid();
                        UserSession userSession14 = hostFragment.session;
                        Intrinsics.checkNotNull(userSession14);
                        title = UrlBuilder.newBuilder("https://", domain, path, referralPath, "referredByUid=") + uid + "%26referredByLevelNo=" + userSession14.getLevelNo();
                    }
                }
                // The full referral link sits between the shortener base and the fixed query that
                // asks for a JSON short URL.
                String requestUrl = DateUtils2.concat(ApiUrls.SHORT_URL_BASE, title, "&signature=YOUR_SIGNATURE&format=json&action=shorturl");
                ShareDeepLinkResponseHandler shareDeepLinkResponseHandler = new ShareDeepLinkResponseHandler(hostFragment, requestUrl);
                ProfileErrorHandler profileErrorHandler = new ProfileErrorHandler(hostFragment);
                HeaderedRequest headeredRequest = new HeaderedRequest(requestUrl, hostFragment, shareDeepLinkResponseHandler, profileErrorHandler);
                // A 50,000 ms timeout with zero retries means a slow shortener fails once after 50
                // seconds instead of being called again.
                headeredRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // One request queue is created on the first share tap and reused after that.
                if (shareRequestQueue == null) {
                    // The queue is built from the application context rather than the activity, so
                    // reusing it after this fragment's activity ends does not keep that activity
                    // reachable.
                    shareRequestQueue = Volley.newRequestQueue(hostFragment.requireActivity().getApplicationContext(), (BaseHttpStack) null);
                }
                RequestQueue requestQueue = shareRequestQueue;
                // Caching is off so each share asks the shortener again rather than replaying a
                // stored reply.
                headeredRequest.setShouldCache(false);
                requestQueue.add(headeredRequest);
                return;
            }
            // Reached only when referral status is not 1; no request is sent and no progress
            // indicator is shown.
            AppUtils2.showToastIfAttached(hostFragment, hostFragment.getString(R.string.p2_referral_failed));
        }
    }
}
