/*
 * Declares a call view that exposes the method, URL, attributes and coroutine context, alongside
 * the headers it inherits from HttpMessage.
 */
package app.httpclient;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.http.Url;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;

import io.ktor.util.Attributes;

/**
 * Joins HttpMessage and CoroutineScope and redeclares getCoroutineContext().
 */
public interface HttpClientCall extends HttpMessage, CoroutineScope {
    HttpMethod getMethod();

    @Override
    kotlin.coroutines.CoroutineContext getCoroutineContext();

    Attributes getAttributes();

    Url getUrl();
}
