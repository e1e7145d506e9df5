package com.caldetia.android;

import cache.Memoizer;
import components.DefaultRepository;
import inject.ValueProvider;
import store.Repository;

/**
 * Application-level component whose repository is built lazily through a memoizer.
 */
public final class AppSubcomponent extends Dispatchers {

    public final AppSubcomponent self;

    public ValueProvider<Repository> repository;
    public final com.caldetia.android.TencentImHelper app;

    public AppSubcomponent(com.caldetia.android.TencentImHelper app) {
        this.self = this;
        this.app = app;

        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Wrapping in the memoizer is what lets provideRepository return the same cached
        // repository rather than a new one per call.
        this.repository =
                Memoizer.memoize(new Provider2<Repository>());

    }

    @Override
    public Repository provideRepository() {
        return repository.get();
    }

    @Override
    public ComponentPair subcomponent() {
        return new ComponentPair(app, self);
    }

    public static final class Provider2<T> implements ValueProvider<T> {
        @Override
        public final T get() {
            // Makes a new repository on every call; caching comes only from the memoizer around
            // it.
            return (T) new DefaultRepository();
        }
    }

}
