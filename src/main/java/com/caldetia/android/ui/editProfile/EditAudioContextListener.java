/*
 * Runs Hilt injection for the audio-editing activity the first time its context becomes available,
 * using the EditAudioEntryPoint taken from the activity's component.
 */
package com.caldetia.android.ui.editProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditAudioContextListener implements OnContextAvailableListener {

  public final Hilt_EditAudioActivity activity;

  public EditAudioContextListener(Hilt_EditAudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditAudioActivity activity = this.activity;
    // Setting the flag first means repeat context callbacks skip injection, and so does a retry
    // after a failed inject.
    if (!activity.injected) {
      activity.injected = true;
      EditAudioEntryPoint entryPoint = (EditAudioEntryPoint) activity.generatedComponent();
      // Cast only checks the activity type; the injector takes no argument
      EditAudioActivity audioActivity = (EditAudioActivity) activity;
      entryPoint.inject();
    }
  }
}
