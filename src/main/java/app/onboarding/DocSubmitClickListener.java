/*
 * Ends the document-submit step by opening a home screen and closing the submit screen. When
 * FragmentTextUtils.matchesUserField reports a match for "broker" against the activity's session,
 * the session key is set to empty, broker login is marked in the session and BrokerActivity opens;
 * otherwise ClientActivity opens and the session is left as it is. Both paths set the same intent
 * flags and call finish after startActivity, so the submit screen does not stay open behind the
 * new one.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.broker.amount.FragmentTextUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitClickListener implements View.OnClickListener {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitClickListener(BrokerBse_DocSubmitActivity bseDocSubmitActivity) {
        this.activity = bseDocSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        BrokerBse_DocSubmitActivity activity = this.activity;

        if (FragmentTextUtils.matchesUserField("broker", activity.userSession)) {
            UserSession session = activity.userSession;
            // checkNotNull throws when userSession is null, so a missing session stops the broker
            // path before anything is cleared or started.
            Intrinsics.checkNotNull(session);
            session.setSessionKey("");

            Intent intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
            boolean appStarted = AppApplication.appStarted;
            intent.setFlags(335642624);

            UserSession session2 = activity.userSession;
            Intrinsics.checkNotNull(session2);
            // The broker flag is written before startActivity, so it is already in the session
            // when BrokerActivity starts.
            session2.setBrokerLogin(true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
            boolean appStarted = AppApplication.appStarted;
            intent.setFlags(335642624);

            activity.startActivity(intent);
            activity.finish();
        }
    }
}
