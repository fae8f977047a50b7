package di.executors;

import kotlin.jvm.internal.Intrinsics;

import P8.ExecutorsKt;

import java.util.concurrent.Executor;

import w4.a_2;

import x4.ComponentContainer;
import x4.ComponentFactory;
import x4.Qualified;

/**
 * Looks up the Executor registered under the a_2 qualifier and wraps it with ExecutorsKt.from; a
 * null lookup fails immediately.
 */
public final class BlockingExecutorProvider implements ComponentFactory {

    public static final BlockingExecutorProvider INSTANCE = new BlockingExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        // Qualifier and type must both match the registration, or the container returns a
        // different executor.
        Object jExecutorGet = c.get(new Qualified(a_2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
