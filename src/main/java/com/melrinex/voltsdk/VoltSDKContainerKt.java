/*
 * Holds a mutable static STAGING string that starts as "staging". Its setter rejects null through
 * Kotlin's parameter check.
 */
package com.melrinex.voltsdk;

import kotlin.jvm.internal.Intrinsics;

public final class VoltSDKContainerKt {
    private static String STAGING = "staging";

    public static final String getSTAGING() {
        return STAGING;
    }

    public static final void setSTAGING(String staging) {
        Intrinsics.checkNotNullParameter(staging, "<set-?>");
        STAGING = staging;
    }
}
