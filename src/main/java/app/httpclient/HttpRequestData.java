package app.httpclient;

import kotlin.jvm.internal.Intrinsics;

import J7.l_2;

import M7.r0_2;

import P8.a1_2;

import X7.Q0_2;
import X7.d0_2;
import X7.l0_2;

import e8.p_2;

import java.util.Map;
import java.util.Set;

import q8.z;

public final class HttpRequestData {
    public final Q0_2 url;
    public final l0_2 method;
    public final d0_2 body;
    public final a8.e_2 bodyType;
    public final a1_2 executionContext;
    public final p_2 attributes;
    public final Set attributeKeys;

    public HttpRequestData(Q0_2 url, l0_2 method, d0_2 body, a8.e_2 bodyType, a1_2 executionContext, p_2 attributes) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.body = body;
        this.bodyType = bodyType;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // attributeKeys is the keySet of the map stored under l_2.a. That is a live view, so keys
        // added to the map later show up here too. Without a map it falls back to z.d.
        Map map = (Map) this.attributes.e(l_2.a);
        Set emptySet;
        if (map == null || (emptySet = map.keySet()) == null) {
            emptySet = z.d;
        }
        this.attributeKeys = emptySet;
    }

    public final Object getResponseAdapter() {
        r0_2 key = r0_2.a;
        // The map is looked up again on each call. With no map under l_2.a the result is null.
        Map map = (Map) this.attributes.e(l_2.a);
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
