/*
 * Answers the floating-window permission dialog. Cancel does nothing. Open sends the user to the
 * system screen for drawing over other apps, and starts it for a result under the activity's
 * overlay request code, so the result comes back to the activity tagged with that code.
 */
package com.caldetia.android.ui.chat.voicechat;

import android.content.Intent;
import android.net.Uri;

import com.caldetia.android.ui.voice.FloatPermissionDialog;

public final class FloatPermissionHandler implements FloatPermissionDialog.FloatPermissionCallback {
    public final VoiceChatActivity activity;

    public FloatPermissionHandler(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // com.caldetia.android.ui.voice.FloatPermissionDialog.FloatPermissionCallback
    public final void onCancelClicked() {
    }

    @Override // com.caldetia.android.ui.voice.FloatPermissionDialog.FloatPermissionCallback
    public final void onOpenFloatClicked() {
        VoiceChatActivity voiceChatActivity = this.activity;
        // The "package:" URI plus this app's package name makes the settings screen show this
        // app's entry.
        Uri parse = Uri.parse("package:" + voiceChatActivity.getPackageName());
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse);
        int requestCode = VoiceChatActivity.REQUEST_CODE_OVERLAY;
        voiceChatActivity.startActivityForResult(intent, requestCode);
    }
}
