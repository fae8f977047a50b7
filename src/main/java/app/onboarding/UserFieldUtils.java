package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UserSession;

public abstract class UserFieldUtils {

    /**
     * Returns the length of the session's client object (the client a broker acts for), so 0
     * means the broker acts for no client.
     */
    public static int getFieldLength(String message, UserSession userSession) {
        Intrinsics.checkNotNull(userSession);
        String field = userSession.getClientObject();
        Intrinsics.checkNotNullExpressionValue(field, message);
        return field.length();
    }

    /**
     * The nominee form's read of a field of the client-details answer: the value under key, or ""
     * when it is missing or null (AppUtils2.getJsonValue).
     */
    public static String getFieldLength(org.json.JSONObject json, String key) {
        return app.util2.AppUtils2.getJsonValue(json, key);
    }

    /** Whether the session's user type is the given one ("broker"), as FragmentTextUtils tells it. */
    public static boolean matchesField(String userType, UserSession userSession) {
        return app.broker.amount.FragmentTextUtils.matchesUserField(userType, userSession);
    }
}
