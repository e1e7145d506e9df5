/*
 * Component contract that injects the dependencies of a moment fragment.
 */
package com.caldetia.android.ui.moment.fragment;

public interface MomentFragmentInjector {
    void injectMomentFragment(MomentFragment momentFragment);
}
