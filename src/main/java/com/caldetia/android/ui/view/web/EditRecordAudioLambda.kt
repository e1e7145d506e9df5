/*
 * Opens the audio recording screen for a skill. If a voice call is active or a floating video room
 * is showing, it shows a toast instead.
 */
package com.caldetia.android.ui.view.web

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.R
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastHelper

internal class EditRecordAudioLambda(
    private val isApply: Boolean,
    private val skillId: String,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // The call check comes first, so during a call only the call toast appears, even if a room
        // is also showing.
        if (VoiceChatFlags.isInCall) {
            ToastHelper.show(ResourceUtil.getString(R.string.voice_chat_no_edit_during_call))
        } else if (FloatingVideoRoomView.isRoomShowing()) {
            ToastHelper.show(ResourceUtil.getString(R.string.s9421))
        } else {
            // toInt throws NumberFormatException for text such as "12a", so the screen never
            // opens; "12" becomes 12.
            val parsedSkillId = skillId.toInt()
            val intent = Intent(activity, RecordAudioActivity::class.java)
            intent.putExtra("param_is_apply", isApply)
            intent.putExtra("param_skill_id", parsedSkillId)
            // The result returns to this activity's onActivityResult with request code 3000.
            activity.startActivityForResult(intent, 3000)
        }
    }
}
