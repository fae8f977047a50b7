/*
 * Firebase component factory shared through one INSTANCE; create returns a coroutine dispatcher
 * that runs work on the UI-thread executor.
 */
package di.executors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/**
 * Same as the other providers, but resolves the Executor registered under the UiThread qualifier and
 * wraps it.
 */
public final class UiExecutorProvider implements ComponentFactory {

    public static final UiExecutorProvider INSTANCE = new UiExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        Object jExecutorGet = c.get(Qualified.qualified(UiThread.class, Executor.class));
        // Throws NullPointerException if no executor comes back, so the dispatcher is never built
        // over null.
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
