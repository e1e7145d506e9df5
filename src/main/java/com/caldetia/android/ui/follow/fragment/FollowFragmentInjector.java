/*
 * Injection hook that Hilt_FollowFragment calls on its component; it takes no argument.
 */
package com.caldetia.android.ui.follow.fragment;

public interface FollowFragmentInjector {
  void injectFollowFragment();
}
