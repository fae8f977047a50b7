package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UserSession;

/**
 * The length of the session's selected-client object (the JSON of the client a broker acts for);
 * 0 means the broker acts for himself. expression names the value in the error when it is missing.
 */
public final class ClientObjectUtils {
    private ClientObjectUtils() {
    }

    public static int lengthOf(String expression, UserSession session) {
        String clientObject = session.getClientObject();
        Intrinsics.checkNotNullExpressionValue(clientObject, expression);
        return clientObject.length();
    }
}
