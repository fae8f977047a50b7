/*
 * Handles two clicks chosen by mode: 0 unlocks the FatcaDetailsFragment's fields, and any other
 * value leaves DocSubmitActivity. For a broker it may first clear the saved JSON. A broker whose
 * client length is zero then goes to BrokerActivity in broker mode, and everyone else goes to
 * ClientActivity; the current activity is finished either way.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util2.UserSession;

import org.json.JSONObject;

public final class BrokerRedirectClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BrokerRedirectClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String comingFrom;
        switch (this.mode) {
            case 0:
                ((FatcaDetailsFragment) this.target).enableFields();
                return;
            default:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                // For a broker whose client length from UserFieldUtils is positive, the saved JSON
                // is cleared only when its comingFrom is directBrokerOnboarding. If the saved JSON
                // cannot be parsed, the exception is ignored and navigation still follows.
                if (userSession.getRole().equals("broker") && UserFieldUtils.getFieldLength("getClientObject(...)", docSubmitActivity.userSession) > 0) {
                    try {
                        UserSession userSession2 = docSubmitActivity.userSession;
                        Intrinsics.checkNotNull(userSession2);
                        String savedJson = userSession2.getSavedJson();
                        JSONObject savedObject = new JSONObject(savedJson);
                        // has() is checked because optString returns an empty string, not null,
                        // for a missing key; a missing key gives null here and skips the clear.
                        if (savedObject.has("comingFrom")) {
                            comingFrom = savedObject.optString("comingFrom");
                        } else {
                            comingFrom = null;
                        }
                        if (comingFrom != null && Intrinsics.areEqual(comingFrom, "directBrokerOnboarding")) {
                            UserSession userSession3 = docSubmitActivity.userSession;
                            Intrinsics.checkNotNull(userSession3);
                            userSession3.setSavedJson("");
                        }
                    } catch (Exception e) {
                    }
                }
                UserSession userSession4 = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession4);
                // Role and client length are read again after the try, so a broker with zero
                // client length reaches BrokerActivity whatever the saved JSON held.
                if (userSession4.getRole().equals("broker") && UserFieldUtils.getFieldLength("getClientObject(...)", docSubmitActivity.userSession) == 0) {
                    UserSession userSession5 = docSubmitActivity.userSession;
                    Intrinsics.checkNotNull(userSession5);
                    userSession5.setSavedJson("");
                    Intent intent = new Intent(docSubmitActivity, (Class<?>) BrokerActivity.class);
                    boolean appFlag = AppApplication.appFlag;
                    intent.setFlags(335642624);
                    UserSession userSession6 = docSubmitActivity.userSession;
                    Intrinsics.checkNotNull(userSession6);
                    // Broker mode is set on the session before the activity starts.
                    userSession6.setBrokerMode(true);
                    docSubmitActivity.startActivity(intent);
                    docSubmitActivity.finish();
                    return;
                }
                Intent intent2 = new Intent(docSubmitActivity, (Class<?>) ClientActivity.class);
                boolean appFlag = AppApplication.appFlag;
                // The combined value is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TOP.
                intent2.setFlags(67108864 | 335544320);
                docSubmitActivity.startActivity(intent2);
                docSubmitActivity.finish();
                return;
        }
    }
}
