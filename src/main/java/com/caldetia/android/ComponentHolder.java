/*
 * Holds a single final reference to the application component, set once in the constructor.
 */
package com.caldetia.android;

public final class ComponentHolder {
    public final com.caldetia.android.ApplicationComponent app;

    public ComponentHolder(com.caldetia.android.ApplicationComponent app){
        this.app = app;
    }

}
