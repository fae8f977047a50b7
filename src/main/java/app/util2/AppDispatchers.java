package app.util2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The scope the request launchers start their work in: the IO dispatcher. */
public final class AppDispatchers {

    public static final CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private AppDispatchers() {
    }
}
