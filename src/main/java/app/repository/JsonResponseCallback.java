package app.repository;

import org.json.JSONObject;

import D8.c_2;

import p8.G_2;

import t8.l_2;

/**
 * Passes a JSONObject response to the held continuation.
 */
public final class JsonResponseCallback implements c_2 {

    public final l_2 continuation;

    public JsonResponseCallback(l_2 safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object j(Object obj) {
        JSONObject response = (JSONObject) obj;
        l_2 safeContinuation = this.continuation;
        // If k throws, the exception is wrapped by p8.o_2.a and passed to k a second time.
        try {
            safeContinuation.k(new p8.n_2(response));
        } catch (Exception e) {
            p8.m_2 failure = p8.o_2.a(e);
            safeContinuation.k(new p8.n_2(failure));
        }
        return G_2.a;
    }
}
