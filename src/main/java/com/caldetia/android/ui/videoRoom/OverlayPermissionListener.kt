/*
 * Handles the buttons of the overlay-permission dialog. Cancel does nothing, while open sends the
 * user to the system screen for this app's draw-over-other-apps permission.
 */
package com.caldetia.android.ui.videoRoom

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.caldetia.android.ui.voice.FloatPermissionDialog

class OverlayPermissionListener(
    private val activity: VideoRoomActivity
) : FloatPermissionDialog.FloatPermissionCallback {
    override fun onCancelClicked() {

    }

    override fun onOpenFloatClicked() {

        /**
         * 调起系统权限设置
         */
        val packageName: String = activity.getPackageName()
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        // The activity is not finished here, so the room stays open while the user is in settings.
        activity.startActivityForResult(intent, 18)
    }
}
