/*
 * On click, opens IncompleteProfileNse2BseMfuActivity for one row of the MFU profile list. It
 * passes that row's JSON text as the "result" extra and the session's domain name as
 * "domain_name". The row is chosen by a position fixed at construction, so that position must
 * still index the adapter's items when the click arrives.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import app.util2.UserSession;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class IncompleteProfileClickListener implements View.OnClickListener {

    public final MfuProfileActivity activity;
    public final int position;

    public IncompleteProfileClickListener(MfuProfileActivity activity, int pos) {
        this.activity = activity;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        InvestProfileAdapter2 adapter = activity.mInvestProfileAdapter;
        if (adapter != null) {
            // If items has shrunk since this listener was made, get throws
            // IndexOutOfBoundsException.
            Object item = adapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            JSONObject profile = (JSONObject) item;
            Intent intent = new Intent(activity, (Class<?>) IncompleteProfileNse2BseMfuActivity.class);
            UserSession userSession = activity.session;
            // A null session puts a null domain_name extra rather than skipping it.
            intent.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
            intent.putExtra("result", profile.toString());
            activity.startActivity(intent);
            return;
        }
        // Reached only when the activity's adapter was never set; the tap then throws instead of
        // opening anything.
        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
        throw null;
    }
}
