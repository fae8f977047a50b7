/*
 * Wraps a ScopedProvider so its get is called at most once. Double-checked locking on the volatile
 * cachedValue uses the UNINITIALIZED sentinel to tell "not yet computed" apart from any stored
 * value. Once a result is cached, the delegate is dropped and every later get returns the cached
 * object without locking.
 */
package di;

import javax.inject.Provider;

@SuppressWarnings("rawtypes, unchecked")
public final class MemoizedProvider implements Provider {
	/**
	 * A private sentinel object lets even null be cached as a real result.
	 */
	public static final Object UNINITIALIZED = new Object();
	
	public volatile ScopedProvider delegate;
	public volatile Object cachedValue;
	
	/** Returns a {@link Provider} that caches the instance from a given one. */
	public static Provider of(ScopedProvider provider) {
		if (((Object) provider) instanceof MemoizedProvider) {
			return provider;
		}
		MemoizedProvider memoized = new MemoizedProvider();
		memoized.cachedValue = UNINITIALIZED;
		memoized.delegate = provider;
		return memoized;
	}
	
	@Override
	public final Object get() {
		Object result = this.cachedValue;
		if (result == UNINITIALIZED) {
			synchronized(this) {
				result = this.cachedValue;
				if (result == UNINITIALIZED) {
					result = delegate.get();
					Object memoValue = this.cachedValue;
					// Java locks are reentrant, so a delegate that calls back into get() on the
					// same thread can store a value first. Equal results are accepted, and
					// different ones throw.
					if (memoValue != UNINITIALIZED && memoValue != result) {
						StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ").append(memoValue).append(" & ");
						throw new IllegalStateException(message.append(result).append(". This is likely due to a circular dependency.").toString());
					}
					this.cachedValue = result;
					// The delegate is not called again after caching, so it is released and can be
					// collected.
					this.delegate = null;
				}
			}
		}
		return result;
	}
}
