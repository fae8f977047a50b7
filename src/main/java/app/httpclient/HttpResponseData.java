package app.httpclient;

import kotlin.jvm.internal.Intrinsics;

import K7.t_2;

import X7.n0_2;
import X7.o0_2;

import java.util.Calendar;
import java.util.Locale;

public final class HttpResponseData {
    public final o0_2 statusCode;
    public final g8.f_2 requestTime;
    public final t_2 headers;
    public final n0_2 version;
    public final Object body;
    public final t8.j callContext;
    public final g8.f_2 responseDate;

    public HttpResponseData(o0_2 statusCode, g8.f_2 requestTime, t_2 headers, n0_2 version, Object body, t8.j callContext) {
        // statusCode and headers are not checked here, unlike the other four arguments.
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseDate is taken when this object is built, not when the response arrived. The
        // calendar uses zone g8.a_2.a with Locale.ROOT, so the device locale does not affect it.
        Calendar calendar = Calendar.getInstance(g8.a_2.a, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        g8.f_2 date = g8.a_2.b(calendar, null);
        this.responseDate = date;
    }

    @Override
    public String toString() {
        // Prints only the status code.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
