package app.profile;

import kotlin.jvm.functions.Function1;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.Unit;

public final class NomineeFlagCallback implements Function1 {
    /**
     * A null or non-Boolean argument throws; otherwise the value is ignored and Unit.INSTANCE is returned.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        ((Boolean) obj).getClass();
        int i = UpdateNomineeBseActivity.NONE;
        return Unit.INSTANCE;
    }
}
