/*
 * Injection hook that Hilt_RecommendPlayerFragment calls with the fragment as its argument.
 */
package com.caldetia.android.ui.home.fragment;

public interface RecommendPlayerFragmentInjector {
  void injectRecommendPlayerFragment(RecommendPlayerFragment recommendPlayerFragment);
}
