package app.httpclient;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements D8.a_2 {
    @Override
    public final Object a() {
        // Every call yields a new, empty, insertion-ordered map. No instance is shared.
        return new LinkedHashMap();
    }
}
