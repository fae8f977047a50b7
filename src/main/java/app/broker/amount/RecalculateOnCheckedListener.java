/*
 * Recalculates the SIP calculator whenever the attached compound button's checked state changes,
 * in either direction.
 */
package app.broker.amount;

import android.widget.CompoundButton;

public final class RecalculateOnCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SipCalculatorFragment screen;

    public RecalculateOnCheckedListener(SipCalculatorFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.recalculate();
    }
}
