package app.repository;

import D8.c_2;

import p8.G_2;

import t8.l_2;

import v2.z;

/**
 * Always resumes the continuation with a failure, never with a value.
 */
public final class ProfileVolleyErrorCallback implements c_2 {

    public final l_2 continuation;

    public ProfileVolleyErrorCallback(l_2 safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object j(Object obj) {
        z volleyError = (z) obj;
        E8.n_2.e(volleyError, "it");
        // The error message is prefixed with "Volley error occurred: " in a new Exception.
        this.continuation.k(new p8.n_2(p8.o_2.a(new Exception(E0.k_2.a("Volley error occurred: ", volleyError.getMessage())))));
        return G_2.a;
    }
}
