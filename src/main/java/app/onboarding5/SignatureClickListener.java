/*
 * Click handler that moves from DocSubmitActivity to PreSignatureActivity at step 5. It passes the
 * domain name, the activity's JSON as text, and the app and registration ids, then finishes the
 * current activity.
 */
package app.onboarding5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SignatureClickListener implements View.OnClickListener {
    public final DocSubmitActivity activity;

    public SignatureClickListener(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, PreSignatureActivity.class);
        intent.putExtra("domain_name", this.activity.domainName);
        JSONObject jsonObject = this.activity.mJsonObject;
        if (jsonObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            throw null;
        }

        // Concatenating with a string turns the JSON object into its toString form.
        String resultText = "" + jsonObject;
        intent.putExtra("result", resultText);
        intent.putExtra("stepNo", 5);
        intent.putExtra("fromNavigationPoint", "profile");
        // appid and nseid go in a Bundle merged into the extras, under the same keys
        // OnBoardingResponseListener uses when it opens DocSubmitActivity.
        Bundle bundle = new Bundle();
        bundle.putString("appid", this.activity.appId);
        bundle.putString("nseid", this.activity.registrationId);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        // finish runs after startActivity, so going back from the signature screen does not return
        // to this activity.
        this.activity.finish();
    }
}
