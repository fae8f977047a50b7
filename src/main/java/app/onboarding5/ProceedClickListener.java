/*
 * Starts video KYC from the KYC details fragment. It builds the KYC URL from the fragment's domain
 * and the session's base path, gathers contact and name fields from the fragment's JSON and its
 * arguments, and hands them all to the onboarding activity's openVideoKyc. Nothing happens when
 * the fragment has no arguments or no onboarding activity.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import app.util2.ApiUrls;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import org.json.JSONObject;
import app.invalidation.UrlBuilder;

public final class ProceedClickListener implements View.OnClickListener {

    public final KycDetailsFragment fragment;

    public ProceedClickListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        String domainName = kycDetailsFragment.domainName;
        UserSession userSession = kycDetailsFragment.userSession;
        // The URL is built before those checks, so a null session throws NullPointerException even
        // on a click that would otherwise do nothing.
        Intrinsics.checkNotNull(userSession);
        String kycUrl = UrlBuilder.build("https://", domainName, userSession.getBasePath(), ApiUrls.KYC_PATH);
        Bundle bundle = kycDetailsFragment.getArguments();
        if (bundle != null) {
            OnBoardingActivity onBoardingActivity = kycDetailsFragment.onBoardingActivity;
            if (onBoardingActivity != null) {
                JSONObject jSONObject = kycDetailsFragment.mJsonObject;
                String resultText = null;
                if (jSONObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String email = jSONObject.optString("email");
                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                JSONObject jSONObject2 = kycDetailsFragment.mJsonObject;
                if (jSONObject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String mobileNo = jSONObject2.optString("mobileNo");
                Intrinsics.checkNotNullExpressionValue(mobileNo, "optString(...)");
                Bundle bundle2 = kycDetailsFragment.getArguments();
                // String.valueOf turns a missing value into the text "null", so openVideoKyc gets
                // "null" rather than a null reference for appid; resultText below is treated the
                // same way.
                String appId = String.valueOf(bundle2 != null ? bundle2.getString("appid") : null);
                JSONObject jSONObject3 = kycDetailsFragment.mJsonObject;
                if (jSONObject3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String investorName = jSONObject3.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(investorName, "optString(...)");
                JSONObject jSONObject4 = kycDetailsFragment.mJsonObject;
                if (jSONObject4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                // investorName is read a second time and fills a second argument slot.
                String name = jSONObject4.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                Bundle bundle3 = kycDetailsFragment.getArguments();
                if (bundle3 != null) {
                    // StatusResponseListener may have replaced this "result" entry with the status
                    // response's result object.
                    resultText = bundle3.getString("result");
                }
                // The same arguments bundle is passed through as the last argument.
                onBoardingActivity.openVideoKyc(email, mobileNo, appId, investorName, name, kycUrl, String.valueOf(resultText), bundle);
            }
        }
    }
}
