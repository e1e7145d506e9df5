/*
 * Re-evaluates the activity's submit button on every audio state change, without reading the
 * reported state.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment

internal class AudioStateChangeHandler(private val activity: EditSkillActivity) : (UploadSkillAudioFragment.AudioState) -> Unit {
    override fun invoke(state: UploadSkillAudioFragment.AudioState) {
        activity.updateSubmitButton()
    }
}
