package app.profile;

import D8.c_2;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import p8.G_2;

public final class NomineeFlagCallback implements c_2 {
    /**
     * A null or non-Boolean argument throws; otherwise the value is ignored and G_2.a is returned.
     */
    @Override
    public final java.lang.Object j(java.lang.Object obj) {
        ((Boolean) obj).getClass();
        int i = UpdateNomineeBseActivity.NONE;
        return G_2.a;
    }
}
