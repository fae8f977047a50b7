/*
 * Runs class-initialization steps tied to the ResponseAdapter type and exposes a default priority
 * of zero.
 */
package app.httpclient;

import io.ktor.client.request.ResponseAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public abstract class ResponseAdapterAttributes {
    public static final int defaultPriority;

    static {
        defaultPriority = 0;
        Reflection.getOrCreateKotlinClass(ResponseAdapter.class);
        // Anything thrown by Reflection.typeOf is ignored, so class initialization still finishes.
        try {
            Reflection.typeOf(ResponseAdapter.class);
        } catch (Throwable e) {
        }
        // The checked name is a fixed literal that is not blank, so this branch never throws.
        if (StringsKt.isBlank("ResponseAdapterAttributeKey")) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }
}
