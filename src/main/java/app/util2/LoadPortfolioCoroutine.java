/*
 * A suspend lambda that hands portfolioId to the callback's onHint and then completes without
 * suspending. invoke uses create to copy repository, portfolioId and mode into a new instance tied
 * to the given continuation. It then runs that copy's body at once with Unit. mode goes into every
 * copy, but the body never reads it.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// passes the text to the repository's onHint
public final class LoadPortfolioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultCallback repository;

    public final String portfolioId;

    public final int mode;

    public LoadPortfolioCoroutine(ResultCallback apiService, String portfolioId, int mode, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.repository = apiService;
        this.portfolioId = portfolioId;
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // portfolioId is passed on unchanged, including when it is null.
        this.repository.onHint(this.portfolioId);
        return Unit.INSTANCE;
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPortfolioCoroutine create = (LoadPortfolioCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured values are copied, so each launch runs with the same inputs as this
        // instance.
        return new LoadPortfolioCoroutine(this.repository, this.portfolioId, this.mode, continuation);
    }
}
