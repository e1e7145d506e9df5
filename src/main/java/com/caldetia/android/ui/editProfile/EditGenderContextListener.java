/*
 * Runs Hilt injection for the gender-editing activity the first time its context becomes
 * available, using the EditGenderEntryPoint taken from the activity's component.
 */
package com.caldetia.android.ui.editProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditGenderContextListener implements OnContextAvailableListener {

  public final Hilt_EditGenderActivity activity;

  public EditGenderContextListener(Hilt_EditGenderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditGenderActivity activity = this.activity;
    // Setting the flag first means repeat context callbacks skip injection, and so does a retry
    // after a failed inject.
    if (!activity.injected) {
      activity.injected = true;
      EditGenderEntryPoint entryPoint = (EditGenderEntryPoint) activity.generatedComponent();
      // Cast only checks the activity type; the injector takes no argument
      EditGenderActivity genderActivity = (EditGenderActivity) activity;
      entryPoint.inject();
    }
  }
}
