/*
 * Saves a bank step page's bank list to the server, or closes a web-view activity, depending on
 * the integer tag passed in at construction. For tag 0, each bank on the page becomes one entry of
 * a JSON object keyed by its position. The onboarding activity supplies the session, the loader
 * and a fallback UCC id. A Volley request is then queued on a queue held in a static field, so
 * every instance shares it. Building the result is left to the response, error and retry objects,
 * each created around that same onboarding activity.
 */
package app.onboarding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.activity.NewKycOnboardingWebView;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankSaveOrFinishClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 saves the banks, and any other value finishes the held
     * activity.
     */
    public final int type;

    /**
     * Holds a BankStepPage when type is 0 and a NewKycOnboardingWebView otherwise. onClick casts
     * it to match, so a mismatched pair fails with a ClassCastException.
     */
    public final Object bankStepPage;

    // One queue shared by every click, created on first use.
    private static RequestQueue sharedQueue;

    public BankSaveOrFinishClickListener(int i, Object obj) {
        this.type = i;
        this.bankStepPage = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BankStepPage page = (BankStepPage) this.bankStepPage;
                try {
                    // With an empty list, the click shows only a toast and sends no request.
                    if (page.bankList.size() == 0) {
                        Toast.makeText(page.getActivity(), "Please add at least one Bank", 0).show();
                    } else {
                        JSONObject banks = new JSONObject();
                        int size = page.bankList.size();
                        for (int i = 0; i < size; i++) {
                            // Keys are built by FormTextUtils.concatWithInt from the 1-based
                            // position and the text "bank". So a page with two banks gives entries
                            // for positions 1 and 2, in list order.
                            banks.put(FormTextUtils.concatWithInt(i + 1, "bank"), page.bankList.get(i));
                        }
                        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = page.onboardingActivity;
                        // If the page has no onboarding activity, nothing is sent and no message
                        // is shown.
                        if (brokerBseOnBoardingActivity == null) {
                            return;
                        }
                        String taxStatusCode = page.taxStatusCode;
                        String uccId = page.accountId;
                        Intrinsics.checkNotNullParameter(taxStatusCode, "taxStatusCode");
                        Intrinsics.checkNotNullParameter(uccId, "mUccId");
                        UserSession userSession = brokerBseOnBoardingActivity.user;
                        Intrinsics.checkNotNull(userSession);
                        // When checkReAuth returns true the save is skipped. The loader is shown
                        // only on the path that goes on to queue a request.
                        if (!AppUtils.checkReAuth(brokerBseOnBoardingActivity, userSession)) {
                            brokerBseOnBoardingActivity.loader.show(2131231112, brokerBseOnBoardingActivity, "Saving your Bank details...");
                            UserSession userSession2 = brokerBseOnBoardingActivity.user;
                            String domain = userSession2 == null ? null : userSession2.getDomain();
                            UserSession userSession3 = brokerBseOnBoardingActivity.user;
                            Intrinsics.checkNotNull(userSession3);
                            String url = UrlBuilder.build("https://", domain, userSession3.getBasePath(), ApiUrls.SAVE_BANK_DETAILS);
                            try {
                                JSONObject body = new JSONObject();
                                body.put("stepNo", 4);
                                body.put("taxStatusCode", taxStatusCode);
                                // The page's accountId is used when it is non-empty. Otherwise the
                                // activity's uccId is used, and it must already be set or Kotlin's
                                // uninitialized-property exception is thrown.
                                if (!TextUtils.isEmpty(uccId)) {
                                    body.put("uccid", uccId);
                                } else {
                                    String activityUccId = brokerBseOnBoardingActivity.uccId;
                                    if (activityUccId == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mUccId");
                                        throw null;
                                    }
                                    body.put("uccid", activityUccId);
                                }
                                body.put("banks", banks);
                                // selectedUser is always sent as an empty object on this path.
                                body.put("selectedUser", new JSONObject());
                                BseCreateUccListener responseListener = new BseCreateUccListener(brokerBseOnBoardingActivity, url, body, banks);
                                BseErrorListener errorListener = new BseErrorListener(brokerBseOnBoardingActivity);
                                Request request = new BseOnboardingJsonRequest2(url, body, brokerBseOnBoardingActivity, responseListener, errorListener);
                                request.setRetryPolicy(new BrokerSessionExpiredCallback(brokerBseOnBoardingActivity));
                                // The queue is created lazily from the application context and
                                // kept in the static field. Later clicks, from any instance, add
                                // to that same queue.
                                if (sharedQueue == null) {
                                    sharedQueue = Volley.newRequestQueue(brokerBseOnBoardingActivity.getApplicationContext(), (BaseHttpStack) null);
                                }
                                RequestQueue queue = sharedQueue;
                                // With caching off, each save goes to the server instead of being
                                // answered from Volley's cache.
                                request.setShouldCache(false);
                                queue.add(request);
                                return;
                            } catch (Exception unused) {
                                // Any exception while building or queuing the request ends the
                                // click with no message.
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    // A JSONException from filling the bank object is rethrown unchecked and
                    // unwrapped, so it reaches the caller of onClick as is.
                    throw sneakyThrow(e);
                }
            // Every type other than 0 lands here and finishes the held activity.
            default:
                int ignored = NewKycOnboardingWebView.defaultInt;
                ((NewKycOnboardingWebView) this.bankStepPage).finish();
                return;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown. The
        // declared RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
