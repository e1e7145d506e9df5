/*
 * Once the requested permissions are granted, opens a new VoiceMusicDialog carrying the given
 * callback by adding it to the fragment manager.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity

class MusicPermissionCallback(
    activity: BaseVoiceRoomActivity,
    fragmentManager: FragmentManager,
    private val callback: VoiceMusicDialog.MusicDialogCallback
) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: List<String>) {
        //add VoiceMusicDialog
        val dialog = VoiceMusicDialog()
        dialog.callback = callback
        // Committing with state loss allowed lets the add go through even after the host has saved
        // its state. The `!!` throws if there is no fragment manager.
        fragmentManager!!.beginTransaction().add(dialog, "VoiceMusicDialog").commitAllowingStateLoss()
    }

}
