/*
 * Click handler that sets the "onscreen" extra to "false" on the prepared intent and opens it.
 * When the activity came from "brokerBseDocUpload", it starts the intent for a result with request
 * code 3 and stays open; otherwise it starts it and finishes.
 */
package onboarding.signature;

import android.content.Intent;
import android.view.View;

import lorvabex.common.onboarding.signature.PreSignatureActivity;

public final class PreSignatureOnscreenFalseListener implements View.OnClickListener {
    public final Intent intent;
    public final PreSignatureActivity activity;

    public PreSignatureOnscreenFalseListener(Intent intent, PreSignatureActivity preSignatureActivity) {
        this.intent = intent;
        this.activity = preSignatureActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = this.intent;
        intent.putExtra("onscreen", "false");

        PreSignatureActivity preSignatureActivity = this.activity;
        // comeFrom must be non-null, or this comparison throws.
        if (preSignatureActivity.comeFrom.equals("brokerBseDocUpload")) {
            preSignatureActivity.startActivityForResult(intent, 3);
        } else {
            preSignatureActivity.startActivity(intent);
            preSignatureActivity.finish();
        }

    }

}
