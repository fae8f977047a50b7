/*
 * Offers two paths: proceed with onboarding through titleText, or skip to the client screen
 * through subtitleText. onCreate reads the extras, mostly just to require that they are non-null,
 * and parses "result" into resultJson. onClick maps the tapped view to a choice string for
 * navigateByChoice. That method either sends a Volley request through a lazily created queue,
 * which onDestroy stops, or starts another activity in a fresh task and finishes this one. The
 * session field is filled in onCreate and is expected to be non-null in every later method.
 */
package lorvabex.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.transaction.callbacks.MfuSessionExpiryHandler2;
import app.transaction.callbacks.OnBoardingRequest;

import text.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.toolbox.Volley;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardHeaderBinding2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callbacks4.OnboardingResponseListener;
import app.callbacks4.OnboardingErrorListener;
import app.callbacks4.BaseActivity;

public final class InitiateOnBoardingActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG;
    /**
     * result holds the raw "result" extra, and resultJson holds its parsed form.
     */
    public String result;
    public JSONObject resultJson;
    public CardHeaderBinding2 binding;
    public UserSession session;
    /**
     * Created on the first onboarding request, then reused. onDestroy stops it and sets it to
     * null.
     */
    private RequestQueue requestQueue;

    public final void navigateByChoice(String choice) {
        // Any choice other than "on" takes the client path, including "skip".
        if (choice.equals("on")) {
            UserSession currentSession = this.session;
            Intrinsics.checkNotNull(currentSession);
            String onboardingType = currentSession.getOnboardingType();
            // When the onboarding type is null, or anything other than "1", "2" or "3", nothing
            // happens. Each case checks equals again, so only an exact match acts.
            if (onboardingType != null) {
                switch (onboardingType.hashCode()) {
                    case 49:
                        // Type "1" sends a request only when the onboarding status is not already
                        // "1". Otherwise the tap does nothing.
                        if (onboardingType.equals("1") && !Intrinsics.areEqual(SessionUtils.getOnboardingStatus(this.session), "1")) {
                            // The holder lets the built URL be rewritten and then handed to
                            // OnBoardingRequest. Because exceptions are swallowed, it stays "" if
                            // building fails.
                            Ref.ObjectRef params = new Ref.ObjectRef();
                            params.element = "";

                            try {
                                UserSession domainSession = this.session;
                                Intrinsics.checkNotNull(domainSession);
                                String domainName = domainSession.getDomainName();
                                UserSession pathSession = this.session;
                                Intrinsics.checkNotNull(pathSession);
                                final String requestUrl = "https://" + domainName + pathSession.getBasePath() + ApiUrls.INITIATE_ONBOARDING_PATH + "?investorUid=" + SessionUtils.getInvestorUid(this.session) + "&selectedUser=" + SessionUtils.getSelectedUser(this.session);
                                params.element = requestUrl;
                                UserSession urlSession = this.session;
                                Intrinsics.checkNotNull(urlSession);
                                params.element = AppUtils.prepareUrl(requestUrl, urlSession);
                            } catch (Exception ignored) {
                            }

                            final OnboardingResponseListener responseListener = new OnboardingResponseListener(this);
                            final OnboardingErrorListener errorListener = new OnboardingErrorListener(this);
                            final Request onBoardingRequest = new OnBoardingRequest(params, this, responseListener, errorListener);
                            // Uses an MfuSessionExpiryHandler2 built from 2 and this activity as
                            // the retry policy.
                            onBoardingRequest.setRetryPolicy(new MfuSessionExpiryHandler2(2, this));
                            if (this.requestQueue == null) {
                                this.requestQueue = Volley.newRequestQueue(this, null);
                            }
                            final RequestQueue requestQueue = this.requestQueue;
                            // Caching is off, so each tap sends a fresh request to the server.
                            onBoardingRequest.setShouldCache(false);
                            requestQueue.add(onBoardingRequest);
                        }
                        break;
                    case 50:
                        if (onboardingType.equals("2")) {
                            Intent onlineIntent = new Intent(this.getApplicationContext(), OnBoardingActivity.class);
                            onlineIntent.putExtra("domain_name", this.session != null ? this.session.getDomainName() : null);
                            onlineIntent.putExtra("callFrom", "initiateOnboarding");
                            // NEW_TASK together with CLEAR_TASK leaves the onboarding activity
                            // alone in a new task, with no transition animation. finish() also
                            // closes this screen.
                            onlineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.startActivity(onlineIntent);
                            this.finish();
                        }
                        break;
                    case 51:
                        if (onboardingType.equals("3")) {
                            Intent mfuIntent = new Intent(this.getApplicationContext(), MfuOnboardingActivity.class);
                            mfuIntent.putExtra("domain_name", this.session != null ? this.session.getDomainName() : null);
                            mfuIntent.putExtra("callFrom", "initiateOnboarding");
                            mfuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.startActivity(mfuIntent);
                            this.finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // The skip path opens ClientActivity with the same task-clearing flags and passes
            // along the session's domain.
            Intent clientIntent = new Intent(this.getApplicationContext(), ClientActivity.class);
            clientIntent.putExtra("domain_name", this.session != null ? this.session.getDomainName() : null);
            clientIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(clientIntent);
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any throwable from setup is rethrown unchanged. This includes a JSONException from a
        // malformed "result" extra.
        try {
            super.onCreate(savedInstanceState);
            if (!SessionUtils.isTablet(this)) {
                this.setRequestedOrientation(1);
            }

            ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558461);
            Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
            this.binding = (CardHeaderBinding2) contentBinding;
            this.session = UserSession.getInstance(this);
            Intent intent = this.getIntent();
            // Only non-null is checked here. A present but null extra throws, and without the
            // extra the session's domain name must be non-null.
            if (intent != null && intent.hasExtra("domain_name")) {
                Intrinsics.checkNotNull(intent.getStringExtra("domain_name"));
            } else {
                UserSession currentSession = this.session;
                Intrinsics.checkNotNull(currentSession);
                Intrinsics.checkNotNull(currentSession.getDomainName());
            }

            String resultExtra;
            if (intent != null && intent.hasExtra("result")) {
                resultExtra = intent.getStringExtra("result");
                Intrinsics.checkNotNull(resultExtra);
            } else {
                resultExtra = "";
            }

            this.result = resultExtra;
            JSONObject parsedResult;
            // The extra is parsed unless it is empty or equal to "null" ignoring case. For
            // example, "NULL" gives an empty object, and a malformed string throws JSONException.
            if (!TextUtils.isEmpty(resultExtra) && !StringUtils.equals(this.result, "null", true)) {
                parsedResult = new JSONObject(this.result);
            } else {
                parsedResult = new JSONObject();
            }

            this.resultJson = parsedResult;
            if (!TextUtils.isEmpty(parsedResult.optString("username"))) {
                Intrinsics.checkNotNullExpressionValue(this.resultJson.optString("username"), "optString(...)");
            }

            // When the "logoPath" extra is missing, the session's logo path must be non-null.
            if (intent != null && intent.hasExtra("logoPath")) {
                intent.getStringExtra("logoPath");
            } else {
                UserSession currentSession = this.session;
                Intrinsics.checkNotNull(currentSession);
                Intrinsics.checkNotNull(currentSession.getLogoPath());
            }

            if (intent != null && intent.hasExtra("pass")) {
                Intrinsics.checkNotNull(intent.getStringExtra("pass"));
            }

            CardHeaderBinding2 headerBinding = this.binding;
            if (headerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Both header texts route taps to onClick, which tells them apart by view id.
            headerBinding.titleText.setOnClickListener(this);
            CardHeaderBinding2 skipBinding = this.binding;
            if (skipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            skipBinding.subtitleText.setOnClickListener(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later navigateByChoice on a
        // new instance builds its own queue.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Fails fast if onCreate did not leave a session.
        Intrinsics.checkNotNull(this.session);
    }

    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        // A null view, or an id that matches neither layout id, is ignored. One id maps to "on"
        // and the other to "skip".
        if (viewId == null || viewId.intValue() != 2131362070) {
            if (viewId != null && viewId.intValue() == 2131366067) {
                this.navigateByChoice("skip");
            }
        } else {
            this.navigateByChoice("on");
        }
    }

    /**
     * Defaults mean result is "" and resultJson is empty until onCreate reads the intent.
     */
    public InitiateOnBoardingActivity() {
        this.result = "";
        this.resultJson = new JSONObject();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return never happens; the caller's throw only satisfies flow analysis.
        throw (T) thrown;
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
