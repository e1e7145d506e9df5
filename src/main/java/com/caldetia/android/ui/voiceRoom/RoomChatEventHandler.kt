/*
 * Turns taps and long presses on room chat messages into actions on the voice room screen: opening
 * profiles, gift dialogs and web sheets, joining other rooms, following users, sending quick
 * messages and logging clicks. Each callback reads the activity's live state at call time, such as
 * the presenter, room id, role and permissions. Most callbacks do nothing when the presenter or
 * the data they need is missing. Requests go through ApiRequestCompatHelper's shared scope on the
 * main dispatcher. Room-wide switches come from the VoiceRoomStateHolder singleton.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.R
import android.text.TextUtils
import androidx.constraintlayout.core.state.i_2
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.LastContributor
import com.caldetia.android.data.body.UserRank
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.data.model.GiftCfRePushMessage
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.FollowHostMessage
import com.caldetia.android.data.remote.FollowRoomV2Message
import com.caldetia.android.data.remote.VoiceRoomAd
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.vallavan.action.ActionUtils
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import app.chat.messaging.TencentImHelper

/**
 * RoomChatEventHandler - Room chat event handling
 * Provides RoomChatListener implementation for FunVoiceRoomActivity
 */
class RoomChatEventHandler(val activity: FunVoiceRoomActivity) : RoomChatAdapter.RoomChatListener {

    /**
     * Does nothing while the activity has no presenter; the request body is built from the message
     * itself.
     */
    override fun onBaiShunAwardClick(message: BaiShunAwardMessage) {
        val presenter = activity.presenter
        if (presenter != null) {
            val requestBehavior = BaiShunConfigRequest(message.getBaiShunGetConfigBody())
            ApiRequestCompatHelper.sendHttpRequest(
                ApiRequestCompatHelper.getInstance().scope,
                Dispatchers.Main,
                requestBehavior,
                BaiShunResponseBehavior2(presenter)
            )
        }
    }

    /**
     * A user role of 0 is treated as the host elsewhere in this class (see the "host" tag in
     * onContentClick).
     */
    override fun isNewUserEnabled(): Boolean {
        return activity.getUserRole() == 0
    }

    override fun onNameClick(message: ChannelMessage?) {
        if (message == null) return

        // The click is logged and the toast is shown before the early returns, so they happen even
        // in KTV, full or PK rooms.
        LoggerUtils.logChatroomFollowIntoPublicMsgClick(activity.roomId, activity.roomName)
        val msg = ResourceUtil.getString(R.string.room_follow_into_public_msg, message.senderUserName)
        FunVoiceRoomActivity.showNameToast(activity, msg)

        if (activity.isKtv()) return

        if (activity.isRoomFull()) return

        if (activity.isPkRunning()) return

        val userRole = activity.getUserRole()
        if (activity.presenter != null && userRole < 0) {
            // loadRoomDetail stands nowhere: the room screen has no room-detail reload with a callback (it then sent updateRoomInfo)
        }
    }

    override fun onContentClick(message: ChannelMessage?) {
        if (message == null) return

        val type = message.type
        // Types 13 and 14 reload the mic queues instead of opening a profile.
        if (type != 13 && type != 14) {
            // A sender who is not found in the room gets a fallback info built from the message's
            // avatar, name and id. It is tagged "host" when the current user's role is 0,
            // otherwise "user".
            val info = activity.findUserInfo(message.senderIdOrZero) ?: VoiceRoomInfo(
                message.senderUserAvatar, false, -1, message.senderUserName, false, false,
                "other", message.senderIdOrZero!!, false, 0L, if (activity.getUserRole() == 0) "host" else "user",
                activity.roomId, false, false, -1, "", "", "", "", false, "", 0,
                0, true, 0L, 0, 0,
                0, "", 0, null, null, false, "", "", "", null, null, false
            )
            activity.showPlayerInfo(info.newVoiceRoomInfo, "chat")
        } else {
            activity.presenter?.fetchMicQueues(activity.roomId, true)
        }
    }

    override fun onActionClick(message: ChannelMessage?) {
        if (message == null) return
        val senderId = message.senderIdOrZero ?: return

        val roomInfo = activity.findUserInfo(senderId)
        // The gift dialog opens only for a sender in this room who is not the current user;
        // tapping your own message or an unknown sender clears the gift selection.
        if (roomInfo != null && senderId != CurrentUserHelper.getCurrentUserId()) {
            activity.showGiftDialog(roomInfo, null)
        } else {
            activity.setSelectedGift(null)
        }
    }

