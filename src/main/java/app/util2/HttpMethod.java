package app.util2;

public enum HttpMethod {
    GET,
    POST,
    DELETE,
    PATCH,
    PUT;

    /**
     * Built once at class load from values(), so it follows declaration order.
     */
    private static final w8.a_2 entries = T1.f_2.b(values());

    public static w8.a_2 getEntries() {
        return entries;
    }
}
