/*
 * Handles the player-detail reply for the voice room. The follow dialog appears only when the
 * player's following field is exactly false. In that case a VoiceRoomFollowDialog for the host
 * seat is added, the player id is appended to a per-user list in shared preferences,
 * DismissFollowDialogTask is scheduled five seconds later, and an event is logged. A null
 * response, missing body or data, a closing activity, or following being true or null leaves
 * everything unchanged.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowCheckCallback(
    val activity: VoiceRoomActivity,
    private val cachedIds: String?,
    private val playerId: Long?
) : Callback<PlayerDetailRepsonse?> {

    override fun onResponse(
        call: Call<PlayerDetailRepsonse?>,
        response: Response<PlayerDetailRepsonse?>?
    ) {
        if (response == null) {
            return
        }

        try {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val body = response.body() ?: return
            val player = body.data ?: return
            val isFollowed = player.following
            // A null following value counts as unknown and shows nothing.
            if (isFollowed != null && !isFollowed) {
                val dialogFragment = VoiceRoomFollowDialog().apply {
                    roomInfo = this@FollowCheckCallback.activity.hostSeatInfo
                }

                val fragmentManager = activity.supportFragmentManager ?: return
                fragmentManager.beginTransaction().apply {
                    add(dialogFragment, "VoiceRoomActivity")
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, where a plain commit would throw.
                    commitAllowingStateLoss()
                }

                // Errors in storing, scheduling or logging are caught here, after the dialog is
                // already committed, so they do not undo it.
                try {
                    // Remember this player so the follow dialog is not shown for them again
                    val updatedIds = if (TextUtils.isEmpty(cachedIds)) {
                        playerId.toString()
                    } else {
                        "$cachedIds,$playerId"
                    }

                    // The key ends with the current user id, so each signed-in user keeps a
                    // separate list.
                    SharedPrefUtils.getInstance().putString(
                        "SHOW_FOLLOW_DIALOG${CurrentUserHelper.getCurrentUserId()}",
                        updatedIds
                    )

                    // Close the dialog automatically after five seconds
                    activity.handler?.postDelayed(
                        DismissFollowDialogTask(this, dialogFragment),
                        5000
                    )

                    LoggerUtils.B(
                        activity.roomId.toString(),
                        activity.roomName,
                        "for_order",
                        playerId.toString()
                    )
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onFailure(call: Call<PlayerDetailRepsonse?>, throwable: Throwable) {
        // no-op
    }
}
