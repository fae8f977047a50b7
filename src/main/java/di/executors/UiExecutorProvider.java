package di.executors;

import kotlin.jvm.internal.Intrinsics;

import P8.ExecutorsKt;

import java.util.concurrent.Executor;

import w4.c_2;

import x4.ComponentContainer;
import x4.ComponentFactory;
import x4.Qualified;

/**
 * Same as the other providers, but resolves the Executor registered under the c_2 qualifier and
 * wraps it.
 */
public final class UiExecutorProvider implements ComponentFactory {

    public static final UiExecutorProvider INSTANCE = new UiExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        // A null result fails the not-null check below before any wrapping happens.
        Object jExecutorGet = c.get(new Qualified(c_2.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
