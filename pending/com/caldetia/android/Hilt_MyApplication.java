package com.caldetia.android;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

/**
 * Application base class whose component manager exists from construction time. Injection
 * therefore happens at most once, in onCreate.
 */
public abstract class Hilt_MyApplication extends MultiDexApplication implements ub.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Guards against a second injection if onCreate runs again on the same instance.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectMyApplication((MyApplication) this);
        }
        // Injection runs before super.onCreate, so injected fields are already set when the
        // superclass startup code runs.
        super.onCreate();
    }
}
