package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UserSession;

public abstract class UserFieldUtils {

    /**
     * Returns the length of the session's field value, so 0 means the value is empty.
     */
    public static int getFieldLength(String message, UserSession userSession) {
        Intrinsics.checkNotNull(userSession);
        String field = userSession.getFieldValue();
        Intrinsics.checkNotNullExpressionValue(field, message);
        return field.length();
    }
}
