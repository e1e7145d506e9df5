/*
 * Reacts to taps and queries from the voice room's chat list on behalf of VoiceRoomActivity,
 * turning each message kind into a room action. Those actions fill the chat input, open a player
 * card, run a message's action JSON, open a web bottom sheet, join another room, or send follow
 * and config requests. Most handlers read live state from the activity (room id, name, presenter,
 * login data) or from the VoiceRoomStateHolder singleton, and return early when that state is
 * missing. Requests go through ApiRequestCompatHelper on the main dispatcher with a callback, and
 * getUserRank merges three contributor lists held by the presenter.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.R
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
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.vallavan.action.ActionUtils
import density.DensityUtils
import app.chat.messaging.TencentImHelper
import kotlinx.coroutines.Dispatchers

class ChatMessageListener(val activity: VoiceRoomActivity) : RoomChatAdapter.RoomChatListener {

    /**
     * True when the privileges include editRoomInfo; otherwise, including when privileges are
     * null, true only if the current user is in the host seat.
     */
    override fun isSelfUserEnabled(): Boolean {
        val privileges = activity.privileges
        if (privileges == null || !privileges.contains("editRoomInfo")) {
            val info = activity.hostSeatInfo
            if (info == null || info.userId != CurrentUserHelper.getCurrentUserId()) {
                return false
            }
        }
        return true
    }

    override fun onNameClick(message: ChannelMessage?) {
        if (null == message) {
            return
        }
        // Builds the public follow-rule text with the sender's name and places it in the chat
        // input rather than sending it.
        val context = ResourceUtil.getString(R.string.follow_rule_public, message.senderUserName)
        activity.fillChatInput(context)

        // logging
        LoggerUtils.logChatroomFollowIntoPublicMsgClick(activity.roomId, activity.roomName!!)
    }

    override fun onContentClick(message: ChannelMessage?) {
        if (null == message) {
            return
        }
        val type = message.type
        // Types 13 and 14 open the wheat dialog instead of a player card.
        if (type == 13 || type == 14) {
            activity.showWheatDialog()
        } else {
            // Prefers the info the activity already holds for the sender; otherwise builds a
            // placeholder VoiceRoomInfo from the message's avatar, name and sender id, passing
            // "host" when the current index is 0 and "user" otherwise.
            var newVoiceRoomInfo = activity.findUserInfo(message.senderIdOrZero)
            if (null == newVoiceRoomInfo) {
                newVoiceRoomInfo = VoiceRoomInfo(message.senderUserAvatar, false, -1,
                        message.senderUserName,
                        false,
                        false, "other",
                        message.senderIdOrZero, false,
                        0L,
                        if (activity.getCurrentIndex() == 0) "host" else "user",
                        activity.roomId, false,
                        false, -1, "", "", "", "", false,
                        "", 0, 0, false, 0L, 0, 0,
                        0, "", 0, null, null, false, "", "",
                        "", null, null, false)
            }
            // Passes the info's own newVoiceRoomInfo member, with "chat" as the source.
            activity.showPlayerInfo(newVoiceRoomInfo.newVoiceRoomInfo, "chat")
        }
    }

    override fun onAvatarClick(message: ChannelMessage) {
        // The ext is run as a JSON action; any exception is printed and swallowed so a bad payload
        // cannot escape the click handler.
        try {
            ActionUtils.doActionByJson(activity, message.ext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActionClick(message: ChannelMessage?) {
    }

    override fun onMessageLongClick(message: ChannelMessage) {
       try {
            // Sends the logged-in user's quick-chat text with the sender's id, tagged "for_order";
            // an empty text shows a toast asking to set one, and no login data does nothing.
            val id = message.senderIdOrZero
            val user = activity.loginData
            if (user != null) {
                val quickChatStr = user.getQuickChatValue()
                if (TextUtils.isEmpty(quickChatStr)) {
                    AppToast.showResource(R.string.please_set_quick_chat)
                } else {
                    TencentImHelper.getInstance().sendQuickMessage(quickChatStr, activity.roomName, id, activity.roomId, "for_order")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the tutu page in a bottom sheet with roomId, source=chat and roomType=voice appended;
     * with no switches loaded nothing opens.
     */
    override fun onWorshipClose() {
        val switch = VoiceRoomStateHolder.getInstance().switches
        if (switch == null) {
            return
        }
        // Without dimensions the sheet has no height cap and is top-draggable.
        val dimension = switch.tutuDimension
        if (dimension == null) {
            WebBottomSheetDialog.show(activity.supportFragmentManager, UrlUtils.getAppendUriWidthParams(switch.tutuUrl, "roomId=${activity.roomId}&source=chat&roomType=voice"), null, true)
        } else {
            val height = dimension.height
            val width = dimension.width
            // Caps the sheet at the configured aspect ratio over screen width, e.g. height 3,
            // width 4 on a 1080 px screen gives 3 / 4 * 1080 = 810 px; a non-positive side leaves
            // the cap null.
            val maxHeight = if (height!! > 0f && width!! > 0f) {
                (height / width * DensityUtils.getScreenWidth(activity)).toInt()
            } else {
                null
            }
            WebBottomSheetDialog.show(activity.supportFragmentManager, UrlUtils.getAppendUriWidthParams(switch.tutuUrl, "roomId=${activity.roomId}&source=chat&roomType=voice"), maxHeight, dimension.isTopDrag)
        }
    }

    /**
     * Same flow as onWorshipClose, but for the jackpot page, whose URL gets only roomId and
     * roomType.
     */
    override fun onDismiss() {
        val switch = VoiceRoomStateHolder.getInstance().switches
        if (switch == null) {
            return
        }
        val dimension = switch.jackpotDimension
        if (dimension == null) {
            WebBottomSheetDialog.show(activity.supportFragmentManager, UrlUtils.getAppendUriWidthParams(switch.jackpotUrl, "roomId=${activity.roomId}&roomType=voice"), null, true)
        } else {
            val height = dimension.height
            val width = dimension.width
            val maxHeight = if (height!! > 0f && width!! > 0f) {
                (height / width * DensityUtils.getScreenWidth(activity)).toInt()
            } else {
                null
            }
            WebBottomSheetDialog.show(activity.supportFragmentManager, UrlUtils.getAppendUriWidthParams(switch.jackpotUrl, "roomId=${activity.roomId}&roomType=voice"), maxHeight, dimension.isTopDrag)
        }

    }

    override fun onRefresh() {
        activity.showGiftDialog(null)
    }

    override fun onMessageClick(message: ChannelMessage) {
        LoggerUtils.logChatroomPvtMsgEntranceClick(activity.roomId!!, activity.roomName!!, "for_order")

        // An ext equal to this room's id loads the content in place; any other ext is parsed as a
        // room id, and a non-numeric ext joins no room.
        if (TextUtils.equals(message.ext, activity.roomId.toString())) {
            // The result is observed for the activity's lifecycle by a VoiceRoomObserver given 0,
            // this listener and the message.
            activity.viewModel.sendWorship(message.content)
                .observe(activity, VoiceRoomObserver(0, this, message))
        } else {
            val roomId = message.ext.toLongOrNull() ?: return
            VoiceRoomHelper.instance.joinVoiceRoom(activity, activity, activity.supportFragmentManager, roomId, "chat", activity, message.content)
        }
    }

    /**
     * Requests mic entry with source public_msg, then follows every target id in the message in
     * one request when the ids are not empty; nothing happens without a presenter.
     */
    override fun onFollowRoomClick(message: FollowRoomV2Message) {
        val requests = activity.presenter
        if (null == requests) {
            return
        }
        requests.requestMicEntry(activity.roomId!!, "public_msg", false)
        val roomIds = message.targetIds
        activity.presenter.let {
            if (!TextUtils.isEmpty(roomIds)) {
                val requestBehavior = FollowUsersRequest(roomIds)
                val scope = ApiRequestCompatHelper.instance.scope
                ApiRequestCompatHelper.instance.request(scope, Dispatchers.Main, requestBehavior, EmptyDataCallback())
            }
        }
    }

    /**
     * The follow call is on the presenter's companion, but a presenter must still exist; the click
     * is logged with the followed user's id.
     */
    override fun onFollowHostClick(message: FollowHostMessage) {
        if (null == activity.presenter) {
            return
        }
        VoiceRoomPresenter.followHost(message.targetId, true)
        LoggerUtils.logChatroomChatFollowhostClick(activity.roomId.toString(), activity.roomName!!, "for_order", message.getFollowingUserId().toString())
    }

    override fun onBaiShunAwardClick(message: BaiShunAwardMessage) {
        val requests = activity.presenter
        if (null == requests) {
            return
        }
        // The config body comes from the message, and the callback is handed the presenter to act
        // on the result.
        val requestBehavior = BaiShunConfigRequest2(message.getBaiShunGetConfigBody())
        val scope = ApiRequestCompatHelper.instance.scope
        ApiRequestCompatHelper.instance.request(scope, Dispatchers.Main, requestBehavior, BaiShunConfigCallback2(requests))
    }

    override fun onGiftRePushClick(message: GiftCfRePushMessage) {
        ActionUtils.doAction(activity, message.action)
    }

    override fun onRoomAdClick(ad: VoiceRoomAd?) {
        if (ad == null) {
            return
        }
        ActionUtils.doAction(activity, ad.action)
        LoggerUtils.logChatRoomAdvertiseClick(activity.roomId.toString())
    }

    /**
     * Looks the user up in the last, day and week contributor lists; rankOf gives 4 for absent or
     * unranked, so all three at 4 yields null. Example: rank 2 only in the day list gives
     * UserRank(4, 2, 4) in week, day, last order.
     */
    override fun getUserRank(userId: Long?): UserRank? {
        val requests = activity.presenter ?: return null
        // Null or non-positive ids have no rank.
        if (userId == null || userId <= 0L) {
            return null
        }
        val lastJ = rankOf(requests.lastContributors, userId)
        val contributeJ = rankOf(requests.dayContributors, userId)
        val rechargeJ = rankOf(requests.weekContributors, userId)
        return if (lastJ == 4 && contributeJ == 4 && rechargeJ == 4) {
            null
        } else {
            UserRank(rechargeJ, contributeJ, lastJ)
        }
    }

    override fun isNewUserEnabled(): Boolean {
        return activity.isRoomManager
    }

    override fun isValuableUserEnabled(): Boolean {
        return GlobalConfigsHelper.getInstance().showDiscountTag() && activity.getCurrentIndex() == 0
    }

    override fun onPanelOpen() {
        activity.showHotRank(activity.roomId)
    }

    override fun onDiamondLuckClick(gift: VoiceRoomDiamondLuckGift) {
        val giftIdStr = gift.giftId
        // An empty or non-numeric gift id opens the gift dialog with nothing preselected, the
        // parse exception being caught.
        if (TextUtils.isEmpty(giftIdStr)) {
            activity.showGiftDialog(null)
        } else {
            try {
                val id = java.lang.Long.valueOf(giftIdStr!!)
                activity.showGiftDialog(DefaultSelectedGiftInfo(id))
            } catch (e: Exception) {
                activity.showGiftDialog(null)
            }
        }
    }

    // Rank of the first contributor with this id; 4 when the user is not ranked in the list
    private fun rankOf(contributors: List<LastContributor?>?, userId: Long): Int {
        if (contributors != null && contributors.size > 0) {
            val contributor = contributors.firstOrNull { it != null && it.id != null && userId == it.id }
            if (contributor != null) {
                val rank = contributor.rank
                // A matched entry with a null or non-positive rank counts as unranked.
                if (rank != null && rank > 0) {
                    return rank
                }
            }
        }
        return 4
    }
}
