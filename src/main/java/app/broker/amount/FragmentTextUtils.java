package app.broker.amount;

import android.widget.TextView;

import app.util2.UserSession;

import E8.n_2;

public abstract class FragmentTextUtils {
    /**
     * Looks up resourceId through the fragment's H() and puts that string into textView.
     */
    public static void setTextFromResource(SipCalculatorFragment sipCalculatorFragment, int resourceId, TextView textView) {
        textView.setText(sipCalculatorFragment.H().getString(resourceId));
    }


    public static boolean matchesUserField(String value, UserSession userSession) {
        n_2.b(userSession);
        return n_2.a(userSession.getUserField(), value);
    }
}
