/*
 * Component contract that injects the dependencies of a hot moment list fragment.
 */
package com.caldetia.android.ui.moment.fragment;

public interface HotMomentListFragmentInjector {
    void injectHotMomentListFragment(HotMomentListFragment hotMomentListFragment);
}
