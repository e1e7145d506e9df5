/*
 * Joins the voice room whose id arrives as a string, always with source "activity_h5" and a
 * loading-dismiss callback.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

internal class JumpVoiceRoomOfActivityLambda(private val roomId: String) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            activity,
            activity,
            activity.supportFragmentManager,
            roomId.toLong(),
            "activity_h5",
            null,
            LoadingDismissCallback(activity),
        )
    }
}
