/*
 * Component contract that injects the dependencies of a moment detail activity.
 */
package com.caldetia.android.ui.moment.activity;

public interface MomentDetailActivityInjector {

    void injectMomentDetailActivity(MomentDetailActivity momentDetailActivity);
}
