/*
 * Click handler for a row in the investor selection list: it fetches the investor JSON at the
 * stored position from the activity's list adapter and opens the onboarding flow for that
 * investor. Users whose session type is "1" go to BrokerNseOnBoardingActivity and all others go to
 * OnBoardingActivity. Both screens receive a domain name and the record as a JSON string under
 * "result". Any exception along the way is caught and dropped, so a failed click simply opens
 * nothing.
 */
package app.onboarding.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UserSession;

import app.onboarding5.SelectUserHolder;

import android.content.Intent;
import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONObject;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Position captured when the row was bound, not looked up again at click time.
     */
    public final int position;
    public final SelectUserHolder holder;

    public OnboardingClickListener(SelectUserHolder selectUserHolder, int position) {
        this.position = position;
        this.holder = selectUserHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SelectOnBoardingUserActivity selectOnBoardingUserActivity = this.holder.activity;
        try {
            InvestorListAdapter investorListAdapter = selectOnBoardingUserActivity.mSelectUserList;
            if (investorListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                throw null;
            }
            // If the list shrank after binding, the stored position can be out of range, and the
            // resulting IndexOutOfBoundsException is absorbed by the catch below.
            Object item = investorListAdapter.dataList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            JSONObject jSONObject = (JSONObject) item;
            UserSession userSession = selectOnBoardingUserActivity.sessionManager;
            Intrinsics.checkNotNull(userSession);
            if (Intrinsics.areEqual(userSession.getUserType(), "1")) {
                Intent intent = new Intent(selectOnBoardingUserActivity, BrokerNseOnBoardingActivity.class);
                intent.putExtra("domain_name", selectOnBoardingUserActivity.domainName);
                intent.putExtra("result", jSONObject.toString());
                UserSession userSession2 = selectOnBoardingUserActivity.sessionManager;
                Intrinsics.checkNotNull(userSession2);
                // Replaces the domain_name extra put just above, so the broker screen receives the
                // session's domain name rather than the activity's field.
                intent.putExtra("domain_name", userSession2.getDomainName());
                selectOnBoardingUserActivity.startActivity(intent);
            } else {
                Intent intent2 = new Intent(selectOnBoardingUserActivity, OnBoardingActivity.class);
                intent2.putExtra("domain_name", selectOnBoardingUserActivity.domainName);
                intent2.putExtra("result", jSONObject.toString());
                selectOnBoardingUserActivity.startActivity(intent2);
            }
        } catch (Exception e) {
        }
    }
}
