/*
 * Injection hook that AutoGreetingContextListener calls with the activity as its argument.
 */
package com.caldetia.android.ui.greeting;

public interface AutoGreetingActivityInjector {
  void injectAutoGreetingActivity(AutoGreetingActivity autoGreetingActivity);
}
