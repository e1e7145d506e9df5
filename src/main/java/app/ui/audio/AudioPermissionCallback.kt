/*
 * Handles the audio upload fragment's permission result and switches the fragment into recording
 * once enough permissions are granted.
 */
package app.ui.audio

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.utils.PermissionCallback

class AudioPermissionCallback(
    @JvmField val f: UploadSkillAudioFragment, activity: FragmentActivity,
    fragmentManager: FragmentManager
) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: List<String>) {

        // Two or more granted entries are required; with fewer, the fragment's state stays as it
        // was.
        if (granted.size >= 2) {
            f.setState(UploadSkillAudioFragment.AudioState.RECORDING)
        }

    }
}
