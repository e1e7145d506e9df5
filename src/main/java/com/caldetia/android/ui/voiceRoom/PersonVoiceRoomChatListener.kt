/*
 * Routes chat-panel interactions in a personal voice room to PersonVoiceRoomActivity. Taps on
 * messages, names, avatars, ads and gift prompts open a user card, fill the chat input, run an
 * action, open the gift dialog, or start a request through ApiRequestCompatHelper on the main
 * dispatcher. It keeps no state of its own: each handler reads live values such as roomId,
 * presenter, mic role and login data from the activity when it is called. Several hooks return
 * fixed values or do nothing. Two handlers open web bottom sheets sized from the switches held by
 * VoiceRoomStateHolder.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.UserRank
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.data.model.GiftCfRePushMessage
import com.caldetia.android.data.model.LoginVoiceRoomData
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
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import density.DensityUtils
import kotlinx.coroutines.Dispatchers
import app.chat.messaging.TencentImHelper

class PersonVoiceRoomChatListener(@JvmField val activity: PersonVoiceRoomActivity) :
    RoomChatAdapter.RoomChatListener {

    /**
     * Always returns null, so no rank is supplied for any user.
     */
    override fun getUserRank(userId: Long?): UserRank? {
        return null
    }

    override fun onContentClick(message: ChannelMessage?) {
        if (message == null) {
            return
        }
        // Types 13 and 14 do nothing; every other type opens a user card for the sender.
        when (message.type) {
            13,
            14 -> {
                // openSafeCenter stands nowhere: no safe-center screen in the tree
            }
            else -> {
                // Uses the sender's on-mic entry when there is one. Otherwise it builds a
                // placeholder VoiceRoomInfo from the message's avatar, name and sender id, with
                // one field set to "host" when the viewer's mic role is 0 and "user" otherwise.
                var playerIn = activity.findMicUser(message.senderIdOrZero)
                if (playerIn == null) {
                    playerIn = VoiceRoomInfo(message.senderUserAvatar, false, -1,
                        message.senderUserName,
                        false,
                        false, "other",
                        message.senderIdOrZero, false,
                        0L,
                        if (activity.getMicRole() == 0) {
                            "host"
                        } else {
                            "user"
                        },
                        activity.roomId, false,
                        false, -1, "", "", "", "", false,
                        "", 0, 0, false, 0L, 0, 0,
                        0, "", 0, null, null, false, "", "",
                        "", null, null, false)
                }
                activity.showUserCard(playerIn.newVoiceRoomInfo, "chat")
            }
        }
    }

    override fun onAvatarClick(message: ChannelMessage) {
        // Any exception thrown while running the action held in ext is printed and swallowed, so
        // the click has no other effect.
        try {
            ActionUtils.doActionByJson(activity, message.ext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNameClick(message: ChannelMessage?) {
        if (message == null) {
            return
        }
        LoggerUtils.logChatroomFollowIntoPublicMsgClick(activity.roomId, activity.roomName)
        // Fills the chat input with a formatted string that includes the sender's name.
        PersonVoiceRoomActivity.setChatInputText(
            activity,
            ResourceUtil.getString(
                R.string.message_text_send_rtm_topic_message,
                message.senderUserName
            )
        )
        // Applies for the mic only with a presenter and a negative role; for example, role -1
        // calls applyUpMic, while role 0 does not.
        val playerRole = activity.getMicRole()
        if (activity.presenter != null && playerRole < 0) {
            activity.applyUpMic()
        }
    }

    override fun onMessageClick(message: ChannelMessage) {
        LoggerUtils.logChatRoomGiftHeadlinesToWorship(
            activity.roomId,
            activity.roomName,
            "for_person"
        )
        // The ext field holds a room id: equal to this room means the headline is queried in
        // place; a non-numeric ext joins no room.
        if (TextUtils.equals(message.ext, activity.roomId.toString())) {
            // 当前房间的消息
            activity.viewModel.sendWorship(message.content).observe(activity, PersonFollowObserver(this, message))
        } else {
            // 跳转个人房间
            val roomId = message.ext.toLongOrNull() ?: return
            VoiceRoomHelper.instance.joinVoiceRoom(activity, activity, activity.supportFragmentManager, roomId, "chat", activity, message.content)
        }
    }

    override fun onMessageLongClick(message: ChannelMessage) {
        try {
            val senderIdOrZero = message.senderIdOrZero
            // Returns silently without login data; an empty quick-chat value shows a toast instead
            // of sending.
            val mineVoiceRoomInfo: LoginVoiceRoomData = activity.loginRoomData ?: return
            val quickChatValue = mineVoiceRoomInfo.getQuickChatValue()
            if (TextUtils.isEmpty(quickChatValue)) {
                AppToast.showResource(R.string.toast_click_self_quick_chat)
                return
            }
            // Sends the stored quick-chat value to the sender's id for this room; any exception on
            // this path is swallowed.
            TencentImHelper.getInstance().sendQuickMessage(quickChatValue,
                activity.roomName,
                senderIdOrZero,
                activity.roomId,
                "for_person")
        } catch (e: Exception) {
            // NOP
        }
    }

    override fun onFollowHostClick(message: FollowHostMessage) {
        // NOP
    }

    override fun onFollowRoomClick(message: FollowRoomV2Message?) {
        // NOP
    }

    override fun onRoomAdClick(ad: VoiceRoomAd?) {
        // A null ad does nothing; otherwise its action runs and the click is logged with this
        // room's id.
        ad?.apply {
            val action: ActionBean<Any>? = ad.action
            ActionUtils.doAction(activity, action)
            LoggerUtils.logChatRoomAdvertiseClick(activity.roomId.toString())
        }
    }

    override fun onGiftRePushClick(message: GiftCfRePushMessage) {
        ActionUtils.doAction(activity, message.action)
    }

    override fun isValuableUserEnabled(): Boolean {
        // Always off for this room type.
        return false
    }

    override fun isSelfUserEnabled(): Boolean {
        // True with the editRoomInfo permission. Otherwise it is true only when the current user
        // id differs from loginRoomData.roomId; for example, user 42 in a room whose roomId is 42
        // gives false. On that branch loginRoomData and its roomId must both be non-null.
        return if (activity.permissions?.contains("editRoomInfo") == true) {
            true
        } else CurrentUserHelper.getCurrentUserId() != activity.loginRoomData!!.roomId!!
            .toLong()
    }

    override fun isNewUserEnabled(): Boolean {
        return activity.getMicRole() == 0
    }

    override fun onPanelOpen() {
        activity.showHotRank(activity.roomId)
    }

    override fun onDismiss() {
        // Nothing opens when no switches are loaded.
        val switches = VoiceRoomStateHolder.getInstance().switches ?: return
        val dimens = switches.jackpotDimension
        // Without a dimension config, the jackpot page opens with the room id and voice type
        // appended, a null height and true as the last argument.
        if (dimens == null) {
            WebBottomSheetDialog.show(
                activity.supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(
                    switches.jackpotUrl,
                    "roomId=" + activity.roomId + "&roomType=voice"
                ),
                null,
                true
            )
            return
        }
        // Once a dimension object exists, both of its sides must be non-null or the !! throws.
        val height = dimens.height!!
        val width = dimens.width!!
        var displayHeight: Int? = null
        // Scales the configured height-to-width ratio to the screen width; for example, height 2
        // and width 1 on a 1080 px screen gives 2160. A zero or negative side leaves the height
        // null.
        if (height > 0 && width > 0) displayHeight =
            (height / width * DensityUtils.getScreenWidth(activity)).toInt()
        WebBottomSheetDialog.show(
            activity.supportFragmentManager,
            UrlUtils.getAppendUriWidthParams(
                switches.jackpotUrl,
                "roomId=" + activity.roomId + "&roomType=voice"
            ),
            displayHeight,
            dimens.isTopDrag
        )
    }

    override fun onRefresh() {
        activity.showGiftDialog(null)
    }

    /**
     * Follows the same sizing steps as onDismiss, but for the tutu page, with source=chat added to
     * the query.
     */
    override fun onWorshipClose() {
        val switches = VoiceRoomStateHolder.getInstance().switches ?: return
        val dimens = switches.tutuDimension
        if (dimens == null) {
            WebBottomSheetDialog.show(
                activity.supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(
                    switches.tutuUrl,
                    "roomId=" + activity.roomId + "&source=chat&roomType=voice"
                ),
                null,
                true
            )
            return
        }
        val height = dimens.height!!
        val width = dimens.width!!
        var displayHeight: Int? = null
        if (height > 0 && width > 0) displayHeight =
            (height / width * DensityUtils.getScreenWidth(activity)).toInt()
        WebBottomSheetDialog.show(
            activity.supportFragmentManager,
            UrlUtils.getAppendUriWidthParams(
                switches.tutuUrl,
                "roomId=" + activity.roomId + "&source=chat&roomType=voice"
            ),
            displayHeight,
            dimens.isTopDrag
        )
    }

    override fun onActionClick(message: ChannelMessage?) {
        if (message == null) {
            return
        }
        // Opens the gift dialog with no preselected gift, but only for a non-null message whose
        // sender id is non-null.
        if (message.senderIdOrZero == null) {
            return
        }
        activity.showGiftDialog(null)
    }

    override fun onDiamondLuckClick(gift: VoiceRoomDiamondLuckGift) {
        val giftId = gift.giftId
        // A numeric giftId preselects that gift on tab 12. An empty id, or one that fails to parse
        // (for example "abc" throwing in toLong and being caught), falls back to the plain gift
        // dialog.
        if (!TextUtils.isEmpty(giftId)) {
            try {
                val giftInfo = DefaultSelectedGiftInfo(giftId!!.toLong(), tabId = 12)
                activity.showGiftDialog(giftInfo)
            } catch (e: Exception) {
                activity.showGiftDialog(null)
            }
        } else {
            activity.showGiftDialog(null)
        }
    }

    override fun onBaiShunAwardClick(fakeMessage: BaiShunAwardMessage) {
        // Requires a presenter. It requests the config built from the award message and hands the
        // response to BaiShunConfigCallback on the main dispatcher.
        val controller = activity.presenter ?: return
        val requestBehavior = BaiShunRequestBehavior(fakeMessage.getBaiShunGetConfigBody())
        val scope = ApiRequestCompatHelper.getInstance().scope
        val responseBehavior = BaiShunConfigCallback(controller)
        ApiRequestCompatHelper.request(scope, Dispatchers.Main, requestBehavior, responseBehavior)
    }
}
