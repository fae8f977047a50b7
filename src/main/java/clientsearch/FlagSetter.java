package clientsearch;

import D8.c_2;

import p8.G_2;

public final class FlagSetter implements c_2 {
    public final ClientSearchSheet fragment;

    public FlagSetter(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        // The value must be a Boolean; null throws on unboxing, another type throws on the cast.
        this.fragment.flagSet = ((Boolean) obj).booleanValue();
        return G_2.a;
    }
}
