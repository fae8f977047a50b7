/*
 * Returns a new, empty LinkedHashMap on every invoke() call, as a Kotlin Function0.
 */
package app.httpclient;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
