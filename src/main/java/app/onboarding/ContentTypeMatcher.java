package app.onboarding;

import http.ContentType;
import http.ContentTypeFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeMatcher implements ContentTypeFilter {
    public final Object expectedType;

    public ContentTypeMatcher(Object expectedType) {
        this.expectedType = expectedType;
    }

    /**
     * Accepts the given type only if it covers expectedType. expectedType must be a ContentType,
     * or the cast throws here.
     */
    @Override
    public final boolean accepts(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.covers((ContentType) expectedType);
    }
}
