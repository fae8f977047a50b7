/*
 * Firebase component factory shared through one INSTANCE; each create call returns a coroutine
 * dispatcher over the lightweight executor.
 */
package di.executors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Lightweight;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/**
 * Resolves the Executor registered under the Lightweight qualifier and wraps it with ExecutorsKt.from for
 * callers.
 */
public final class NetworkExecutorProvider implements ComponentFactory {

    public static final NetworkExecutorProvider INSTANCE = new NetworkExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        Object jExecutorGet = c.get(Qualified.qualified(Lightweight.class, Executor.class));
        // If the container hands back null, this throws NullPointerException right away instead of
        // wrapping a null executor.
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
