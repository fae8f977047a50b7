package app.broker.amount;

import android.widget.TextView;

/**
 * Puts a string resource into a text view of a SipCalculatorFragment.
 */
public final class FragmentTextHelper {

    private FragmentTextHelper() {
    }

    public static void setTextFromResource(SipCalculatorFragment fragment, int stringId, TextView view) {
        view.setText(fragment.getResources().getString(stringId));
    }
}
