/*
 * Application base class that holds the application component in a manager. It injects the
 * application once, at the start of onCreate, before the superclass's onCreate runs.
 */
package com.caldetia.android;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

public abstract class Hilt_MyApplication extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            // Built once, on the first generatedComponent() call, from the application itself.
            return new ApplicationComponent(Hilt_MyApplication.this);
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag stops a second injection if onCreate runs again on the same instance.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectMyApplication((MyApplication) this);
        }
        // Called after injection, so the injected fields are already set when the superclass's
        // startup code runs.
        super.onCreate();
    }
}
