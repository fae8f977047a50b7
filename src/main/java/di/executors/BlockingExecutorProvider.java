package di.executors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

/**
 * Looks up the Executor registered under the Background qualifier and wraps it with ExecutorsKt.from; a
 * null lookup fails immediately.
 */
public final class BlockingExecutorProvider implements ComponentFactory {

    public static final BlockingExecutorProvider INSTANCE = new BlockingExecutorProvider();

    @Override
    public final Object create(ComponentContainer c) {
        // Qualifier and type must both match the registration, or the container returns a
        // different executor.
        Object jExecutorGet = c.get(Qualified.qualified(Background.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(
                jExecutorGet, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorsKt.from((Executor) jExecutorGet);
    }
}
