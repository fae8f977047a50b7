/*
 * Stores each Boolean it receives in the sheet's isLoading field; a null argument throws
 * NullPointerException on unboxing.
 */
package clientsearch;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FlagSetter implements Function1 {
    public final ClientSearchSheet fragment;

    public FlagSetter(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.isLoading = ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
