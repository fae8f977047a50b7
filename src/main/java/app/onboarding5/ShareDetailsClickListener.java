/*
 * On click, calls OnBoardingActivity.openVideoKyc with investor details gathered from the
 * KycDetailsFragment. The video URL is built first from the fragment's domain name, the session's
 * URL segment and the video KYC path. Then, only if the fragment has arguments and an attached
 * activity, the email, mobile number and investor name are read from mJsonObject, and the
 * application id and result are read from the arguments. When the arguments or the activity are
 * missing, nothing happens and no error is shown.
 */
package app.onboarding5;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDetailsClickListener implements View.OnClickListener {

    public final KycDetailsFragment fragment;

    public ShareDetailsClickListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KycDetailsFragment fragment = this.fragment;
        String domainName = fragment.domainName;
        UserSession userSession = fragment.userSession;
        // This check runs before the argument and activity checks, so a null session throws
        // NullPointerException even on a click that would otherwise do nothing.
        Intrinsics.checkNotNull(userSession);
        String videoURL = UrlBuilder.build("https://", domainName, userSession.getUrlSegment(), ApiUrls.VIDEO_KYC_PATH);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            OnBoardingActivity activity = fragment.onBoardingActivity;
            if (activity != null) {
                JSONObject jsonData = fragment.mJsonObject;
                if (jsonData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                // optString gives an empty string, not null, for a missing key, so the check that
                // follows rarely fails.
                String optString = jsonData.optString("email");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                JSONObject jsonData2 = fragment.mJsonObject;
                if (jsonData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString2 = jsonData2.optString("mobileNo");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                BaseBundle appIdBundle = fragment.getArguments();
                // String.valueOf turns a missing bundle or key into the text "null" rather than a
                // null reference. The result value below is read the same way.
                String applicationID = String.valueOf(appIdBundle != null ? appIdBundle.getString("appid") : null);
                JSONObject jsonData3 = fragment.mJsonObject;
                if (jsonData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString3 = jsonData3.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                JSONObject jsonData4 = fragment.mJsonObject;
                if (jsonData4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                String optString4 = jsonData4.optString("investorName");
                Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                BaseBundle resultBundle = fragment.getArguments();
                String optString5 = String.valueOf(resultBundle != null ? resultBundle.getString("result") : null);
                activity.openVideoKyc(optString, optString2, applicationID, optString3, optString4, videoURL, optString5, arguments);
            }
        }
    }
}
