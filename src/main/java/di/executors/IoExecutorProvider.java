package di.executors;

import kotlin.jvm.internal.Intrinsics;

import P8.ExecutorsKt;

import java.util.concurrent.Executor;

import w4.b_2;

import x4.ComponentContainer;
import x4.ComponentFactory;
import x4.Qualified;

/**
 * Resolves the Executor registered under the b_2 qualifier and wraps it with ExecutorsKt.from for
 * callers.
 */
public final class IoExecutorProvider implements ComponentFactory {

    public static final IoExecutorProvider INSTANCE = new IoExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        // A null result fails the not-null check below before any wrapping happens.
        Object jExecutorGet = c.get(new Qualified(b_2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
