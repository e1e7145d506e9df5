/*
 * Holds the application component and the activity component that created it.
 * ActivitySubcomponent.viewModelComponent builds a new one on each call.
 */
package com.caldetia.android;

public final class ViewModelComponent {
    public final ActivitySubcomponent activityComponent;
    public final com.caldetia.android.ApplicationComponent app;


    /**
     * The retained component argument is accepted but not kept.
     */
    public ViewModelComponent(
            com.caldetia.android.ApplicationComponent app,
            ActivityRetainedSubcomponent retainedComponent,
            ActivitySubcomponent activityComponent
    ){
        this.app = app;
        this.activityComponent = activityComponent;
    }

}
