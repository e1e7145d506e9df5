/*
 * One object serves several callback interfaces, and each callback casts target to the type it
 * needs, so target must match the callback it is registered for or the cast fails. kind is read
 * only by onRefresh: 1 selects the mini-chat history refresh, and any other value selects the gift
 * backpack refresh. onActivityResult does nothing.
 */
package com.caldetia.android

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.fragment.UserServiceFragment
import com.caldetia.android.ui.user.viewmodel.UserServiceViewModel
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerSuccessDialog
import com.caldetia.android.ui.userCenter.backpack.GiftsFragment
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.chat.messaging.TencentImHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CallbackDispatcher(val target: Any?, private val kind: Int) :
    ApplyPlayerSuccessDialog.Listener, OnRefreshListener, ActivityResultCallback<Any>, OnLoadMoreListener, VoiceMusicDialog.MusicDialogCallback {
    /**
     * target must be a PersonVoiceRoomActivity. Concatenating with "" turns roomId into text, e.g.
     * 42 becomes "42", before it is logged with the "for_person" tag.
     */
    override fun onEditSongRequested() {
        val activity = target as PersonVoiceRoomActivity
        activity.startActivity(Intent(activity, EditSongActivity::class.java))
        LoggerUtils.logRoomAddMusic("" + activity.roomId, activity.roomName, "for_person")
    }

    override fun onLoadMore(event: RefreshLayout) {
        // target must be a UserServiceFragment. The request goes through its view model, and this
        // method does not finish the load-more state itself.
        val fragment = target as UserServiceFragment
        UserServiceViewModel.fetchSkillComments(fragment.serviceViewModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (kind == 1) {
            val fragment = target as MiniChatHomeFragment
            val adapter = fragment.chatAdapter
            val messages = adapter.messages
            // A null or empty list loads the first page of C2C messages for the chat user's id.
            // Otherwise history is loaded from the time of messages[0], or 0 if that time is null.
            // If messages[0] is null, no load runs.
            if (messages == null || messages.isEmpty()) {
                TencentImHelper.getInstance()
                    .loadFirstPageC2CMessages(java.lang.String.valueOf(fragment.mChatUser.id))
            } else {
                val firstMessage = messages[0]
                if (firstMessage != null) {
                    TencentImHelper.getInstance().loadHistoryMessages(
                        firstMessage.time ?: 0L,
                        java.lang.String.valueOf(fragment.mChatUser.id)
                    )
                }
            }
            // Called in every chat branch right after the load request is made, whether or not
            // anything was loaded.
            fragment.binding.refreshLayout.finishRefresh()
        } else {
            val fragment = target as GiftsFragment
            // The gift branch only refetches package gifts and does not call finishRefresh here.
            fragment.mPropsViewModel.getPackageGift()
        }
    }

    override fun onActivityResult(value: Any) {
        // Body removed: nothing registers a CallbackDispatcher for an activity result, and its target NewHomeFragment (skillAdapter, skillPlayerPager) stands nowhere.
    }
}
