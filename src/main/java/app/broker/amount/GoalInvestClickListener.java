/*
 * Click handler on the SIP calculator that reads the years field and asks whichever host activity
 * the fragment holds to open screen 64 with lumpsum investment arguments.
 */
package app.broker.amount;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;

/* Opens the lumpsum invest screen prefilled with the goal's amount and duration. */
public final class GoalInvestClickListener implements View.OnClickListener {

    public final SipCalculatorFragment screen;

    public GoalInvestClickListener(SipCalculatorFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SipCalculatorFragment fragment = screen;

        int years;
        try {
            years = IntTextUtils.parseIntText(fragment.yearsInput);
        } catch (NumberFormatException e) {
            return;
        }

        Bundle args = new Bundle();
        args.putString("type", "coming_from_goal");
        args.putString("investment_type", "Lumpsum");
        args.putString("ic_invest_route_goal", "Spare Money");
        // The amount goes through as raw field text, unparsed, unlike the duration.
        args.putString("Amount", fragment.principalText.getText().toString());
        args.putInt("duration", years);

        // The broker activity takes precedence; the client activity is used only when it is null.
        BrokerActivity activity = fragment.brokerActivity;
        if (activity != null) {
            activity.openFragment(64, args);
        } else {
            fragment.clientActivity.openFragment(64, args);
        }
    }
}