    override fun onAvatarClick(message: ChannelMessage) {
        try {
            // The message's ext holds a JSON action; a parse or action error is only printed, so a
            // bad ext leaves the screen unchanged.
            ActionUtils.doActionByJson(activity, message.ext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessageClick(message: ChannelMessage) {
        LoggerUtils.logChatRoomGiftHeadlinesToWorship(activity.roomId, activity.roomName, "for_fun")

        // An ext equal to this room's id marks a message about a user in this room, and content
        // then holds the user id. Any other ext is read as another room's id, with content as its
        // password. A non-numeric ext is ignored.
        if (TextUtils.equals(message.ext, activity.roomId!!.toString())) {
            val userId = message.content
            activity.viewModel.sendWorship(userId).observe(
                activity, ShareStateObserver(0, this, message)
            )
        } else {
            // A blank or non-numeric ext joins no room.
            val roomId = message.ext.toLongOrNull() ?: return
            val password = message.content
            // The join is tagged with source "chat" and passes the message content as the room
            // password.
            VoiceRoomHelper.instance.joinVoiceRoom(activity, activity, activity.supportFragmentManager, roomId, "chat", activity, password)
        }
    }

    /**
     * Returns null for a missing presenter, a null id or an id of 0 or less. It also returns null
     * when the user is unranked in all three lists. Example: rank 2 in the week list only gives
     * UserRank(2, 4, 4). The arguments are in week, today, top order.
     */
    override fun getUserRank(userId: Long?): UserRank? {
        val presenter = activity.presenter
        if (presenter == null || userId == null || userId <= 0L) return null

        val topRank = contributorRank(presenter.lastContributors, userId)
        val todayRank = contributorRank(presenter.lastDayContributors, userId)
        val weekRank = contributorRank(presenter.lastWeekContributors, userId)

        return if (topRank == 4 && todayRank == 4 && weekRank == 4) {
            null
        } else {
            UserRank(weekRank, todayRank, topRank)
        }
    }

    // 4 is used when the user has no rank in the list
    private fun contributorRank(list: List<LastContributor>?, userId: Long?): Int {
        // A null or empty list, no matching id, or a rank that is null or 0 or less all give 4.
        if (list.isNullOrEmpty()) return 4
        // Only the first entry with a matching id is used.
        val contributor = list.firstOrNull { it?.id != null && userId == it.id }
        val rank = contributor?.rank
        return if (rank != null && rank > 0) rank else 4
    }

    override fun onMessageLongClick(message: ChannelMessage) {
        try {
            val senderId = message.senderIdOrZero
            val loginData = activity.loginRoomData
            if (loginData != null) {
                // An empty quick-chat value shows a toast instead of sending; no login data does
                // nothing.
                val quickChatValue = loginData.getQuickChatValue()
                if (TextUtils.isEmpty(quickChatValue)) {
                    AppToast.showResource(R.string.anchor_quick_msg12)
                } else {
                    TencentImHelper.sendQuickMessage(quickChatValue, activity.roomName, senderId, activity.roomId, "for_fun")
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens the tutu web page for this room in a bottom sheet. With no switches loaded nothing
     * opens. With no dimension set the sheet has no fixed height and top drag is on.
     */
    override fun onWorshipClose() {
        val holder = VoiceRoomStateHolder.getInstance()
        val switches = holder.switches ?: return

        val tutuDimension = switches.tutuDimension
        if (tutuDimension == null) {
            WebBottomSheetDialog.show(
                activity.getSupportFragmentManager(),
                UrlUtils.getAppendUriWidthParams(
                    switches.tutuUrl,
                    i_2.c(StringBuilder("roomId="), activity.roomId, "&source=chat&roomType=voice")
                ),
                null, true
            )
            return
        }

        val height = tutuDimension.height
        val width = tutuDimension.width
        // Height follows the configured aspect ratio across the screen width: height 200 and width
        // 400 on a 1080 px screen give 540. A ratio of 0 or less leaves the height unset.
        val targetHeight = if (height!! > 0.0f && width!! > 0.0f) {
            ((height / width) * DensityUtils.getScreenWidth(activity)).toInt()
        } else {
            null
        }

        WebBottomSheetDialog.show(
            activity.getSupportFragmentManager(),
            UrlUtils.getAppendUriWidthParams(
                switches.tutuUrl,
                i_2.c(StringBuilder("roomId="), activity.roomId, "&source=chat&roomType=voice")
            ),
            targetHeight, tutuDimension.isTopDrag
        )
    }

    /**
     * A gift id that is not a number, such as "abc", makes toLong throw; the selection is then
     * cleared, the same as an empty id.
     */
    override fun onDiamondLuckClick(gift: VoiceRoomDiamondLuckGift) {
        val giftId = gift.giftId
        if (!TextUtils.isEmpty(giftId)) {
            try {
                activity.setSelectedGift(DefaultSelectedGiftInfo(giftId!!.toLong()))
            } catch (ignored: Exception) {
                activity.setSelectedGift(null)
            }
        } else {
            activity.setSelectedGift(null)
        }
    }

    override fun onGiftRePushClick(message: GiftCfRePushMessage) {
        ActionUtils.doAction(activity, message.action)
    }

    override fun isSelfUserEnabled(): Boolean {
        val permissions = activity.roomPermissions
        // Users with the "editRoomInfo" permission pass without the host check.
        if (permissions != null && permissions.contains("editRoomInfo")) {
            return true
        }

        val roomInfo = activity.hostInfo
        // Otherwise only the current user as room host passes.
        return roomInfo != null && roomInfo.userId == CurrentUserHelper.getCurrentUserId()
    }

    override fun isValuableUserEnabled(): Boolean {
        // Always false, so the valuable-user option never applies.
        return false
    }

    /**
     * Same flow as onWorshipClose, but opens the jackpot page with its own dimension. Its query
     * string uses entrance_source=chat instead of source=chat.
     */
    override fun onDismiss() {
        val holder = VoiceRoomStateHolder.getInstance()
        val switches = holder.switches ?: return

        val jackpotDimension = switches.jackpotDimension
        if (jackpotDimension == null) {
            WebBottomSheetDialog.show(
                activity.getSupportFragmentManager(),
                UrlUtils.getAppendUriWidthParams(
                    switches.jackpotUrl,
                    i_2.c(StringBuilder("roomId="), activity.roomId, "&roomType=voice&entrance_source=chat")
                ),
                null, true
            )
            return
        }

        val height = jackpotDimension.height
        val width = jackpotDimension.width
        val targetHeight = if (height!! > 0.0f && width!! > 0.0f) {
            ((height / width) * DensityUtils.getScreenWidth(activity)).toInt()
        } else {
            null
        }

        WebBottomSheetDialog.show(
            activity.getSupportFragmentManager(),
            UrlUtils.getAppendUriWidthParams(
                switches.jackpotUrl,
                i_2.c(StringBuilder("roomId="), activity.roomId, "&roomType=voice&entrance_source=chat")
            ),
            targetHeight, jackpotDimension.isTopDrag
        )
    }

    /**
     * Follows message.targetId through FunRoomPresenter's shared followUser, but logs the id from
     * getFollowingUserId. Both steps are skipped when the activity has no presenter.
     */
    override fun onFollowHostClick(message: FollowHostMessage) {
        if (activity.presenter != null) {
            FunRoomPresenter.followUser(message.targetId, true)
            LoggerUtils.logChatroomChatFollowhostClick(
                activity.roomId.toString(), activity.roomName,
                "for_fun", message.getFollowingUserId().toString()
            )
        }
    }

    override fun onFollowRoomClick(message: FollowRoomV2Message) {
        val presenter = activity.presenter ?: return
        // Player status is refreshed on every tap, even when there are no target ids to follow.
        presenter.fetchRoomPlayerStatus(activity.roomId, "public_msg", false)

        val targetIds = message.targetIds
        // The follow request is sent only when targetIds is not empty; its reply goes to
        // EmptyResponseCallback2.
        if (!TextUtils.isEmpty(targetIds)) {
            val requestBehavior = PostAttentionFollowRequest(targetIds)
            ApiRequestCompatHelper.sendHttpRequest(
                ApiRequestCompatHelper.getInstance().scope,
                Dispatchers.Main,
                requestBehavior,
                EmptyResponseCallback2()
            )
        }
    }

    /**
     * A null ad is ignored; the ad's action runs before the click is logged with the room id.
     */
    override fun onRoomAdClick(ad: VoiceRoomAd?) {
        if (ad != null) {
            val action = ad.action

            ActionUtils.doAction(activity, action)
            LoggerUtils.logChatRoomAdvertiseClick(activity.roomId.toString())
        }
    }

    override fun onRefresh() {
        // Clears any selected gift.
        activity.setSelectedGift(null)
    }

    override fun onPanelOpen() {
        // Opens the hot rank for the current room.
        activity.showHotRank(activity.roomId)
    }
}
