package app.onboarding;

import io.ktor.http.ContentType;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeMatcher implements io.ktor.http.ContentTypeMatcher {
    public final Object expectedType;

    public ContentTypeMatcher(Object expectedType) {
        this.expectedType = expectedType;
    }

    /**
     * Accepts the given type only if it matches expectedType. expectedType must be a ContentType,
     * or the cast throws here.
     */
    @Override
    public final boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.match((ContentType) expectedType);
    }
}
