package app.httpclient;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import io.ktor.client.plugins.HttpTimeoutCapability;

import kotlinx.coroutines.Job;

import io.ktor.http.Url;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;

import io.ktor.util.Attributes;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class HttpRequestData {
    public final Url url;
    public final HttpMethod method;
    public final Headers body;
    public final io.ktor.http.content.OutgoingContent bodyType;
    public final Job executionContext;
    public final Attributes attributes;
    public final Set attributeKeys;

    public HttpRequestData(Url url, HttpMethod method, Headers body, io.ktor.http.content.OutgoingContent bodyType, Job executionContext, Attributes attributes) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.body = body;
        this.bodyType = bodyType;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // attributeKeys is the keySet of the map stored under ENGINE_CAPABILITIES_KEY. That is a live view, so keys
        // added to the map later show up here too. Without a map it falls back to the empty set.
        Map map = (Map) this.attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        Set emptySet;
        if (map == null || (emptySet = map.keySet()) == null) {
            emptySet = SetsKt.emptySet();
        }
        this.attributeKeys = emptySet;
    }

    public final Object getResponseAdapter() {
        HttpTimeoutCapability key = HttpTimeoutCapability.INSTANCE;
        // The map is looked up again on each call. With no map under ENGINE_CAPABILITIES_KEY the result is null.
        Map map = (Map) this.attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public String toString() {
        // Only url and method are printed. The body and attributes are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
