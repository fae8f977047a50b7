package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts the tree's hand-written coroutine bodies (SuspendLambda classes that implement Function2)
 * through kotlinx.coroutines, for Java and Kotlin callers alike. A null context or start means the
 * defaults of CoroutineScope.launch; the trailing int is the default-argument mask of the call.
 */
public final class Launcher {

    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                block);
    }

    /**
     * Runs the body on the main thread in a scope of its own.
     */
    public static Job launch(Function2 block) {
        return launch(CoroutineScopeKt.MainScope(), null, null, block, 3);
    }

    /**
     * Runs the body to its end on the calling thread and returns its result.
     */
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
