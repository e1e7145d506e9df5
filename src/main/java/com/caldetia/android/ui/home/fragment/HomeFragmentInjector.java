/*
 * Injection hook that Hilt_HomeFragment calls with the fragment as its argument.
 */
package com.caldetia.android.ui.home.fragment;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
