/*
 * Component contract that injects the dependencies of a moment list fragment.
 */
package com.caldetia.android.ui.moment.fragment;

public interface MomentListFragmentInjector {
    void injectMomentListFragment(MomentListFragment momentListFragment);
}
