/*
 * Once permissions are granted, switches the audio editor to RECORDING, but only when the granted
 * list holds at least two entries; with fewer, the state is left unchanged.
 */
package com.caldetia.android.ui.editProfile

import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback

class AudioPermissionCallback(private val audioActivity: EditAudioActivity, manager: FragmentManager) : PermissionCallback(audioActivity, manager) {
    override fun onGranted(permissions: List<String>) {
        if (permissions.size >= 2) {
            audioActivity.setAudioState(EditAudioActivity.AudioState.RECORDING)
        }
    }
}
