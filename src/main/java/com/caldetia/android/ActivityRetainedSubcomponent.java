package com.caldetia.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Retained (per-activity) component whose retained lifecycle is built lazily through a memoizer.
 */
public final class ActivityRetainedSubcomponent extends ActivityRetainedComponentBase {

    public final ActivityRetainedSubcomponent self;

    public Provider<ActivityRetainedLifecycle> repository;
    public final com.caldetia.android.ApplicationComponent app;

    public ActivityRetainedSubcomponent(com.caldetia.android.ApplicationComponent app) {
        this.self = this;
        this.app = app;

        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Wrapping in the memoizer is what lets provideRepository return the same cached
        // lifecycle rather than a new one per call.
        this.repository =
                DoubleCheck.provider(new Provider2<ActivityRetainedLifecycle>());

    }

    @Override
    public ActivityRetainedLifecycle provideRepository() {
        return repository.get();
    }

    @Override
    public ActivitySubcomponentBuilder subcomponent() {
        return new ActivitySubcomponentBuilder(app, self);
    }

    public static final class Provider2<T> implements Provider<T> {
        @Override
        public final T get() {
            // Makes a new lifecycle on every call; caching comes only from the memoizer around
            // it.
            return (T) new RetainedLifecycleImpl();
        }
    }

}
