/*
 * Reacts to the floating-window permission dialog. Choosing to open sends the user to the system
 * overlay-permission screen for this app, and cancel does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Intent;
import android.net.Uri;

import com.caldetia.android.ui.voice.FloatPermissionDialog;

public final class FloatPermissionListener implements FloatPermissionDialog.FloatPermissionCallback {
    public final PersonVoiceRoomActivity activity;

    public FloatPermissionListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenFloatClicked() {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        // Request code 18 lets the activity's onActivityResult tell this return apart from its
        // other results.
        activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri), 18);
    }

    @Override
    public void onCancelClicked() {

    }
}
