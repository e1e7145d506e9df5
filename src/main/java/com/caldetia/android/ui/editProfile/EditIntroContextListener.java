/*
 * Runs Hilt injection for the intro-editing activity the first time its context becomes available,
 * using the EditIntroEntryPoint taken from the activity's component.
 */
package com.caldetia.android.ui.editProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditIntroContextListener implements OnContextAvailableListener {

  public final Hilt_EditIntroActivity activity;

  public EditIntroContextListener(Hilt_EditIntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditIntroActivity activity = this.activity;
    // Setting the flag first means repeat context callbacks skip injection, and so does a retry
    // after a failed inject.
    if (!activity.injected) {
      activity.injected = true;
      EditIntroEntryPoint entryPoint = (EditIntroEntryPoint) activity.generatedComponent();
      // Cast only checks the activity type; the injector takes no argument
      EditIntroActivity introActivity = (EditIntroActivity) activity;
      entryPoint.inject();
    }
  }
}
