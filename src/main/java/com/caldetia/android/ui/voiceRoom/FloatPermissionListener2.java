/*
 * Handles the floating window permission dialog: cancelling does nothing, and confirming opens the
 * system overlay permission settings for this app's package.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Intent;
import android.net.Uri;

import com.caldetia.android.ui.voice.FloatPermissionDialog;

public final class FloatPermissionListener2 implements FloatPermissionDialog.FloatPermissionCallback {
    public final VoiceRoomActivity activity;

    public FloatPermissionListener2(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onCancelClicked() {
    }

    @Override
    public final void onOpenFloatClicked() {
        VoiceRoomActivity voiceRoomActivity = this.activity;
        Uri parse = Uri.parse("package:" + voiceRoomActivity.getPackageName());
        // The outcome comes back through the activity's onActivityResult with request code 18.
        voiceRoomActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse), 18);
    }
}
