package app.util2;

public enum AuthStage {
    NONE,
    OPEN_API,
    LOGIN,
    AFTER_LOGIN,
    LOGOUT;

    /**
     * Built once at class load from values(), so it follows declaration order.
     */
    private static final w8.a_2 entries = T1.f_2.b(values());

    public static w8.a_2 getEntries() {
        return entries;
    }
}
