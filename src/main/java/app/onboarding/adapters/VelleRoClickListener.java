/*
 * Click handler that opens VelleRoActivity for one document entry of a DocSubmitActivity. It
 * passes the activity's domain, registration id, app id, result JSON and saved bundle, plus this
 * entry's docs JSON, and starts the screen for a result with request code 2.
 */
package app.onboarding.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;

import org.json.JSONObject;

public final class VelleRoClickListener implements View.OnClickListener {
    public final DocSubmitActivity activity;

    public final int position;

    public final JSONObject docs;

    public VelleRoClickListener(DocSubmitActivity activity, int position, JSONObject docs) {
        this.activity = activity;
        this.position = position;
        this.docs = docs;
    }

    @Override
    public final void onClick(View view) {
        JSONObject jSONObject = this.docs;
        DocSubmitActivity docSubmitActivity = this.activity;
        // Recorded before the bundle check, so it changes even when the launch below fails.
        docSubmitActivity.chequePosition = this.position;
        Intent intent = new Intent(docSubmitActivity, VelleRoActivity.class);
        intent.putExtra("domain_name", docSubmitActivity.domainName);
        intent.putExtra("iinid", docSubmitActivity.registrationId);
        intent.putExtra("appid", docSubmitActivity.appId);
        intent.putExtra("resultData", docSubmitActivity.resultJson);
        Bundle bundle = docSubmitActivity.savedBundle;
        if (bundle != null) {
            // Bundle extras are merged after the four named extras, so a bundle key with the same
            // name overrides them. "docs" is added last and so always comes from this listener.
            intent.putExtras(bundle);
            intent.putExtra("docs", jSONObject.toString());
            docSubmitActivity.startActivityForResult(intent, 2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
        throw null;
    }
}
