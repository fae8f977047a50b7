/*
 * Marker interface over javax.inject.Provider that declares nothing of its own; ScopedProvider
 * implements it.
 */
package app.scope;

import javax.inject.Provider;

public interface Provider2 extends Provider {
}
