/*
 * Length rule that passes when the text has at least 10 chars: 9 fails, 10 passes.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MinLengthValidator implements Function1<String, Boolean> {
    @Override
    public final Boolean invoke(String obj) {
        Intrinsics.checkNotNullParameter(obj, "string");
        return obj.length() >= 10;
    }
}
