/*
 * Opens the SIP planner in a WebActivity on click. It passes a fixed title and a page address read
 * from a string resource of the held CalculatorsActivity.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.WebActivity;
import lorvabex.common.calculator.CalculatorsActivity;

public final class SipPlannerWebListener implements View.OnClickListener {
    public final CalculatorsActivity activity;

    public SipPlannerWebListener(CalculatorsActivity calculatorsActivity) {
        this.activity = calculatorsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CalculatorsActivity.DEFAULT_CODE;
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("title", "SIP Planner");
        // The address is looked up through the activity each time the button is clicked.
        intent.putExtra("url", this.activity.getString(2131953765));
        this.activity.startActivity(intent);
    }
}
