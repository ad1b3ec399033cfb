/*
 * Starts with a DefaultConverter, an empty listener list and an AppComponent as its cache, then
 * registers a RegistryCallback with the deferred value so later work can reach this registry.
 */
package app.task;

import app.cache.CacheStore;
import app.convert.Converter;
import app.convert.DefaultConverter;
import app.deferred.DeferredValue;
import app.provider.LazyProvider;
import app.vpn.AppComponent;

import java.util.ArrayList;

public final class ProcessorRegistry {

    /**
     * The volatile fields mean values swapped in by another thread are seen by readers without
     * locking.
     */
    public volatile Converter converter;
    public volatile CacheStore cache;
    public final ArrayList listeners;

    public ProcessorRegistry(DeferredValue deferred) {
        DefaultConverter defaultConverter = new DefaultConverter();
        AppComponent appComponent = new AppComponent(20);
        this.converter = defaultConverter;
        this.listeners = new ArrayList();
        this.cache = appComponent;
        // All fields are set before the callback captures this, so the registry is fully set up
        // when handed out; a deferred value that is not a LazyProvider makes the cast throw.
        RegistryCallback callback = new RegistryCallback(this);
        ((LazyProvider) deferred).whenReady(callback);
    }
}
