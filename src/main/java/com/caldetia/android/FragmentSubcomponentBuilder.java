package com.caldetia.android;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the component of one fragment of an activity: the FragmentComponentManager of each Hilt
 * fragment asks the host activity's component for this builder, hands in the fragment and builds.
 */
public final class FragmentSubcomponentBuilder implements FragmentComponentBuilder {
    public final ApplicationComponent app;
    public final ActivitySubcomponent activityComponent;
    public Fragment fragment;

    public FragmentSubcomponentBuilder(ApplicationComponent app, ActivitySubcomponent activityComponent) {
        this.app = app;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentSubcomponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentSubcomponent build() {
        Preconditions.checkState(fragment != null, "%s must be set", Fragment.class.getCanonicalName());
        return new FragmentSubcomponent(app, activityComponent);
    }
}
