/*
 * Firebase component factory shared through one INSTANCE; the object it creates is a coroutine
 * dispatcher backed by that executor.
 */
package di.executors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Blocking;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/**
 * Resolves the Executor registered under the Blocking qualifier and wraps it with ExecutorsKt.from for
 * callers.
 */
public final class IoExecutorProvider implements ComponentFactory {

    public static final IoExecutorProvider INSTANCE = new IoExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        Object jExecutorGet = c.get(Qualified.qualified(Blocking.class, Executor.class));
        // checkNotNullExpressionValue throws NullPointerException if the container returns null,
        // so creation fails at this point with the call text as message.
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
