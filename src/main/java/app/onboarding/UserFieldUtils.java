package app.onboarding;

import E8.Intrinsics;

import app.util2.UserSession;

public abstract class UserFieldUtils {

    /**
     * Returns the length of the session's field value, so 0 means the value is empty.
     */
    public static int getFieldLength(String message, UserSession userSession) {
        Intrinsics.b(userSession);
        String field = userSession.getFieldValue();
        Intrinsics.d(field, message);
        return field.length();
    }
}
