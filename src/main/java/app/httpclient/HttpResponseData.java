/*
 * Holds one HTTP response's status, headers, protocol version, body and coroutine context. It also
 * holds the time the request was made and a GMT timestamp taken in the constructor. Every field is
 * final and is set once, in the constructor.
 */
package app.httpclient;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.Headers;

import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import java.util.Calendar;
import java.util.Locale;

public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final io.ktor.util.date.GMTDate requestTime;
    public final Headers headers;
    public final HttpProtocolVersion version;
    public final Object body;
    public final kotlin.coroutines.CoroutineContext callContext;
    public final io.ktor.util.date.GMTDate responseDate;

    /**
     * requestTime, version, body and callContext are null-checked and throw on null. statusCode
     * and headers are stored without a check and may be null.
     */
    public HttpResponseData(HttpStatusCode statusCode, io.ktor.util.date.GMTDate requestTime, Headers headers, HttpProtocolVersion version, Object body, kotlin.coroutines.CoroutineContext callContext) {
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
        // calendar uses the GMT zone with Locale.ROOT, so the device locale does not affect it.
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"), Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        // Turns the calendar's current epoch-millisecond reading into Ktor's GMTDate.
        io.ktor.util.date.GMTDate date = io.ktor.util.date.DateJvmKt.GMTDate(calendar.getTimeInMillis());
        this.responseDate = date;
    }

    @Override
    public String toString() {
        // Prints only the status code, so headers and body stay out of the string.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
