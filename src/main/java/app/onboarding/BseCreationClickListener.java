/*
 * On click, reads the uccid of the adapter item at the stored position and shows a progress
 * dialog. It then sends a BseTransactionRequest to the UCC details URL, built from the session's
 * host and base path with that uccid appended. ProfileSubmitListener and MandateBanksListener get
 * the same progress holder, so whichever callback runs can reach the dialog shown here. The URL
 * lives in a Ref.ObjectRef that is built, rewritten by prepareUrl, and then shared with the submit
 * listener and the request. Caching is turned off and the retry policy is replaced before the
 * request is queued.
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.RequestQueue;

public final class BseCreationClickListener implements View.OnClickListener {
    /**
     * Index into the adapter's items; the item is looked up at click time, not when the listener
     * is created.
     */
    public final int position;

    public final BrokerBse_ProfileBrokerActivity activity;

    public BseCreationClickListener(BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, int position) {
        this.activity = brokerBse_ProfileBrokerActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = this.activity;
        BseProfileListAdapter bitmapErrorListener = brokerBse_ProfileBrokerActivity.mInvestProfileAdapter;
        // A null adapter means the lateinit property was never assigned, and
        // throwUninitializedPropertyAccessException throws before the list is read.
        if (bitmapErrorListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
            throw null;
        }
        Object obj = bitmapErrorListener.items.get(this.position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // optString returns an empty string when uccid is missing, and the URL then ends in
        // "uccid=" with no value.
        String optString = ((JSONObject) obj).optString("uccid");
        String str = "optString(...)";
        Intrinsics.checkNotNullExpressionValue(optString, str);
        ProgressDialogHolder progressDialogHolder = new ProgressDialogHolder();
        progressDialogHolder.show(2131231112, brokerBse_ProfileBrokerActivity, "Saving your Details...");
        JSONObject requestBody = new JSONObject();
        try {
            // JSONObject.put only throws for a null name or a non-finite number, neither of which
            // can happen with these constants.
            requestBody.put("componentName", "BseCreation");
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        UserSession userSession = brokerBse_ProfileBrokerActivity.userSession;
        // If userSession is null, checkNotNull on the next lines throws before host is appended.
        String host = userSession != null ? userSession.getHost() : null;
        UserSession userSession2 = brokerBse_ProfileBrokerActivity.userSession;
        Intrinsics.checkNotNull(userSession2);
        StringBuilder sb = new StringBuilder("https://");
        sb.append(host);
        sb.append(userSession2.getBasePath());
        sb.append(ApiUrls.UCC_DETAILS);
        sb.append("uccid=");
        sb.append(optString);
        requestParams.element = sb.toString();
        UserSession userSession3 = brokerBse_ProfileBrokerActivity.userSession;
        Intrinsics.checkNotNull(userSession3);
        // element is replaced in place, and the same ref object is handed to the listener and the
        // request below, so both read the prepared URL.
        requestParams.element = AppUtils.prepareUrl((String) requestParams.element, userSession3);
        ProfileSubmitListener profileSubmitListener = new ProfileSubmitListener(progressDialogHolder, requestParams, brokerBse_ProfileBrokerActivity);
        MandateBanksListener mandateBanksListener = new MandateBanksListener(progressDialogHolder, brokerBse_ProfileBrokerActivity);
        BseTransactionRequest bseTransactionRequest = new BseTransactionRequest(requestParams, brokerBse_ProfileBrokerActivity, profileSubmitListener, mandateBanksListener);
        bseTransactionRequest.setRetryPolicy(new ProfileRetryPolicy());
        RequestQueue requestQueue = AppUtils.appQueue(brokerBse_ProfileBrokerActivity);
        bseTransactionRequest.setShouldCache(false);
        requestQueue.add(bseTransactionRequest);
    }

    // Passes a checked exception on unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
        // Because the cast is erased at run time, the original checked exception propagates
        // unchanged, and the caller's throw statement is never reached.
        throw (T) throwable;
    }
}
