package app.broker.amount;

import android.widget.TextView;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentTextUtils {
    /**
     * Looks up resourceId through the fragment's getResources() and puts that string into textView.
     */
    public static void setTextFromResource(SipCalculatorFragment sipCalculatorFragment, int resourceId, TextView textView) {
        textView.setText(sipCalculatorFragment.getResources().getString(resourceId));
    }


    public static boolean matchesUserField(String value, UserSession userSession) {
        Intrinsics.checkNotNull(userSession);
        return Intrinsics.areEqual(userSession.getUserField(), value);
    }

    /** Whether the session's user type is value ("broker"). */
    public static boolean isUserType(String value, UserSession userSession) {
        Intrinsics.checkNotNull(userSession);
        return Intrinsics.areEqual(userSession.getUserType(), value);
    }
}
