/*
 * Starts video KYC from the broker onboarding screen. On a click it checks the session, shows a
 * progress dialog, builds the endpoint URL from the user's subdomain and API path, and queues a
 * JSON request with the applicant's contact details. The response goes to KycSubmitListener, which
 * also receives the URL, parameters, reference id and redirect URL. Failures go to
 * OnboardingResultCallback.
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import org.json.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoKycClickListener implements View.OnClickListener {
    /**
     * The values captured at construction are sent as they are on every click. The activity
     * supplies the session, the progress dialog and the request queue.
     */
    public final BrokerBseOnBoardingActivity activity;
    public final String email;
    public final String mobile;
    public final String appId;
    public final String name;
    public final String redirectUrl;
    public final String referenceId;

    public VideoKycClickListener(BrokerBseOnBoardingActivity activity, String email, String mobile, String appId,
            String name, String redirectUrl, String referenceId) {
        this.activity = activity;
        this.email = email;
        this.mobile = mobile;
        this.appId = appId;
        this.name = name;
        this.redirectUrl = redirectUrl;
        this.referenceId = referenceId;
    }

    @Override
    public final void onClick(View v) {
        String email = this.email;
        String mobile = this.mobile;
        String appId = this.appId;
        String name = this.name;
        String redirectUrl = this.redirectUrl;
        String referenceId = this.referenceId;
        BrokerBseOnBoardingActivity activity = this.activity;

        UserSession userSession = activity.user;
        String username = userSession != null ? userSession.getUsername() : null;
        // The user session must exist and have a username; otherwise checkNotNull throws before
        // the session-expiry check runs.
        Intrinsics.checkNotNull(username);
        UserSession userSession2 = activity.user;
        Intrinsics.checkNotNull(userSession2);
        // An expired session ends the click before any dialog is shown or any request is queued.
        if (AppUtils.checkSessionExpired(activity, userSession2)) {
            return;
        }
        activity.progressDialog.show(2131231112, activity, "Proceeding to Video KYC...");
        UserSession userSession3 = activity.user;
        String host = userSession3 != null ? userSession3.getSubdomain() : null;
        UserSession userSession4 = activity.user;
        Intrinsics.checkNotNull(userSession4);
        String url = UrlBuilder.build("https://", host, userSession4.getApiPath(), ApiUrls.VIDEO_KYC);
        try {
            JSONObject params = new JSONObject();
            params.put("email", email);
            // Every occurrence of +91 is removed from the mobile number, so a leading country code
            // is dropped along with any other copy of that text.
            params.put("phone", StringsKt.replace(mobile, "+91", "", false));
            params.put("appid", appId);
            params.put("username", username);
            params.put("name", name);
            params.put("redirectUrl", redirectUrl);
            KycSubmitListener kycListener = new KycSubmitListener(activity, url, params, referenceId, redirectUrl);
            OnboardingResultCallback onboardingResultCallback = new OnboardingResultCallback(0, activity);
            Request request = new BseOnboardingJsonRequest(url, params, activity, kycListener,
                    onboardingResultCallback);
            // The retry policy is a PageSelectHandler built with kind 0. Caching is turned off, so
            // a repeat tap is not answered from Volley's cache.
            request.setRetryPolicy(new PageSelectHandler(0, activity));
            RequestQueue queue = AppUtils.appQueue(activity);
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception ignored) {
        }
    }
}
