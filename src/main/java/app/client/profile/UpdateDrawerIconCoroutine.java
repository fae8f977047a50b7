/*
 * Coroutine body that sets DashboardFragment's backIcon image and drawer lock from its isSidebar
 * flag. invoke makes a fresh instance through create for each call and runs its invokeSuspend with
 * Unit. The body never suspends, so it always finishes in one step and returns Unit. The
 * fragment's binding must be assigned when it runs, and it is re-read and checked before each of
 * its two uses.
 */
package app.client.profile;

import app.databinding.BaseDrawerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateDrawerIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;
    public UpdateDrawerIconCoroutine(DashboardFragment fragment, Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateDrawerIconCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the fragment carries over to the new instance.
        return new UpdateDrawerIconCoroutine(fragment, completion);
    }
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(o);
        DashboardFragment f = fragment;
        // Comparing with Boolean.TRUE through areEqual lets a null isSidebar take the else branch.
        if (Intrinsics.areEqual(f.isSidebar, Boolean.TRUE)) {
            BaseDrawerBinding baseDrawerBinding = f.binding;
            if (baseDrawerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDrawerBinding.backIcon.setImageResource(R.mipmap.ic_nav_toggle);
            BaseDrawerBinding baseDrawerBinding2 = f.binding;
            if (baseDrawerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is DrawerLayout's LOCK_MODE_UNLOCKED, so the drawer can be swiped open alongside
            // the toggle icon.
            baseDrawerBinding2.drawerLayout.setDrawerLockMode(0);
        } else {
            BaseDrawerBinding baseDrawerBinding3 = f.binding;
            if (baseDrawerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDrawerBinding3.backIcon.setImageResource(R.mipmap.ic_back_new);
            BaseDrawerBinding baseDrawerBinding4 = f.binding;
            if (baseDrawerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 1 is DrawerLayout's LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut while the back
            // icon is shown.
            baseDrawerBinding4.drawerLayout.setDrawerLockMode(1);
        }
        return Unit.INSTANCE;
    }
}
