package com.caldetia.android

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.home.fragment.NewHomeFragment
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

/**
 * One class serves several listener interfaces; target must be the type each callback casts it to,
 * or the cast throws.
 */
class CallbackDispatcher(val target: Any?, private val kind: Int) :
    ApplyPlayerSuccessDialog.Listener, OnRefreshListener, ActivityResultCallback<Any>, OnLoadMoreListener, VoiceMusicDialog.MusicDialogCallback {
    override fun onEditSongRequested() {
        val activity = target as PersonVoiceRoomActivity
        activity.startActivity(Intent(activity, EditSongActivity::class.java))
        LoggerUtils.logRoomAddMusic("" + activity.roomId, activity.roomName, "for_person")
    }

    override fun onLoadMore(event: RefreshLayout) {
        val fragment = target as UserServiceFragment
        UserServiceViewModel.fetchSkillComments(fragment.serviceViewModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Kind 1 means target is a MiniChatHomeFragment; any other kind is treated as a
        // GiftsFragment.
        if (kind == 1) {
            val fragment = target as MiniChatHomeFragment
            val adapter = fragment.chatAdapter
            val messages = adapter.messages
            // With no messages loaded, the first page is fetched; otherwise history older than the
            // first message's time is requested, with 0 when it has no time.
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
            // Called on both paths, including when the first message is null and nothing is
            // loaded.
            fragment.binding.refreshLayout.finishRefresh()
        } else {
            val fragment = target as GiftsFragment
            fragment.mPropsViewModel.getPackageGift()
        }
    }

    override fun onActivityResult(value: Any) {
        val fragment = target as NewHomeFragment
        val result = value as ActivityResult
        // Only an OK result carrying data is handled; a cancelled pick changes nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            val selected = result.getData()!!.getParcelableExtra<SkillCategory>("data")
            if (selected != null) {
                // -1 means the picked category is not in the adapter yet.
                var existingIndex = -1
                for (i in fragment.skillAdapter.items.indices) {
                    if (selected.id == fragment.skillAdapter.items[i].id) {
                        existingIndex = i
                        break
                    }
                }
                if (existingIndex == -1) {
                    // Added to both the view model list and the adapter items so they stay the
                    // same length.
                    fragment.viewModel.skillList.add(selected)
                    fragment.skillAdapter.items.add(selected)
                    fragment.skillAdapter.notifyDataSetChanged()
                    val newPosition = fragment.skillAdapter.itemCount - 1
                    // Selection is one before the new last item: with 5 items after the add, the
                    // pager and selection go to 3 while the list scrolls to 4.
                    val selectedPosition = newPosition - 1
                    fragment.binding.skillPager.currentItem = selectedPosition
                    fragment.skillAdapter.selectedPosition = selectedPosition
                    fragment.binding.skillRecycler.scrollToPosition(newPosition)
                    (fragment.skillPlayerPager.value as NewHomeFragment.SkillPlayerPager?)!!.notifyItemInserted(
                        newPosition
                    )
                    fragment.viewModel.selectedSkill.value = selected
                } else if (existingIndex != fragment.skillAdapter.selectedPosition) {
                    fragment.binding.skillPager.currentItem = existingIndex
                    fragment.skillAdapter.selectedPosition = existingIndex
                    fragment.binding.skillRecycler.scrollToPosition(existingIndex)
                    fragment.viewModel.selectedSkill.value = selected
                } else {
                    fragment.binding.skillRecycler.scrollToPosition(existingIndex)
                }
            }
        }
    }
}
