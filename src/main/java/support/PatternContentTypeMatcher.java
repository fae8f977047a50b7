package support;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

/**
 * Accepts every content type that matches the registered one, parameters and wildcards included.
 */
public final class PatternContentTypeMatcher implements ContentTypeMatcher {
    public final ContentType pattern;

    public PatternContentTypeMatcher(ContentType pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean contains(ContentType contentType) {
        return contentType.match(this.pattern);
    }
}
