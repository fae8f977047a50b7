package app.repository;

import p8.G_2;

import D8.c_2;

/**
 * Takes a Boolean and discards it; the cast and unboxing throw on null or non-Boolean input.
 */
public final class BooleanIgnoreCallback implements c_2 {

    public static final BooleanIgnoreCallback INSTANCE = new BooleanIgnoreCallback();

    @Override
    public final Object j(Object obj) {
        ((Boolean) obj).booleanValue();
        return G_2.a;
    }
}
