/*
 * Opens the profile details screen from the incomplete-profile activity. It passes the activity's
 * domain name as "domain_name" and its JSON object, as a string, as "result".
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import org.json.JSONObject;

public final class OpenProfileDetailsClickListener implements View.OnClickListener {

    public final IncompleteProfileNse2BseMfuActivity activity;

    public OpenProfileDetailsClickListener(IncompleteProfileNse2BseMfuActivity incompleteProfileNse2BseMfuActivity) {
        this.activity = incompleteProfileNse2BseMfuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = IncompleteProfileNse2BseMfuActivity.DEFAULT_MODE;
        IncompleteProfileNse2BseMfuActivity incompleteProfileActivity = this.activity;
        Intent intent = new Intent(incompleteProfileActivity, ProfileDetailsActivity.class);
        intent.putExtra("domain_name", incompleteProfileActivity.domainName);
        JSONObject jSONObject = incompleteProfileActivity.mJSONObject;
        // If mJSONObject was never set, no activity starts and the click throws
        // UninitializedPropertyAccessException naming mJSONObject.
        if (jSONObject != null) {
            intent.putExtra("result", jSONObject.toString());
            incompleteProfileActivity.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
        throw null;
    }
}
