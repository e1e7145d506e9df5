/*
 * Injection hook that FollowActivityContextListener calls on the component; it takes no argument.
 */
package com.caldetia.android.ui.follow;

public interface FollowActivityInjector {
  void injectFollowActivity();
}
