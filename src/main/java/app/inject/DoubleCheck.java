/*
 * Wraps a ProviderSource so its value is computed at most once and then returned on every later
 * get. Double-checked locking on the volatile instance field keeps the provider from being called
 * twice by competing threads. The static provider method is the factory for these wrappers.
 */
package app.inject;

import providers.ValueProvider;

public final class DoubleCheck implements ValueProvider{

	/**
	 * Sentinel compared by reference, so any real value, null included, counts as cached once
	 * stored.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile ValueProvider provider;
	public volatile Object instance = UNINITIALIZED;

	public DoubleCheck(ProviderSource provider){
		this.provider = provider;
	}

	public static ValueProvider provider(ProviderSource provider){
		if ((Object)provider instanceof DoubleCheck){
			return provider;
		}
		return new DoubleCheck(provider);
	}

	// Double-checked lazy initialization; the wrapped provider is released once the value is cached.
	@Override
	public final Object get(){
		Object object = this.instance;
		if (object == UNINITIALIZED){
			synchronized (this){
				object = this.instance;
				if (object == UNINITIALIZED){
					object = this.provider.get();
					// A re-entrant get from inside provider.get on the same thread may already
					// have stored a value; if it differs from this one, the method throws instead
					// of overwriting it.
					Object object2 = this.instance;
					if (object2 != UNINITIALIZED && object2 != object) {
						throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + object2 + " & " + object + ". This is likely due to a circular dependency.");
					}
					this.instance = object;
					// Releasing the provider lets it be collected; later calls never reach it
					// because instance is no longer the sentinel.
					this.provider = null;
				}
			}
		}
		return object;
	}
}
