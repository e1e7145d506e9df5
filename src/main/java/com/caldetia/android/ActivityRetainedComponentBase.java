package com.caldetia.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained component type (one per activity, kept across configuration changes) with what
 * Hilt's managers fetch from it: the builder of the activity's component and the retained
 * lifecycle that is cleared when the activity finishes. ActivityRetainedSubcomponent fills both.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract ActivityRetainedLifecycle provideRepository();

    public abstract ActivitySubcomponentBuilder subcomponent();

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideRepository();
    }

    @Override
    public final ActivitySubcomponentBuilder activityComponentBuilder() {
        return subcomponent();
    }
}
