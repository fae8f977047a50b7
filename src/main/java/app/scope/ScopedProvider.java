/*
 * Caches the first result of a wrapped Provider2 so later get calls return that same object. wrap
 * skips providers that already cache.
 */
package app.scope;

public final class ScopedProvider implements Provider2 {
	/**
	 * Sentinel for "not yet computed", so a null result can still be cached and is not computed
	 * again.
	 */
	public static final Object UNSET = new Object();

	public volatile Provider2 delegate;
	public volatile Object value;

	public static Provider2 wrap(Provider2 provider) {
		// An already scoped provider comes back unchanged, so wrapping twice adds no second layer.
		if (provider instanceof ScopedProvider) {
			return provider;
		}
		ScopedProvider scoped = new ScopedProvider();
		scoped.value = UNSET;
		scoped.delegate = provider;
		return scoped;
	}

	// Double-checked locking: the delegate is asked once, then released.
	@Override
	public Object get() {
		Object value = this.value;
		if (value == UNSET) {
			synchronized (this) {
				value = this.value;
				if (value == UNSET) {
					value = delegate.get();
					// The lock is reentrant, so the delegate can call get again on this thread and
					// store a value first; a different result then throws.
					Object currentValue = this.value;
					if (currentValue != UNSET && currentValue != value) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: "
										+ currentValue
										+ " & "
										+ value
										+ ". This is likely due to a circular dependency.");
					}
					this.value = value;
					delegate = null;
				}
			}
		}
		return value;
	}
}
