package com.caldetia.android;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Immutable holder that pairs an ApplicationComponent with its ActivityRetainedSubcomponent, and builds the
 * component of an activity from them. Either field may be null, since the constructor does not
 * check its arguments.
 */
public final class ActivitySubcomponentBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent app;
    public final ActivityRetainedSubcomponent retainedComponent;

    public ActivitySubcomponentBuilder(ApplicationComponent app, ActivityRetainedSubcomponent retainedComponent) {
        this.app = app;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivitySubcomponentBuilder activity(Activity activity) {
        // The activity component keeps no reference to its activity.
        Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivitySubcomponent build() {
        return new ActivitySubcomponent(app, retainedComponent);
    }
}
