/*
 * Responds to the float-permission dialog. The open choice sends the user to the system
 * overlay-permission screen for this app's package, and cancel does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Intent;
import android.net.Uri;

import com.caldetia.android.ui.voice.FloatPermissionDialog;

public final class OverlayPermissionCallback implements FloatPermissionDialog.FloatPermissionCallback {
  public final FunVoiceRoomActivity activity;

  public OverlayPermissionCallback(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOpenFloatClicked() {
    Uri uri = Uri.parse("package:" + activity.getPackageName());
    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
    // The result comes back to FunVoiceRoomActivity.onActivityResult under request code 18, so
    // that method must check for this code.
    activity.startActivityForResult(intent, 18);
  }

  @Override
  public void onCancelClicked() {

  }
}
