package app.httpclient;

import X7.Q0_2;
import X7.b0_2;
import X7.d0_2;
import X7.l0_2;

import e8.p_2;

public final class HttpClientCallImpl implements HttpClientCall {
    public final H7.g_2 call;
    public final l0_2 method;
    public final Q0_2 url;
    public final d0_2 body;
    public final p_2 attributes;

    /**
     * Copies the method, url, body and attributes references out of requestData once, at
     * construction.
     */
    public HttpClientCallImpl(H7.g_2 call, HttpRequestData requestData) {
        this.call = call;
        this.method = requestData.method;
        this.url = requestData.url;
        this.body = requestData.body;
        this.attributes = requestData.attributes;
    }

    @Override
    public final l0_2 getMethod() {
        return this.method;
    }

    @Override
    public final b0_2 a() {
        return this.body;
    }

    @Override
    public final t8.j b() {
        // Unlike the other getters, b() is not stored. It is forwarded to call on every
        // invocation.
        return this.call.b();
    }

    @Override
    public final p_2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final Q0_2 getUrl() {
        return this.url;
    }
}
