/*
 * Click handler that sets the "onscreen" extra to "true" on the prepared intent and opens it. If
 * comeFrom is "brokerBseDocUpload", the target starts for a result under code 3 and the activity
 * remains; in every other case it starts and the activity finishes.
 */
package onboarding.signature;

import android.content.Intent;
import android.view.View;

import lorvabex.common.onboarding.signature.PreSignatureActivity;

public final class PreSignatureOnscreenTrueListener implements View.OnClickListener {
    public final Intent intent;
    public final PreSignatureActivity activity;

    public PreSignatureOnscreenTrueListener(Intent intent, PreSignatureActivity preSignatureActivity) {
        this.intent = intent;
        this.activity = preSignatureActivity;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = this.intent;
        intent.putExtra("onscreen", "true");
        PreSignatureActivity preSignatureActivity = this.activity;
        // A null comeFrom makes this equals call throw.
        if (preSignatureActivity.comeFrom.equals("brokerBseDocUpload")) {
            preSignatureActivity.startActivityForResult(intent, 3);
        } else {
            preSignatureActivity.startActivity(intent);
            preSignatureActivity.finish();
        }

    }
}
