/*
 * Joins the voice room named by a web bean, passing the activity twice, its fragment manager and a
 * loading-dismiss listener.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.WebJumpVoiceRoomBean
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

internal class JumpVoiceRoomLambda(private val bean: WebJumpVoiceRoomBean?) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            activity,
            activity,
            activity.supportFragmentManager,
            bean?.roomId ?: 0L,
            bean?.enterSource ?: "activity_h5",
            null,
            LoadingDismissListener(activity),
        )
    }
}
