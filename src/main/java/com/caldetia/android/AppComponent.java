package com.caldetia.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level component type that Hilt_MyApplication casts its component to, with the
 * entry points that Hilt's managers fetch from the application: the builder of each activity's
 * retained component and the Fragment.getContext() flag.
 */
public interface AppComponent extends SingletonComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    void injectMyApplication(MyApplication myApplication);
}
