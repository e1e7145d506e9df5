/*
 * Handles the "open_gift_shelf" action by opening the gift panel of whichever room or chat
 * activity raised it. The Context is first unwrapped to its activity, and then the
 * LoginFragment.show callback runs. That callback builds one optional DefaultSelectedGiftInfo from
 * the payload and hands it to a panel chosen by activity type. Voice rooms call showGiftDialog
 * directly, chat goes through its home fragment, and the video room posts a RoomEvent to its view
 * model.
 */
package com.caldetia.android.action

import android.content.Context
import app.room.event.RoomEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.Serializable

@BindEvent("open_gift_shelf")
class ActionOpenGiftShelf : ActionBase<ActionOpenGiftShelf.Data>() {
    data class Data @JvmOverloads constructor(
        var giftId: Long?,
        var selectedUserIds: List<Long>? = null,
        var giftEntrance: String?, //礼物入口
        var customSource: String? //自定义来源
    ) : Serializable

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // A Hilt fragment context is a wrapper rather than an activity, so its baseContext is
        // taken; without this, calls made from fragment views would fail the BaseActivity check
        // below.
        val ctx = if (context is FragmentContextWrapper) context.baseContext else context
        if (ctx is BaseActivity) {
            LoginFragment.show(ctx.supportFragmentManager, null) {
                // Null data gives a null DefaultSelectedGiftInfo, which is passed unchanged to
                // whichever panel opens.
                val defaultSelectedGiftInfo = data?.let {
                    DefaultSelectedGiftInfo(
                        it.giftId,
                        it.selectedUserIds,
                        it.giftEntrance,
                        it.customSource
                    )
                }
                // Only these five activity types open anything; any other BaseActivity matches no
                // branch, so the callback ends without effect.
                when (ctx) {
                    is VoiceRoomActivity -> {
                        ctx.showGiftDialog(defaultSelectedGiftInfo)
                    }
                    is FunVoiceRoomActivity -> {
                        ctx.showGiftDialog(defaultSelectedGiftInfo)
                    }
                    is PersonVoiceRoomActivity -> {
                        ctx.showGiftDialog(defaultSelectedGiftInfo)
                    }
                    is ChatActivity -> {
                        // The panel opens only while the activity is not finishing and
                        // chatHomeFragment exists and is attached; a null fragment makes the
                        // comparison false.
                        if (!ctx.isFinishing && ctx.chatHomeFragment?.isDetached == false) {
                            ctx.chatHomeFragment?.showGiftPanel(
                                defaultSelectedGiftInfo
                            )
                        }
                    }
                    is VideoRoomActivity -> {
                        // True as the first argument only when the room is in landscape (userRole holds the orientation; 2 = landscape).
                        ctx.viewModel.postEvent(
                            RoomEvent.ShowGiftDialog(
                                ctx.viewModel.userRole.value == 2,
                                defaultSelectedGiftInfo
                            )
                        )
                    }
                }
            }
        }
    }
}
