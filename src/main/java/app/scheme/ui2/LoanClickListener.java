package app.scheme.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrinex.voltsdk.VoltSDKContainer;

import app.util2.UserSession;

/**
 * A section's loan tile (ChildCode feature1044, shown while the investor has the feature and the
 * broker a lending partner's code): the partner's journey for a loan against mutual funds, for
 * the investor, under the broker's partner code.
 */
public final class LoanClickListener implements View.OnClickListener {
    public final Context context;
    public final UserSession session;

    public LoanClickListener(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, VoltSDKContainer.class);
        intent.putExtra("partnerCode", session.preferences.getString("voltPartnerCode", ""));
        intent.putExtra("mobile", session.getPhone());
        intent.putExtra("email", session.getEmail());
        intent.putExtra("pan", session.getPan());
        intent.putExtra("customerId", session.getUid());
        context.startActivity(intent);
    }
}
