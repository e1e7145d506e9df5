/*
 * Injection entry point that the activity component is cast to; inject() takes no arguments.
 */
package com.caldetia.android.ui.player;

public interface FeaturedMomentsDetailInjector {
   void inject();
}
