/*
 * Handles two clicks chosen by mode: 0 applies the same FatcaDetailsFragment validation choice as
 * DialogClickListener2, and any other value routes away from DocSubmitActivity. The route depends
 * on whether the account type is "3", on the broker check and on the client length, and it leads
 * to BrokerMfuPendingOnboardListActivity, BrokerActivity or ClientActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.broker.amount.FragmentTextUtils;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.text.StringsKt;

public final class DocSubmitClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DocSubmitClickListener2(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserSession userSession;
        switch (this.mode) {
            case 0:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.target;
                // Case-insensitive, so "y" also selects showValidationErrors; a null value goes to
                // validatePlaceOfBirth.
                if (StringsKt.equals(fatcaDetailsFragment.hasOtherCountryRefs, "Y", true)) {
                    fatcaDetailsFragment.showValidationErrors();
                    return;
                } else {
                    fatcaDetailsFragment.validatePlaceOfBirth();
                    return;
                }
            default:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                // For account type "3", a broker with zero client length opens
                // BrokerMfuPendingOnboardListActivity and anyone else opens ClientActivity. This
                // path does not finish the current activity.
                if (SessionUtils.getAccountType(docSubmitActivity.userSession).equals("3")) {
                    UserSession userSession2 = docSubmitActivity.userSession;
                    boolean isBroker = FragmentTextUtils.matchesUserField("broker", userSession2);
                    userSession = docSubmitActivity.userSession;
                    if (!isBroker || UserFieldUtils.getFieldLength("getClientObject(...)", userSession) != 0) {
                        Intent intent = new Intent(docSubmitActivity.getApplicationContext(), (Class<?>) ClientActivity.class);
                        boolean appFlag = AppApplication.appFlag;
                        // FLAG_ACTIVITY_CLEAR_TOP combined with FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(67108864 | 268435456);
                        docSubmitActivity.startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent(docSubmitActivity.getApplicationContext(), (Class<?>) BrokerMfuPendingOnboardListActivity.class);
                    intent2.setFlags(67108864 | 268435456);
                    docSubmitActivity.startActivity(intent2);
                    return;
                }
                userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                // Other account types check getUserType rather than the matchesUserField test used
                // above. Only a broker whose saved JSON is empty opens BrokerActivity, so a broker
                // with saved JSON falls through to ClientActivity.
                if (userSession.getUserType().equals("broker")) {
                    UserSession userSession3 = docSubmitActivity.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    if (userSession3.getSavedJson().equals("")) {
                        UserSession userSession4 = docSubmitActivity.userSession;
                        Intrinsics.checkNotNull(userSession4);
                        userSession4.setSavedJson("");
                        Intent intent3 = new Intent(docSubmitActivity, (Class<?>) BrokerActivity.class);
                        intent3.setFlags(335642624);
                        docSubmitActivity.startActivity(intent3);
                        docSubmitActivity.finish();
                        return;
                    }
                }
                // Both exits outside account type "3" finish this activity after starting the next
                // one.
                Intent intent4 = new Intent(docSubmitActivity.getApplicationContext(), (Class<?>) ClientActivity.class);
                intent4.setFlags(335642624);
                docSubmitActivity.startActivity(intent4);
                docSubmitActivity.finish();
                return;
        }
    }
}
