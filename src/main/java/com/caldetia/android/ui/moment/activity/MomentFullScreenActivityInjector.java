/*
 * Component contract that injects the dependencies of a full-screen moment activity.
 */
package com.caldetia.android.ui.moment.activity;

public interface MomentFullScreenActivityInjector {
    void injectMomentFullScreenActivity(MomentFullScreenActivity momentFullScreenActivity);
}
