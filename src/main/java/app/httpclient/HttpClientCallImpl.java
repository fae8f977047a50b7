/*
 * Copies the method, URL, header set and attributes out of an HttpRequestData once, at
 * construction, and keeps the Ktor call only to supply its coroutine context.
 */
package app.httpclient;

import io.ktor.http.Url;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;

import io.ktor.util.Attributes;

public final class HttpClientCallImpl implements HttpClientCall {
    public final io.ktor.client.call.HttpClientCall call;
    public final HttpMethod method;
    public final Url url;
    /**
     * Holds the request headers: it is filled from requestData.body and returned by getHeaders().
     */
    public final Headers body;
    public final Attributes attributes;

    /**
     * requestData must not be null, since its fields are read here. The attributes reference is
     * shared with requestData, not copied.
     */
    public HttpClientCallImpl(io.ktor.client.call.HttpClientCall call, HttpRequestData requestData) {
        this.call = call;
        this.method = requestData.method;
        this.url = requestData.url;
        this.body = requestData.body;
        this.attributes = requestData.attributes;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    /**
     * getHeaders() answers HttpMessage with the headers stored in body.
     */
    @Override
    public final Headers getHeaders() {
        return this.body;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Unlike the other getters, getCoroutineContext() is not stored. It is forwarded to call on every
        // invocation.
        return this.call.getCoroutineContext();
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }
}
