/*
 * Runs Hilt injection for the name-editing activity the first time its context becomes available,
 * using the EditNameEntryPoint taken from the activity's component.
 */
package com.caldetia.android.ui.editProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditNameContextListener implements OnContextAvailableListener {

  public final Hilt_EditNameActivity activity;

  public EditNameContextListener(Hilt_EditNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditNameActivity activity = this.activity;
    // Setting the flag first means repeat context callbacks skip injection, and so does a retry
    // after a failed inject.
    if (!activity.injected) {
      activity.injected = true;
      EditNameEntryPoint entryPoint = (EditNameEntryPoint) activity.generatedComponent();
      // Cast only checks the activity type; the injector takes no argument
      EditNameActivity nameActivity = (EditNameActivity) activity;
      entryPoint.inject();
    }
  }
}
