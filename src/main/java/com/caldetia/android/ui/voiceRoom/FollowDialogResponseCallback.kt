/*
 * Turns a player detail response into a follow prompt: when the player is not followed it adds a
 * VoiceRoomFollowDialog, appends the player id to a per-user list in SharedPrefUtils, posts
 * FollowDialogShowTask to dismiss the dialog after 5000 ms and logs the request. A dead activity,
 * a missing body or data, and any exception end the call silently, and onFailure does nothing.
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

class FollowDialogResponseCallback constructor(
    val activity: FunVoiceRoomActivity,
    private val showDialogList: String?,
    private val playerId: Long?
) : Callback<PlayerDetailRepsonse> {
    override fun onResponse(
        call: Call<PlayerDetailRepsonse>,
        response: Response<PlayerDetailRepsonse>
    ) {
        try {
            if (activity.isDestroyed || activity.isFinishing) return
            response ?: return
            val data = response.body() ?: return
            val detail = data.data ?: return
            // Only offer the follow dialog when the player is known not to be followed yet
            if (detail.following != false) return
            val dialog = VoiceRoomFollowDialog().apply {
                roomInfo = this@FollowDialogResponseCallback.activity.hostInfo
            }
            val fm = activity.supportFragmentManager ?: return
            val ft = fm.beginTransaction()
            dialog.let { ft.add(it, "FunVoiceRoomActivity") }
            // commitAllowingStateLoss lets the dialog be added even after the activity's state was
            // saved, at the cost of losing it on restore.
            ft.commitAllowingStateLoss()
            // Appends to the comma-separated list: with an empty or null list and playerId 42 it
            // stores "42", with "7" it stores "7,42".
            val newValue =
                (if (TextUtils.isEmpty(showDialogList)) playerId.toString()
                else "$showDialogList,$playerId")
            SharedPrefUtils.getInstance()
                .putString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(), newValue)
            activity.handler?.postDelayed(FollowDialogShowTask(this, dialog), 5000)
            LoggerUtils.voiceExitBlindboxScRequestFollow(activity.roomId.toString(), activity.roomName, "for_fun", playerId.toString())
        } catch (e: Exception) {
        }
    }

    override fun onFailure(call: Call<PlayerDetailRepsonse>, t: Throwable) {}
}
