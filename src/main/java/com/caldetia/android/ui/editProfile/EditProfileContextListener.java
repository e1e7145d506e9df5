/*
 * Runs Hilt member injection for the profile-editing activity once its context is available,
 * casting the component to EditProfileEntryPoint and passing the activity in.
 */
package com.caldetia.android.ui.editProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditProfileContextListener implements OnContextAvailableListener {

  public final Hilt_EditProfileActivity activity;

  public EditProfileContextListener(Hilt_EditProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditProfileActivity activity = this.activity;
    // The flag is set before injecting, so repeat context callbacks skip injection, even after a
    // failed attempt.
    if (!activity.injected) {
      activity.injected = true;
      ((EditProfileEntryPoint) activity.generatedComponent()).inject((EditProfileActivity) activity);
    }
  }
}
