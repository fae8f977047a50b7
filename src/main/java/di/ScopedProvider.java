/*
 * Marker subtype of Provider that MemoizedProvider.of takes as its input.
 */
package di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {}
