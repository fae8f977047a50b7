/*
 * Exposes a zero initialValue; loading the class also passes an IndexedLambda to
 * LazyFactory.create and discards the result.
 */
package app.encoding;

import lambdas.IndexedLambda;

import lazy.LazyFactory;

public abstract class DefaultValues {
    public static final int initialValue;

    static {
        initialValue = 0;
        LazyFactory.create(new IndexedLambda(1));
    }
}
