/*
 * Kotlin one-argument function that ignores its argument, writes a "DefaultExit" debug log through
 * Timber and returns Unit.
 */
package app.callbacks3;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogExitContinuation implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Timber.d("DefaultExit");
        return Unit.INSTANCE;
    }
}
