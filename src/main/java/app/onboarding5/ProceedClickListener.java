package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import app.util2.ApiUrls;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import org.json.JSONObject;
import app.invalidation.UrlBuilder;

/**
 * Opens video KYC from the fragment's stored profile JSON and arguments.
 */
public final class ProceedClickListener implements View.OnClickListener {

    public final KycDetailsFragment fragment;

    public ProceedClickListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    /**
     * Does nothing unless the fragment has both arguments and an activity. jsonData must be set,
     * or the first read throws before anything opens.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        String str = kycDetailsFragment.domainName;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        String build = UrlBuilder.build("https://", str, userSession.getBasePath(), ApiUrls.KYC_PATH);
        Bundle bundle = kycDetailsFragment.getArguments();
        if (bundle != null) {
            OnBoardingActivity onBoardingActivity = kycDetailsFragment.onBoardingActivity;
            if (onBoardingActivity != null) {
                JSONObject jSONObject = kycDetailsFragment.mJsonObject;
                String str2 = null;
                if (jSONObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                // optString returns "" for a missing key, so an absent email or mobile number is
                // passed on as empty.
                String optString = jSONObject.optString("email");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                JSONObject jSONObject2 = kycDetailsFragment.mJsonObject;
                if (jSONObject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString2 = jSONObject2.optString("mobileNo");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                Bundle bundle2 = kycDetailsFragment.getArguments();
                // A missing "appid" becomes the text "null", not a null reference; "result" below
                // is handled the same way.
                String valueOf = String.valueOf(bundle2 != null ? bundle2.getString("appid") : null);
                JSONObject jSONObject3 = kycDetailsFragment.mJsonObject;
                if (jSONObject3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString3 = jSONObject3.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                JSONObject jSONObject4 = kycDetailsFragment.mJsonObject;
                if (jSONObject4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString4 = jSONObject4.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                Bundle bundle3 = kycDetailsFragment.getArguments();
                if (bundle3 != null) {
                    str2 = bundle3.getString("result");
                }
                // "result" holds what StatusResponseListener wrote into the arguments after a
                // successful status call.
                onBoardingActivity.openVideoKyc(optString, optString2, valueOf, optString3, optString4, build, String.valueOf(str2), bundle);
            }
        }
    }
}
