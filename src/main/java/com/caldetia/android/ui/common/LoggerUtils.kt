/*
 * Collects the app's analytics events in one object. Most functions build a StatisticUtils named
 * after a single event, add parameters as strings, ints or doubles, and end with trackAll. A few
 * do more: appStartFromBuzz, appsStart and notifyReceived wait for LoggerHelper's device check
 * before building their event, some also send an AppsFlyer event, and logChatRoomEnter and
 * logChatRoomGiftSend first update VoiceRoomStatistics. The only state kept here is
 * talentFullShowList, a copy-on-write list filled by the talent-show functions while a user is
 * logged in and exposed again under two more names near the end. FlashOrderMatchInfo is a
 * Parcelable carrier whose eventName decides which of its optional fields logFlashOrderMatch adds.
 */
package com.caldetia.android.ui.common

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import clock.ServerClock
import com.android.billingclient.api.v_2
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.data.model.FriendUserInfo
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.ui.gift.GiftSortType
import com.caldetia.android.ui.gift.data.ComboFinishEvent
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.VoiceRoomStatistics
import prefs.PrefStore
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object LoggerUtils {

    /** Talent full-show records collected while the user is logged in. */
    @JvmField
    val talentFullShowList = CopyOnWriteArrayList<TalentFullShow>()

    /**
     * Carries the data of one flash-order event between components as a Parcelable. The first
     * seven values are fixed when it is built. source, responseNum, talentId and isVoice are vars
     * with null defaults that a caller fills only for the event names whose branch in
     * logFlashOrderMatch reads them.
     */
    class FlashOrderMatchInfo(
        val eventName: String,
        val skillId: Int?,
        val gender: String?,
        val level: String?,
        val isVoiceOnly: Boolean,
        val remark: String?,
        val matchingId: String?,

        var source: String? = null,
        var responseNum: String? = null,

        var talentId: String? = null,
        var isVoice: Boolean? = null

    ) : Parcelable {

        // Nothing written here is a file descriptor, so no content flags are reported.
        override fun describeContents(): Int = 0

        // Writes the fields in constructor order, and createFromParcel reads them back in that
        // same order. A field added or moved here must be moved the same way there, or every later
        // read is shifted by one slot and picks up the wrong values.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventName)
            // A nullable Int has no direct Parcel form, so a presence flag is written first. Null
            // writes only 0; a value writes 1 and then the value, so skillId 7 becomes the ints 1,
            // 7.
            if (skillId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(skillId)
            }
            parcel.writeString(gender)
            parcel.writeString(level)
            // The Boolean is stored as an int: true becomes 1 and false becomes 0. The reader
            // treats any non-zero int as true.
            parcel.writeInt(if (isVoiceOnly) 1 else 0)
            parcel.writeString(remark)
            parcel.writeString(matchingId)
            parcel.writeString(source)
            parcel.writeString(responseNum)
            parcel.writeString(talentId)
            // The var is copied to a local because Kotlin will not smart-cast a mutable property
            // that could change between the null check and the read.
            val voice = isVoice
            // Encodes three states in one or two ints: null writes 0, false writes 1 then 0, and
            // true writes 1 then 1.
            if (voice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (voice) 1 else 0)
            }
        }

        // The companion object is named CREATOR, which is the static field name Android's
        // Parcelable machinery looks for on the class.
        companion object CREATOR : Parcelable.Creator<FlashOrderMatchInfo> {
            override fun createFromParcel(parcel: Parcel): FlashOrderMatchInfo {
                // Kotlin evaluates constructor arguments left to right, so these reads run in the
                // order writeToParcel wrote the fields. The skillId and isVoice arguments read
                // their flag first and read the value only when the flag is non-zero. For example,
                // isVoice written as 1, 0 reads back as false, and a lone 0 reads back as null.
                // The !! on eventName relies on writeToParcel having stored a non-null String.
                return FlashOrderMatchInfo(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            /**
             * Android calls this to size typed arrays when it unparcels arrays of this class. The
             * slots start as null.
             */
            override fun newArray(size: Int): Array<FlashOrderMatchInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * click_source is fixed to the text info rather than taken from the caller, and the blocked
     * uid goes under block_uid.
     */
    @JvmStatic
    fun logBlockClick(uid: String) {
        // Each call builds a new StatisticUtils, fills it inside apply and hands it to trackAll,
        // so nothing is carried from one call to the next. Most functions below follow this same
        // pattern.
        StatisticUtils("BLOCK_CLICK").apply {
            putString("click_source", "info")
            putString("block_uid", uid)
            trackAll()
        }
    }

    /**
     * Uses the same click_source key as logBlockClick, but the value comes from the caller and the
     * uid goes under unlock_uid.
     */
    @JvmStatic
    fun logUnlockClick(source: String, uid: String) {
        StatisticUtils("UNLOCK_CLICK").apply {
            putString("click_source", source)
            putString("unlock_uid", uid)
            trackAll()
        }
    }

    /**
     * The string template turns a null reportUid into the text null; the key is never left out.
     */
    @JvmStatic
    fun logUserReport(reportUid: Long?, source: String) {
        StatisticUtils("USER_REPORT").apply {
            putString("source", source)
            putString("report_uid", "$reportUid")
            trackAll()
        }
    }

    /**
     * Both values are passed through unchanged. Neither has a fallback, because both parameters
     * are non-null.
     */
    @JvmStatic
    fun logChatEmoji(source: String, emojiId: String) {
        StatisticUtils("CHAT_EMOJI").apply {
            putString("source", source)
            putString("emoji_id", emojiId)
            trackAll()
        }
    }

    /**
     * Booleans become the strings talent/user and true/false. The Float is formatted by
     * StringUtil.getFloatString. Here the waitingDuration argument goes out under voice_duration,
     * whereas the cancel and decline events use waiting_duration.
     */
    @JvmStatic
    fun logVoiceCallFinish(
        userId: Long, country: String, roomId: String,
        isTalent: Boolean, isCallerOnline: Boolean,
        waitingDuration: Float,
        isCallerHangup: Boolean
    ) {
        // This is the only voice-call event with a caller_hangup key. The others in this group
        // share the peer id, country, room id and status keys.
        StatisticUtils("VOICE_CALL_FINISH").apply {
            putString("voice_with_id", userId.toString())
            putString("voice_with_country", country)
            putString("room_id", roomId)
            putString("voice_with_status", if (isTalent) "talent" else "user")
            putString("caller_status", if (isCallerOnline) "true" else "false")
            putString("caller_hangup", if (isCallerHangup) "true" else "false")
            putString("voice_duration", StringUtil.getFloatString(waitingDuration))
            trackAll()
        }
    }

    /**
     * Has the same keys as logVoiceCallRequest, plus caller_status and the formatted
     * waiting_duration. It has no hang-up flag.
     */
    @JvmStatic
    fun logVoiceCallCancel(
        userId: Long, country: String, roomId: String,
        isTalent: Boolean, isCallerOnline: Boolean,
        waitingDuration: Float
    ) {
        // The peer id is a Long and is converted with toString, so it is always sent as plain
        // digits.
        StatisticUtils("VOICE_CALL_CANCEL").apply {
            putString("voice_with_id", userId.toString())
            putString("voice_with_country", country)
            putString("room_id", roomId)
            putString("voice_with_status", if (isTalent) "talent" else "user")
            putString("caller_status", if (isCallerOnline) "true" else "false")
            putString("waiting_duration", StringUtil.getFloatString(waitingDuration))
            trackAll()
        }
    }

    /**
     * Takes exactly the same parameter set as logVoiceCallCancel. Only the event name tells the
     * two apart in the data.
     */
    @JvmStatic
    fun logVoiceCallDecline(
        userId: Long, country: String, roomId: String,
        isTalent: Boolean, isCallerOnline: Boolean,
        waitingDuration: Float
    ) {
        StatisticUtils("VOICE_CALL_DECLINE").apply {
            putString("voice_with_id", userId.toString())
            putString("voice_with_country", country)
            putString("room_id", roomId)
            putString("voice_with_status", if (isTalent) "talent" else "user")
            putString("caller_status", if (isCallerOnline) "true" else "false")
            putString("waiting_duration", StringUtil.getFloatString(waitingDuration))
            trackAll()
        }
    }

    /**
     * The base set of keys shared by the voice-call events: peer id, peer country, room id, and
     * whether the peer is a talent.
     */
    @JvmStatic
    fun logVoiceCallRequest(userId: Long, country: String, roomId: String, isTalent: Boolean) {
        StatisticUtils("VOICE_CALL_REQUEST").apply {
            putString("voice_with_id", userId.toString())
            putString("voice_with_country", country)
            putString("room_id", roomId)
            putString("voice_with_status", if (isTalent) "talent" else "user")
            trackAll()
        }
    }

    /**
     * Puts the caller's from value in front of the shared voice-call keys.
     */
    @JvmStatic
    fun logVoiceCallReceived(from: String, userId: Long, country: String, roomId: String, isTalent: Boolean) {
        StatisticUtils("VOICE_CALL_RECEIVED").apply {
            putString("from", from)
            putString("voice_with_id", userId.toString())
            putString("voice_with_country", country)
            putString("room_id", roomId)
            putString("voice_with_status", if (isTalent) "talent" else "user")
            trackAll()
        }
    }

    /**
     * An event with no parameters, so trackAll is called directly on the new object without apply.
     */
    @JvmStatic
    fun logCaptchaShow() {
        StatisticUtils("CAPTCHA_SHOW").trackAll()
    }

    /**
     * talent_id is added only when an id is known. A null id leaves the key out rather than
     * sending a placeholder.
     */
    @JvmStatic
    fun logChatRecommendTalentClick(talentId: Long?, action: String) {
        StatisticUtils("CHAT_RECOMMEND_TALENT_CLICK").apply {
            putString("action", action)
            if (talentId != null) putString("talent_id", talentId.toString())
            trackAll()
        }
    }

    /**
     * A null host uid is sent as 0, so every click with an unknown host reports that same value.
     */
    @JvmStatic
    fun logFollowListClick(hostUid: Long?, action: String) {
        StatisticUtils("FOLLOW_LIST_CLICK").apply {
            putString("host_uid", hostUid?.toString() ?: "0")
            putString("action", action)
            trackAll()
        }
    }

    /**
     * Adds the tab the click came from to the room id, name and type that the show event also
     * reports.
     */
    @JvmStatic
    fun logChatroomListpageClick(roomId: String, roomName: String, tab: String, roomType: String) {
        StatisticUtils("CHATROOM_LISTPAGE_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("tab", tab)
            trackAll()
        }
    }

    /**
     * The show counterpart of logChatroomListpageClick. It has no tab key.
     */
    @JvmStatic
    fun logChatroomListpageShow(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_LISTPAGE_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logVoicePlayClick(source: String) {
        StatisticUtils("VOICE_PLAY_CLICK").apply {
            putString("source", source)
            trackAll()
        }
    }

    /**
     * messageCount arrives as a String, so the caller decides its formatting.
     */
    @JvmStatic
    fun logChatMsgShow(targetUserId: String, messageCount: String, message: String) {
        StatisticUtils("CHAT_MSG_SHOW").apply {
            putString("target_user_id", targetUserId)
            putString("message_count", messageCount)
            putString("message", message)
            trackAll()
        }
    }

    /**
     * Logs nothing when no option was chosen. A null or empty filterOption returns before the
     * StatisticUtils is built, so clearing a filter sends no event.
     */
    @JvmStatic
    fun logFilterClickSuccess(skillId: String?, filterTitle: String, filterOption: String?) {
        if (filterOption.isNullOrEmpty()) return
        StatisticUtils("FILTER_CLICK_SUCCESS").apply {
            putString("skill_id", skillId)
            putString("filter_title", filterTitle)
            putString("filter_option", filterOption)
            trackAll()
        }
    }

    @JvmStatic
    fun logHomeFilterClickSuccess(skillId: Int, action: String? = null, list: List<*>? = null) {
        // An explicit action wins. Otherwise the list is joined with commas: action null and list
        // [3, 5] gives "3,5". When both are null, actionValue stays null.
        val actionValue = action ?: list?.joinToString(separator = ",")

        StatisticUtils("HOME_FILTER_CLICK_SUCCESS").apply {
            putString("skill_id", "$skillId")
            putString("action", actionValue)
            trackAll()
        }
    }

    /**
     * skillId is nullable and is passed through without a fallback.
     */
    @JvmStatic
    fun logSkillIconClick(source: String, skillId: String?) {
        StatisticUtils("SKILL_ICON_CLICK").apply {
            putString("source", source)
            putString("skill_id", skillId)
            trackAll()
        }
    }

    /**
     * post_status is talent only when isTalent is exactly true. Both false and null give user.
     */
    @JvmStatic
    fun logMomentsCommentSent(isTalent: Boolean?, postUid: String, replyUid: String?, linkSkill: String?) {
        StatisticUtils("MOMENTS_COMMENT_SENT").apply {
            putString("post_uid", postUid)
            putString("reply_uid", replyUid)
            putString("post_status", if (isTalent == true) "talent" else "user")
            putString("link_skill", linkSkill)
            trackAll()
        }
    }

    /**
     * All four values are strings formatted by the caller. This enter-room variant ends with
     * source, while the click variant below ends with action.
     */
    @JvmStatic
    fun logChatroomEnterguidePop3EnterRoom(number: String, order: String, orderDone: String, source: String) {
        StatisticUtils("CHATROOM_ENTERGUIDE_POP3_ENTER_ROOM").apply {
            putString("number", number)
            putString("order", order)
            putString("order_done", orderDone)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * Has the same counters as the enter-room event above; action names the button that was used.
     */
    @JvmStatic
    fun logChatroomEnterguidePop3Click(number: String, order: String, orderDone: String, action: String) {
        StatisticUtils("CHATROOM_ENTERGUIDE_POP3_CLICK").apply {
            putString("number", number)
            putString("order", order)
            putString("order_done", orderDone)
            putString("action", action)
            trackAll()
        }
    }

    /**
     * userId?.toString() keeps a missing id as null instead of turning it into the text null.
     */
    @JvmStatic
    fun logTalentGreetNewbeeClick(userId: Long?, action: String, usageScene: String?) {
        StatisticUtils("TALENT_GREET_NEWBEE_CLICK").apply {
            putString("action", action)
            putString("user_id", userId?.toString())
            putString("usage_scene", usageScene)
            trackAll()
        }
    }

    /**
     * The isCover flag becomes list_ui_type, with the value cover or nocover.
     */
    @JvmStatic
    fun logChatRoomShow(isCover: Boolean, roomId: String, roomName: String, roomType: String, source: String) {
        StatisticUtils("CHAT_ROOM_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("source", source)
            putString("list_ui_type", if (isCover) "cover" else "nocover")
            trackAll()
        }
    }

    /**
     * talkStatus is a caller-formatted string and is passed through as given.
     */
    @JvmStatic
    fun logChatRoomTalkClick(roomId: String, roomName: String, talkStatus: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_TALK_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("talk_status", talkStatus)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * All three room fields are nullable and are passed through without fallbacks.
     */
    @JvmStatic
    fun logChatroomBtnApplymicClick(roomId: String?, roomName: String?, roomType: String?) {
        StatisticUtils("CHATROOM_BTN_APPLYMIC_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * Takes the same nullable room triple as the apply-mic event, under a different event name.
     */
    @JvmStatic
    fun logChatroomOnlineEntryClick(roomId: String?, roomName: String?, roomType: String?) {
        StatisticUtils("CHATROOM_ONLINE_ENTRY_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * Takes only the message and function types. The decryption-failure event below adds the
     * message id, the room and the rsa text.
     */
    @JvmStatic
    fun logNoRsa(messageType: String?, functionType: String?) {
        StatisticUtils("NO_RSA").apply {
            putString("message_type", messageType)
            putString("function_type", functionType)
            trackAll()
        }
    }

    /**
     * room_id falls back to the literal text 0L when roomId is null; a known id is sent as plain
     * digits.
     */
    @JvmStatic
    fun logRsaDecryptionFailed(
        roomId: Long?, messageType: String?,
        functionType: String?,
        messageId: String?,
        rsa: String?
    ) {
        StatisticUtils("RSA_DECRYPTION_FAILED").apply {
            putString("message_type", messageType)
            putString("function_type", functionType)
            putString("message_id", messageId)
            putString("room_id", roomId?.toString() ?: "0L")
            putString("rsa", rsa)
            trackAll()
        }
    }

    /**
     * msg_type is fixed to im_up; only the svip level comes from the caller.
     */
    @JvmStatic
    fun logChatOfficialmsgSvipRecive(svipLevel: String?) {
        StatisticUtils("CHAT_OFFICIALMSG_SVIP_RECIVE").apply {
            putString("svip_level", svipLevel)
            putString("msg_type", "im_up")
            trackAll()
        }
    }

    /**
     * The event is built inside the getDeviceCheck callback, so it goes out only when LoggerHelper
     * calls back. The !! on MyApplication.instance throws if the application object is not set.
     * isNew has three states: true gives new, false gives old, and null gives the text null. Login
     * status is read when the callback runs, and a null kolId is reported as home.
     */
    @JvmStatic
    fun appStartFromBuzz(kolId: String?) {
        LoggerHelper.instance.value.getDeviceCheck(MyApplication.instance!!.sessionManager) { isNew ->
            val didStatus = if (isNew != null) (if (isNew) "new" else "old") else "null"
            StatisticUtils("APP_START_FROM_BUZZ").apply {
                putString("login_status", if (CurrentUserHelper.isLogin()) "1" else "0")
                putString("did_status", didStatus)
                putString("buzz_kol", kolId ?: "home")
                trackAll()
            }
        }
    }

    /**
     * Both values are nullable and are sent as given.
     */
    @JvmStatic
    fun logApplyPlaymeteSkillFinalClick(skillId: String?, gameLevel: String?) {
        StatisticUtils("APPLY_PLAYMETE_SKILL_FINAL_CLICK").apply {
            putString("skill_id", skillId)
            putString("game_level", gameLevel)
            trackAll()
        }
    }

    /**
     * notifyId is sent twice, under notifyId and under notify_id, so both key spellings carry the
     * same value.
     */
    @JvmStatic
    fun logDebugNotifyClick(source: String?, notifyType: String?, notifyId: String?, notifyData: String?) {
        StatisticUtils("DEBUG_NOTIFY_CLICK").apply {
            putString("source", source)
            putString("notify_type", notifyType)
            putString("notifyId", notifyId)
            putString("notify_id", notifyId)
            putString("notifyData", notifyData)
            trackAll()
        }
    }

    /**
     * Pairs the raw listener data with the time elapsed since the application object was created.
     */
    @JvmStatic
    fun logDebugAppsflyerListener(str: String) {
        StatisticUtils("DEBUG_APPSFLYER_LISTENER").apply {
            putString("data", str)
            // Gives the milliseconds since MyApplication.createTime: with createTime 1000 and a
            // current time of 4500, the time key is 3500. If the application instance is null, the
            // subtraction uses 0 and the value is the raw current time.
            val timeDiff = "${System.currentTimeMillis() - (MyApplication.instance?.createTime ?: 0L)}"
            putString("time", timeDiff)
            trackAll()
        }
    }

    /**
     * Takes the same nullable room triple as the other chatroom entry clicks.
     */
    @JvmStatic
    fun logChatroomContributionEntryClick(roomId: String?, roomName: String?, roomType: String?) {
        StatisticUtils("CHATROOM_CONTRIBUTION_ENTRY_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * A null player id is sent as the text 0.
     */
    @JvmStatic
    fun logPlayGiftEnd(alphaPlayer: Int?) {
        StatisticUtils("PLAY_GIFT_END").apply {
            putString("alphaPlayer", alphaPlayer?.toString() ?: "0")
            trackAll()
        }
    }

    /**
     * Tags a purchase with where the user was. The room is read from RtcEngineHolder's current
     * state at the moment of logging, not supplied by the caller.
     */
    @JvmStatic
    fun logPaySucceedBackend(item: String, currency: String, value: Float) {
        val roomType = RtcEngineHolder.getInstance().roomType
        var sourceRoomId: String? = null
        var hostId: String? = null
        // roomType 1 maps to voice_room and 3 maps to live_room, and both take the current roomId.
        // Any other value maps to outside_room with no room id.
        val source = when (roomType) {
            1 -> {
                sourceRoomId = RtcEngineHolder.getInstance().roomId
                // host_id is filled from VoiceRoomStateHolder.lastOpenTime as text only when that
                // value is positive. Otherwise hostId stays null.
                if (VoiceRoomStateHolder.getInstance().lastOpenTime > 0L) {
                    hostId = "${VoiceRoomStateHolder.getInstance().lastOpenTime}"
                }
                "voice_room"
            }
            3 -> {
                sourceRoomId = RtcEngineHolder.getInstance().roomId
                "live_room"
            }
            else -> "outside_room"
        }
        StatisticUtils("PAY_SUCCEED_BACKEND").apply {
            putString("item", item)
            // value is stored as a float straight into the StatisticUtils bundle rather than
            // through putString. The bundle is therefore created here when it does not exist yet;
            // without this the !! on the next line would throw.
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle!!.putFloat("value", value)
            putString("currency", currency)
            putString("source", source)
            // A null or empty room id is sent as 0, so every outside_room purchase reports 0. A
            // null hostId is sent as an empty string.
            putString("room_id", if (sourceRoomId.isNullOrEmpty()) "0" else sourceRoomId.toString())
            putString("host_id", hostId ?: "")
            trackAll()
        }
    }

    /**
     * The id goes under the camel-case key giftId, unlike the snake-case gift_id used by the send
     * events.
     */
    @JvmStatic
    fun logPlayBoxGiftSuccess(giftId: String) {
        StatisticUtils("PLAY_BOX_GIFT_SUCCESS").apply {
            putString("giftId", giftId)
            trackAll()
        }
    }

    /**
     * Every nullable argument has a fallback so that no key is null: result false, playType and
     * errorInfo empty, what and extra -1, and alphaPlayer 0.
     */
    @JvmStatic
    fun logPlayGiftMonitor(
        result: Boolean?,
        playType: String?,
        what: Int?,
        extra: Int?,
        errorInfo: String?,
        alphaPlayer: Int?
    ) {
        StatisticUtils("PLAY_GIFT_MONITOR").apply {
            putString("result", result?.toString() ?: "false")
            putString("playType", playType ?: "")
            putString("what", what?.toString() ?: "-1")
            putString("extra", extra?.toString() ?: "-1")
            putString("errorInfo", errorInfo ?: "")
            putString("alphaPlayer", alphaPlayer?.toString() ?: "0")
            trackAll()
        }
    }

    /**
     * alphaPlayer falls back to 0 exactly as in logPlayGiftMonitor and logPlayGiftEnd.
     */
    @JvmStatic
    fun logPlayGiftSuccess(alphaPlayer: Int?, giftId: String) {
        StatisticUtils("PLAY_GIFT_SUCCESS").apply {
            putString("giftId", giftId)
            putString("alphaPlayer", alphaPlayer?.toString() ?: "0")
            trackAll()
        }
    }

    /**
     * Room fields are added only when they are non-null, so an event from outside a room carries
     * only source.
     */
    @JvmStatic
    fun logGiftAreaView(source: String, roomId: String?, roomName: String?, roomType: String?) {
        StatisticUtils("GIFTAREA_VIEW").apply {
            if (roomId != null) putString("room_id", roomId)
            if (roomName != null) putString("room_name", roomName)
            if (roomType != null) putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logGiftAreaSortClick(roomId: String?, roomName: String?, roomType: String?, sortType: GiftSortType) {
        // Maps the enum to desc or asc. Every other constant falls into default.
        val sort = when (sortType) {
            GiftSortType.DESCENDING -> "desc"
            GiftSortType.ASCENDING -> "asc"
            else -> "default"
        }
        StatisticUtils("GIFTAREA_SORT_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("sort", sort)
            trackAll()
        }
    }

    @JvmStatic
    fun logLiveRoomIconShow(source: String) {
        StatisticUtils("LIVE_ROOM_ICON_SHOW").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logPlayerSleepModeClick(action: String, source: String) {
        StatisticUtils("PLAYER_SLEEP_MODE_CLICK").apply {
            putString("action", action)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * liveBroadcast, categoryType and category are nullable and are passed through without
     * fallbacks.
     */
    @JvmStatic
    fun logLiveRoomEndLiveClick(
        roomId: String, anchorId: String,
        roomName: String, liveBroadcast: String?,
        categoryType: String?, category: String?
    ) {
        StatisticUtils("LIVE_ROOM_END_LIVE_CLICK").apply {
            putString("room_id", roomId)
            putString("anchor_id", anchorId)
            putString("room_name", roomName)
            putString("live_broadcast", liveBroadcast)
            putString("category_type", categoryType)
            putString("category", category)
            trackAll()
        }
    }

    @JvmStatic
    fun logLiveRoomEnter(
        info: VideoRoomStatisticInfo,
        enterSource: String?,
        shareSourceUid: String?,
        categoryType: String?,
        category: String?,
        startTime: Long?
    ) {
        // The elapsed time uses the server clock rather than the device clock: serverTime minus
        // startTime, with a null startTime treated as 0, formatted by TimeUtil.toTimeStr2.
        val serverTime = ServerClock.getInstance().serverTime
        val timeStr = TimeUtil.toTimeStr2(serverTime - (startTime ?: 0L))
        StatisticUtils("LIVE_ROOM_ENTER").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("enter_source", enterSource)
            putString("share_source_uid", shareSourceUid)
            putString("categoryType", categoryType)
            putString("category", category)
            // The debug keys carry the raw inputs of that computation next to the device time.
            // startTime.toString() gives the text null when startTime is null.
            putString("debug_server_clock", serverTime.toString())
            putString("debug_current_time_millis", System.currentTimeMillis().toString())
            putString("debug_start_time", startTime.toString())
            putString("debug_time", timeStr)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomAmbassadorGiftPopupsShow(roomId: String?, roomName: String?, giftId: String?) {
        StatisticUtils("CHAT_ROOM_AMBASSADOR_GIFT_POPUPS_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("gift_id", giftId)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomNobleListStealthClick(source: String) {
        StatisticUtils("CHAT_ROOM_NOBLE_LIST_STEALTH_CLICK").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logPropUse(propId: String?, propType: String?, source: String, isUse: Boolean) {
        // isUse picks the event name itself, PROP_USE or PROP_REMOVE. Both events get the same
        // three parameters.
        val event = if (isUse) "PROP_USE" else "PROP_REMOVE"
        StatisticUtils(event).apply {
            putString("prop_id", propId)
            putString("prop_type", propType)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logRoomAdvertiseShow(roomId: String) {
        StatisticUtils("CHAT_ROOM_ADVERTISE_SHOW").apply {
            putString("room_id", roomId)
            trackAll()
        }
    }

    @JvmStatic
    fun logRoomAdvertiseClick(roomId: String) {
        StatisticUtils("CHAT_ROOM_ADVERTISE_CLICK").apply {
            putString("room_id", roomId)
            trackAll()
        }
    }

    /**
     * rankType is the only field beyond the usual room id, name and type.
     */
    @JvmStatic
    fun logRoomVipShow(roomId: String, roomName: String, roomType: String, rankType: String) {
        StatisticUtils("ROOM_VIP_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("rank_type", rankType)
            trackAll()
        }
    }

    /**
     * The description argument goes out under error_log, and the raw URL is sent as given.
     */
    @JvmStatic
    fun logH5PageLoadError(description: String, errorCode: String, url: String) {
        StatisticUtils("H5_PAGE_LOAD_ERROR").apply {
            putString("error_log", description)
            putString("error_code", errorCode)
            putString("url", url)
            trackAll()
        }
    }

    /**
     * The two Boolean flags go through string templates, so they arrive as the text true or false.
     */
    @JvmStatic
    fun logOppoPushRegisterNotification(code: String?, status: String?, isCheck: Boolean, isSucceed: Boolean) {
        StatisticUtils("OPPO_PUSH_REGISTER_NOTIFICATION").apply {
            putString("is_check", "$isCheck")
            putString("is_succeed", "$isSucceed")
            putString("code", code)
            putString("status", status)
            trackAll()
        }
    }

    /**
     * isForeground is true when MyApplication's appState is above 0. The !! throws if the
     * application instance is null.
     */
    @JvmStatic
    fun logTencentImConnectState(code: Int, method: String, reason: String) {
        StatisticUtils("TENCENT_IM_CONNECT_STATE").apply {
            putString("method", method)
            putString("code", "$code")
            putString("reason", reason)
            putString("isForeground", "${MyApplication.instance!!.appState > 0}")
            trackAll()
        }
    }

    /**
     * A null event logs nothing.
     */
    @JvmStatic
    fun logGiftComboFinish(event: ComboFinishEvent?) {
        if (event != null) {
            StatisticUtils("GIFT_COMBO_FINISH").apply {
                val roomId = event.roomId
                // source is chat_room only for a non-null, non-zero roomId. Both 0 and null mean
                // chat.
                putString("source", if (roomId != null && roomId != 0L) "chat_room" else "chat")
                putString("gift_id", event.giftId)
                // putInt takes the value first and the key second, the reverse of putString. Null
                // counts are sent as 0.
                putInt(event.comboTimes ?: 0, "combo_times")
                putInt(event.comboBaseNum ?: 0, "combo_base_num")
                putInt(event.giftNum ?: 0, "gift_num")
                putString("gift_total_coins", event.giftTotalCoins)
                putString("gift_order_id", event.giftOrderId)
                trackAll()
            }
        }
    }

    /**
     * Prices, total and balance go through putDouble and the count through putInt, so these keys
     * keep numeric types instead of becoming text.
     */
    @JvmStatic
    fun logGiftSend(
        source: String,
        userId: Long,
        giftId: String,
        giftPrice: Double,
        giftNum: Int,
        giftTotalCoins: Double,
        currentBalance: Double,
        boxGiftId: String,
        isBag: Boolean,
        orderId: String?,
        giftEntrance: String?
    ) {
        StatisticUtils("GIFT_SEND").apply {
            putString("send_source", source)
            putString("gift_received_id", userId.toString())
            putString("gift_id", giftId)
            putDouble("gift_price", giftPrice)
            putInt(giftNum, "gift_num")
            putDouble("gift_total_coins", giftTotalCoins)
            putDouble("current_balance", currentBalance)
            putString("gift_source", if (isBag) "bag" else "normal")
            putString("gift_order_id", orderId)
            // box_gift_id and gift_entrance are added only when v_2.e returns true for the value;
            // otherwise those keys are left out.
            if (v_2.e(boxGiftId)) putString("box_gift_id", boxGiftId)
            if (v_2.e(giftEntrance)) putString("gift_entrance", giftEntrance)
            trackAll()
        }
    }

    /**
     * The plain and V2 discount events below take a single source under the same key; only the
     * event names differ.
     */
    @JvmStatic
    fun logNpDiscountClick(source: String) {
        StatisticUtils("NP_DISCOUNT_CLICK").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logNpDiscountShow(source: String) {
        StatisticUtils("NP_DISCOUNT_SHOW").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logNpDiscountV2Click(source: String) {
        StatisticUtils("NP_DISCOUNT_V2_CLICK").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logNpDiscountV2Show(source: String) {
        StatisticUtils("NP_DISCOUNT_V2_SHOW").apply {
            putString("source", source)
            trackAll()
        }
    }

    /**
     * This click event puts its source under click_source, while the other NP events use source.
     */
    @JvmStatic
    fun logNpPromotionClick(source: String) {
        StatisticUtils("NP_PROMOTION_CLICK").apply {
            putString("click_source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logNpPromotionShow(source: String) {
        StatisticUtils("NP_PROMOTION_SHOW").apply {
            putString("source", source)
            trackAll()
        }
    }

    /**
     * talentId and source are both non-null and are passed through as given.
     */
    @JvmStatic
    fun logWelfareLotteryClick(talentId: String, source: String) {
        StatisticUtils("WELFARE_LOTTERY_CLICK").apply {
            putString("talent_id", talentId)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * A null talentId is sent as an empty string. isFollow picks follow or unfollow.
     */
    @JvmStatic
    fun logFollowClick(source: String, talentId: String?, isFollow: Boolean) {
        StatisticUtils("FOLLOW_CLICK").apply {
            putString("follow_source", source)
            putString("follow_result", if (isFollow) "follow" else "unfollow")
            putString("talent_id", talentId ?: "")
            trackAll()
        }
    }

    /**
     * A private-chat message that went out, as the chat screen reports it: who sent it to whom,
     * from which entry and page, and what kind of message it was.
     */
    @JvmStatic
    fun logChatMsgSent(
        fromId: String,
        startMark: String,
        from: String?,
        assistantId: String?,
        position: String?,
        isRepeat: Boolean,
        toId: String,
        receiveMessageCount: String?,
        fromPageType: String?,
        fromPlayer: Boolean,
        isPlayer: Boolean,
        sentType: String?,
        toType: String?,
        messageFullGiftSend: String?,
        isLowHarassUser: String?
    ) {
        // Booleans here become 1 or 0. The overload below sends quick_message as true or false
        // instead.
        StatisticUtils("CHAT_MSG_SENT").apply {
            putString("from_id", fromId)
            putString("start_mark", startMark)
            putString("from", from)
            putString("assistant_id", assistantId)
            putString("position", position)
            putString("is_repeat", if (isRepeat) "1" else "0")
            putString("to_id", toId)
            putString("receive_message_count", receiveMessageCount)
            putString("from_page_type", fromPageType)
            putString("from_player", if (fromPlayer) "1" else "0")
            putString("is_player", if (isPlayer) "1" else "0")
            putString("sent_type", sentType)
            putString("to_type", toType)
            putString("message_full_gift_send", messageFullGiftSend)
            putString("is_low_harass_user", isLowHarassUser)
            trackAll()
        }
    }

    @JvmStatic
    @JvmName("logChatMsgSentResult")
    fun logChatMsgSent(
        senderId: String,
        sendTime: String,
        msgId: String,
        content: String,
        message: String,
        isQuickMessage: Boolean,
        recipientId: String,
        replyTimes: String,
        verifyContent: String,
        isSenderPlayer: Boolean,
        isReceiverPlayer: Boolean,
        messageType: String,
        receiverIsOnline: String,
        isFirstSender: String,
        isLowHarassUser: String,
    ) {
        StatisticUtils("CHAT_MSG_SENT").apply {
            putString("senderId", senderId)
            putString("sendTime", sendTime)
            putString("msgId", msgId)
            putString("content", content)
            putString("message", message)
            putString("result", "success")
            putString("quick_message", if (isQuickMessage) "true" else "false")
            putString("recipient_id", recipientId)
            putString("isResend", "false")
            putString("error_message", "")
            putString("reply_times", replyTimes)
            putString("verify_content", verifyContent)
            putString("sender_is_player", if (isSenderPlayer) "1" else "0")
            putString("receiver_is_player", if (isReceiverPlayer) "1" else "0")
            putString("message_type", messageType)
            putString("receiver_isonline", receiverIsOnline)
            putString("is_first_sender", isFirstSender)
            putString("is_low_harass_user", isLowHarassUser)
            trackAll()
        }
    }

    /**
     * include_kol and include_squad fall back to false when null or empty. Otherwise the caller's
     * text goes through unchanged, so "2" stays "2".
     */
    @JvmStatic
    fun logSearchClickResult(query: String, includeKol: String?, isId: Boolean, isEmpty: Boolean, includeSquad: String?) {
        StatisticUtils("SEARCH_CLICK_RESULT").apply {
            putString("search_type", if (isId) "id" else "name")
            putString("query", query)
            putString("include_kol", if (includeKol.isNullOrEmpty()) "false" else includeKol)
            putString("include_squad", if (includeSquad.isNullOrEmpty()) "false" else includeSquad)
            putString("is_empty", if (isEmpty) "1" else "0")
            trackAll()
        }
    }

    @JvmStatic
    fun logLitaPushClick(source: String?, action: String?) {
        StatisticUtils("LITA_PUSH_CLICK").apply {
            putString("source", source)
            putString("action", action)
            trackAll()
        }
    }

    /**
     * roomId is a non-null Long here, so room_id is always digits.
     */
    @JvmStatic
    fun logChatroomValueIconClick(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_VALUE_ICON_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * roomId is nullable here, so a null id is sent as the text null.
     */
    @JvmStatic
    fun logChatroomValueIconShow(roomId: Long?, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_VALUE_ICON_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatPageCallPageClick(action: String) {
        StatisticUtils("CHAT_PAGE_CALL_PAGE_CLICK").apply {
            putString("action", action)
            trackAll()
        }
    }

    /**
     * The Long room id becomes digits; clickPosition and toUid are passed through unchanged.
     */
    @JvmStatic
    fun logChatRoomMsgPanelClick(roomId: Long, roomName: String, roomType: String, clickPosition: String, toUid: String) {
        StatisticUtils("CHAT_ROOM_MSG_PANEL_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("click_position", clickPosition)
            putString("to_uid", toUid)
            trackAll()
        }
    }

    /**
     * Reports how one gift animation load ended, together with the cache setting and the player
     * type.
     */
    @JvmStatic
    fun logLitaPlayGiftResult(
        giftId: String,
        giftUrl: String?,
        alphaPlayer: Int?,
        loadDuration: Long?,
        isLoadCache: Boolean,
        isSuccess: Boolean,
        reason: String?
    ) {
        StatisticUtils("LITA_PLAY_GIFT_RESULT").apply {
            putString("gift_id", giftId)
            putString("gift_url", giftUrl)
            // The gift_cache_switch entry is read from PrefStore when the event is logged, so it
            // reflects the setting at that moment, not when the gift file was loaded.
            putString("gift_cache_switch", PrefStore.get(0, "gift_cache_switch").toString())
            putString("alphaPlayer", alphaPlayer?.toString() ?: "0")
            // A null loadDuration stays null rather than being turned into a number.
            putString("load_gift_file_duration", loadDuration?.toString())
            putString("is_load_cache", if (isLoadCache) "1" else "0")
            putString("is_success", if (isSuccess) "1" else "0")
            putString("reason", reason)
            trackAll()
        }
    }

    /**
     * All four values are nullable and are passed through without fallbacks.
     */
    @JvmStatic
    fun logChatRoomApplyBoss(roomId: String?, roomName: String?, roomType: String?, source: String?) {
        StatisticUtils("CHAT_ROOM_APPLY_BOSS").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomOnBoss(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_ON_BOSS").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * isFinished picks finish or havent_finished under result.
     */
    @JvmStatic
    fun logLitaUniversityVideoClickResult(courseId: String?, isFinished: Boolean) {
        StatisticUtils("LITA_UNIVERSITY_VIDEO_CLICK_RESULT").apply {
            putString("courseId", courseId)
            putString("result", if (isFinished) "finish" else "havent_finished")
            trackAll()
        }
    }

    /**
     * Reports how a live stream started, together with the device's current network.
     */
    @JvmStatic
    fun logLiveStreaming(
        info: VideoRoomStatisticInfo,
        duration: String,
        liveMode: String,
        clarity: String,
        domainName: String
    ) {
        StatisticUtils("LIVE_STREAMING").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("first_screen_time", duration)
            // live_type and network_type are lowercased with the default locale. network_type is
            // the name of the NetworkUtils network-type enum, read at call time.
            putString("live_type", liveMode.lowercase(Locale.getDefault()))
            putString("domain_name", domainName)
            putString("clarity", clarity)
            putString("network_type", NetworkUtils.getNetworkType().name.lowercase(Locale.getDefault()))
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomApplyWheat(roomId: String, roomName: String, roomType: String, source: String) {
        StatisticUtils("CHAT_ROOM_APPLY_WHEAT").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomOnHost(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_ON_HOST").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * The flag picks success or failed.
     */
    @JvmStatic
    fun logRateUsClick(isSuccess: Boolean) {
        StatisticUtils("RATE_US_CLICK").apply {
            putString("result", if (isSuccess) "success" else "failed")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomBannerClick(bannerName: String) {
        StatisticUtils("CHAT_ROOM_BANNER_CLICK").apply {
            putString("banner_name", bannerName)
            trackAll()
        }
    }

    /**
     * postOrderId goes under post_order_id; all values may be null.
     */
    @JvmStatic
    fun logChatRoomOnTalent(roomId: String?, roomName: String?, postOrderId: String?, roomType: String?) {
        StatisticUtils("CHAT_ROOM_ON_TALENT").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("post_order_id", postOrderId)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * Takes the same six nullable fields as the different-sender and VIP-level-9 events further
     * down; only the event name differs.
     */
    @JvmStatic
    fun logReceiveRoomChatMessage(
        message: String?,
        agoraId: String?,
        channelId: String?,
        litaSenderId: String?,
        vipLevel: String?,
        content: String?
    ) {
        StatisticUtils("RECEIVE_ROOM_CHAT_MESSAGE").apply {
            putString("message", message)
            putString("agora_id", agoraId)
            putString("channel_id", channelId)
            putString("lita_sender_id", litaSenderId)
            putString("vip_level", vipLevel)
            putString("content", content)
            trackAll()
        }
    }

    /**
     * The live-room counterpart of logGiftSend. Room and anchor come from VideoRoomStatisticInfo,
     * and direction is horizontal or default. The box-gift and entrance keys are not included.
     */
    @JvmStatic
    fun logLiveRoomGiftSend(
        info: VideoRoomStatisticInfo,
        isHorizontal: Boolean,
        giftId: String,
        giftPrice: Double,
        giftNum: Int,
        giftTotalCoins: Double,
        giftOrderId: String?,
        isBag: Boolean
    ) {
        StatisticUtils("LIVE_ROOM_GIFT_SEND").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("direction", if (isHorizontal) "horizontal" else "default")
            putString("gift_id", giftId)
            putDouble("gift_price", giftPrice)
            putInt(giftNum, "gift_num")
            putDouble("gift_total_coins", giftTotalCoins)
            putString("gift_order_id", giftOrderId)
            putString("gift_source", if (isBag) "bag" else "normal")
            trackAll()
        }
    }

    /**
     * playerId is sent under talent_id.
     */
    @JvmStatic
    fun logRequestOrder(source: String, playerId: String, skillId: String) {
        StatisticUtils("REQUEST_ORDER").apply {
            putString("source", source)
            putString("talent_id", playerId)
            putString("skill_id", skillId)
            trackAll()
        }
    }

    /**
     * The queue position arrives as a caller-formatted string under queuing_order.
     */
    @JvmStatic
    fun logChatRoomCancelQueueClick(room_id: String, room_name: String, queuing_order: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_CANCEL_QUEUE_CLICK").apply {
            putString("room_id", room_id)
            putString("room_name", room_name)
            putString("queuing_order", queuing_order)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomOnlineListShow(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_ONLINE_LIST_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * Each order field is read through a safe call. With a null order, talent_id, order_id and
     * order_price become the text null through toString, while order_skill stays null.
     */
    @JvmStatic
    fun logRequestRefundSent(
        order: Order?,
        refundReason: String?,
        refundType: String?,
        refundNum: String?,
        refundCoins: String?
    ) {
        StatisticUtils("REQUEST_REFUND_SENT").apply {
            putString("refund_reason", refundReason)
            putString("talent_id", order?.receiveUserId.toString())
            putString("order_id", order?.id.toString())
            putString("order_skill", order?.skillName)
            putString("order_price", order?.amount.toString())
            putString("refund_type", refundType)
            putString("refund_num", refundNum)
            putString("refund_coins", refundCoins)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomChatFollowhostClick(roomId: String, roomName: String, roomType: String, hostId: String) {
        StatisticUtils("CHATROOM_CHAT_FOLLOWHOST_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_uid", hostId)
            trackAll()
        }
    }

    /**
     * A null roomId is sent as an empty string, and isOn picks on or off.
     */
    @JvmStatic
    fun logChatRoomPasswordClick(roomId: Long?, roomName: String?, roomType: String?, isOn: Boolean) {
        StatisticUtils("CHAT_ROOM_PASSWORD_CLICK").apply {
            putString("room_id", roomId?.toString() ?: "")
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("password", if (isOn) "on" else "off")
            trackAll()
        }
    }

    /**
     * duration is a caller-formatted string; this function does not compute it.
     */
    @JvmStatic
    fun logLiveRoomLeave(info: VideoRoomStatisticInfo, duration: String) {
        StatisticUtils("LIVE_ROOM_LEAVE").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("duration", duration)
            trackAll()
        }
    }

    @JvmStatic
    fun logRoomAddMusic(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("ROOM_ADD_MUSIC").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomChatFollowhostShow(roomId: String, roomName: String, roomType: String, hostId: String) {
        StatisticUtils("CHATROOM_CHAT_FOLLOWHOST_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_uid", hostId)
            trackAll()
        }
    }

    /**
     * onMicState is passed through as a caller-formatted string.
     */
    @JvmStatic
    fun logChatRoomPublicChatSent(roomId: Long, roomName: String, roomType: String, onMicState: String) {
        StatisticUtils("CHAT_ROOM_PUBLIC_CHAT_SENT").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("on_mic_state", onMicState)
            trackAll()
        }
    }

    @JvmStatic
    fun logLiveRoomMsg(info: VideoRoomStatisticInfo, content: String, isHorizontal: Boolean) {
        StatisticUtils("LIVE_ROOM_MSG").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("content", content)
            putString("direction", if (isHorizontal) "horizontal" else "default")
            trackAll()
        }
    }

    /**
     * source is fixed to pop_new.
     */
    @JvmStatic
    fun logChatroomChatFollowroomClick(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_CHAT_FOLLOWROOM_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("source", "pop_new")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomPvtMsgEntranceClick(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_PVT_MSG_ENTRANCE_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * The open flag goes under source as open or close, and type carries the caller's kind.
     */
    @JvmStatic
    fun logLiveRoomReminderClick(type: String, isOpen: Boolean) {
        StatisticUtils("LIVE_ROOM_REMINDER_CLICK").apply {
            putString("source", if (isOpen) "open" else "close")
            putString("type", type)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomPvtMsgSaveSuccess(roomId: Long, roomName: String, roomType: String, msgContent: String) {
        StatisticUtils("CHATROOM_PVT_MSG_SAVE_SUCCESS").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("msg_content", msgContent)
            trackAll()
        }
    }

    /**
     * info may be null. In that case each field becomes the text null through toString on the
     * safe-call result.
     */
    @JvmStatic
    fun logLiveToggleLandscapeClick(info: VideoRoomStatisticInfo?, isHorizontal: Boolean) {
        StatisticUtils("LIVE_TOGGLE_LANDSCAPE_CLICK").apply {
            putString("room_id", info?.roomId.toString())
            putString("room_name", info?.roomName.toString())
            putString("anchor_id", info?.anchorId.toString())
            putString("direction", if (isHorizontal) "horizontal" else "default")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomDiceClick(room_id: String, room_name: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_DICE_CLICK").apply {
            putString("room_id", room_id)
            putString("room_name", room_name)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * result is the caller's text, not a Boolean.
     */
    @JvmStatic
    fun logChatroomPvtMsgSendClick(roomId: Long, roomName: String, roomType: String, otherUid: String, result: String) {
        StatisticUtils("CHATROOM_PVT_MSG_SEND_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("other_uid", otherUid)
            putString("result", result)
            trackAll()
        }
    }

    @JvmStatic
    fun logLiveToggleResolutionClick(info: VideoRoomStatisticInfo, clarity: String?) {
        StatisticUtils("LIVE_TOGGLE_RESOLUTION_CLICK").apply {
            putString("room_id", info.roomId.toString())
            putString("room_name", info.roomName.toString())
            putString("anchor_id", info.anchorId.toString())
            putString("clarity", clarity)
            trackAll()
        }
    }

    /**
     * isSuccess becomes the text true or false, and the other three strings are passed through
     * unchanged.
     */
    @JvmStatic
    fun logSendPrivateMsgApiResult(result: String, text: String, status: String, isSuccess: Boolean) {
        StatisticUtils("SEND_PRIVATE_MSG_API_RESULT").apply {
            putString("isSuccess", if (isSuccess) "true" else "false")
            putString("result", result)
            putString("text", text)
            putString("status", status)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomDiscountgiftMinibannerClick(roomId: Long, roomName: String, roomType: String, buyNewbeePack: String) {
        StatisticUtils("CHATROOM_DISCOUNTGIFT_MINIBANNER_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("buy_newbee_pack", buyNewbeePack)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomQueuingClick(room_id: String, room_name: String, queuing_order: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_QUEUING_CLICK").apply {
            putString("room_id", room_id)
            putString("room_name", room_name)
            putString("queuing_order", queuing_order)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * isCreate is sent as true or false text through toString.
     */
    @JvmStatic
    fun logLocationConversation(uid: Long, messageId: String, message: String, isCreate: Boolean) {
        StatisticUtils("LOCATION_CONVERSATION").apply {
            putString("is_create", isCreate.toString())
            putString("uid", uid.toString())
            putString("message_id", messageId)
            putString("message", message)
            trackAll()
        }
    }

    @JvmStatic
    fun logShareViaClick(platform: String) {
        StatisticUtils("SHARE_VIA_CLICK").apply {
            putString("platform", platform)
            trackAll()
        }
    }

    /**
     * btn names the pressed button; buyNewbeePack is a caller-formatted string.
     */
    @JvmStatic
    fun logChatroomDiscountgiftPopClick(
        roomId: Long,
        roomName: String,
        roomType: String,
        buyNewbeePack: String,
        btn: String
    ) {
        StatisticUtils("CHATROOM_DISCOUNTGIFT_POP_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("buy_newbee_pack", buyNewbeePack)
            putString("btn", btn)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomReceiveMsg(message: String?, agoraId: String?, channelId: String?, functionType: String?) {
        StatisticUtils("CHAT_ROOM_RECEIVE_MSG").apply {
            putString("message", message)
            putString("agora_id", agoraId)
            putString("channel_id", channelId)
            putString("function_type", functionType)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginFbToken(result: String) {
        StatisticUtils("LOGIN_FB_TOKEN").apply {
            putString("result", result)
            trackAll()
        }
    }

    /**
     * giftId is nullable and is passed through without a fallback.
     */
    @JvmStatic
    fun logChatroomDiscountgiftPopShow(
        roomId: Long,
        roomName: String,
        roomType: String,
        buyNewbeePack: String,
        giftId: String?
    ) {
        StatisticUtils("CHATROOM_DISCOUNTGIFT_POP_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("buy_newbee_pack", buyNewbeePack)
            putString("gift_id", giftId)
            trackAll()
        }
    }

    /**
     * isEmpty becomes 1 or 0.
     */
    @JvmStatic
    fun logChatRoomSearchClickResult(query: String, type: String, isEmpty: Boolean) {
        StatisticUtils("CHAT_ROOM_SEARCH_CLICK_RESULT").apply {
            putString("query", query)
            putString("type", type)
            putString("is_empty", if (isEmpty) "1" else "0")
            trackAll()
        }
    }

    /**
     * The LINE, Google, Kakao and Facebook verify events share this result and is_new_user pair.
     */
    @JvmStatic
    fun logLoginFbVerify(result: String, isNewUser: String) {
        StatisticUtils("LOGIN_FB_VERIFY").apply {
            putString("result", result)
            putString("is_new_user", isNewUser)
            trackAll()
        }
    }

    /**
     * micIndex and onMicTime are strings formatted by the caller.
     */
    @JvmStatic
    fun logChatRoomDownWheat(roomId: String, roomName: String, roomType: String, micIndex: String, onMicTime: String) {
        StatisticUtils("CHAT_ROOM_DOWN_WHEAT").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("mic_index", micIndex)
            putString("on_mic_time", onMicTime)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomSeatClick(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_SEAT_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * goal and skillId are nullable and are sent as given.
     */
    @JvmStatic
    fun logLoginGoalClick(action: String, goal: String?, skillId: String?) {
        StatisticUtils("LOGIN_GOAL_CLICK").apply {
            putString("action", action)
            putString("goal", goal)
            putString("skill_id", skillId)
            trackAll()
        }
    }

    @JvmStatic
    fun logSmsTypeConfig(country: String, countryCode: String, mobile: String, source: String) {
        StatisticUtils("SMS_TYPE_CONFIG").apply {
            putString("country", country)
            putString("countryCode", countryCode)
            putString("mobile", mobile)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * Records entering a voice room. It updates VoiceRoomStatistics first and then, when room data
     * is present, sends the analytics event and, for a first entry, an AppsFlyer event.
     */
    @JvmStatic
    fun logChatRoomEnter(
        enterSource: String,
        roomType: String,
        role: String?,
        data: LoginVoiceRoomData?,
        isFirstEnter: Boolean,
        fromIndex: Int
    ) {
        val statistics = VoiceRoomStatistics.getInstance()
        val serverTime = ServerClock.getInstance().serverTime
        // firstInRoomTime is written only once, while it is still 0, so later entries keep the
        // original server time. save runs on every call, even when data is null.
        if (statistics.firstInRoomTime == 0L) {
            statistics.firstInRoomTime = serverTime
        }
        statistics.save()
        // Without room data, neither CHAT_ROOM_ENTER nor the AppsFlyer event is sent.
        if (data != null) {
            // Putting the literal first makes the comparison safe when role is null, which gives
            // false.
            val isHost = "host" == role
            StatisticUtils("CHAT_ROOM_ENTER").apply {
                putString("room_id", data.roomId.toString())
                putString("room_name", data.roomName)
                // An empty source is replaced by unknow_from plus the caller's index, so fromIndex
                // 3 gives unknow_from:3 and the calling site can still be told apart.
                putString("enter_source", if (TextUtils.isEmpty(enterSource)) "unknow_from:$fromIndex" else enterSource)
                putString("room_type", roomType)
                putString("is_host", if (isHost) "true" else "false")
                putString("is_first_enter", if (isFirstEnter) "true" else "false")
                putString("password", if (data.isLock()) "true" else "false")
                // The wallet balance is read at logging time, and a null amount stays null.
                putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
                putString("voice_room_tag_name", data.tagName)
                putString("order_done_num", data.completedOrders.toString())
                // Nullable flags count as set only when exactly true, or exactly 1 for
                // topRecommend. Null gives 0.
                putString("is_recharged", if (data.hasRecharged == true) "1" else "0")
                putString("is_room_pinned", if (data.config?.topRecommend == 1) "1" else "0")
                // share_source_uid is added only when the room data has one.
                data.shareSourceUid?.let { putString("share_source_uid", it.toString()) }
                trackAll()
            }
            // First entries are also sent to AppsFlyer as CHAT_ROOM_FIRST_ENTER, with a plain map
            // of room id, name and type.
            if (isFirstEnter) {
                val map = HashMap<String, Any>()
                map["room_id"] = data.roomId.toString()
                map["room_name"] = data.roomName.toString()
                map["room_type"] = roomType
                AppsFlyerLib.getInstance().logEvent(MyApplication.instance, "CHAT_ROOM_FIRST_ENTER", map)
            }
        }
    }

    @JvmStatic
    fun logChatRoomShareButtonClick(roomId: String, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_SHARE_BUTTON_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginGoogleToken(result: String) {
        StatisticUtils("LOGIN_GOOGLE_TOKEN").apply {
            putString("result", result)
            trackAll()
        }
    }

    @JvmStatic
    fun logSpeakerClick(actionResult: String) {
        StatisticUtils("SPEAKER_CLICK").apply {
            putString("action_result", actionResult)
            trackAll()
        }
    }

    /**
     * to_uid is added only when a target user is given; otherwise the key is absent.
     */
    @JvmStatic
    fun logChatRoomShareSuccess(roomId: String?, roomName: String?, roomType: String?, source: String, toUid: String?) {
        StatisticUtils("CHAT_ROOM_SHARE_SUCCESS").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("source", source)
            if (toUid != null) {
                putString("to_uid", toUid)
            }
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginGoogleVerify(result: String, isNewUser: String) {
        StatisticUtils("LOGIN_GOOGLE_VERIFY").apply {
            putString("result", result)
            putString("is_new_user", isNewUser)
            trackAll()
        }
    }

    /**
     * A null player id is sent as 0, as in the other gift-play events.
     */
    @JvmStatic
    fun logStartPlayGift(alphaPlayer: Int?) {
        StatisticUtils("START_PLAY_GIFT").apply {
            putString("alphaPlayer", alphaPlayer?.toString() ?: "0")
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginKakaoVerify(result: String, isNewUser: String) {
        StatisticUtils("LOGIN_KAKAO_VERIFY").apply {
            putString("result", result)
            putString("is_new_user", isNewUser)
            trackAll()
        }
    }

    /**
     * Both values are nullable and are sent as given.
     */
    @JvmStatic
    fun logStartVoiceRecordError(errorMessage: String?, source: String?) {
        StatisticUtils("START_VOICE_RECORD_ERROR").apply {
            putString("errorMessage", errorMessage)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * batchKey may be null; the other three values are required.
     */
    @JvmStatic
    fun logChatroomEventOngoingPopClick(batchKey: String?, roomId: String, eventType: String, action: String) {
        StatisticUtils("CHATROOM_EVENT_ONGOING_POP_CLICK").apply {
            putString("batch_key", batchKey)
            putString("room_id", roomId)
            putString("event_type", eventType)
            putString("action", action)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginLineToken(result: String) {
        StatisticUtils("LOGIN_LINE_TOKEN").apply {
            putString("result", result)
            trackAll()
        }
    }

    /**
     * An event with no parameters, called directly without apply.
     */
    @JvmStatic
    fun logTalentAutoGreetingReceive() {
        StatisticUtils("TALENT_AUTO_GREETING_RECEIVE").trackAll()
    }

    @JvmStatic
    fun logChatroomEventShareClick(channel: String, inviteFriendsUid: String?) {
        StatisticUtils("CHATROOM_EVENT_SHARE_CLICK").apply {
            putString("channel", channel)
            putString("invite_friends_uid", inviteFriendsUid)
            trackAll()
        }
    }

    /**
     * Room id and user id are Longs converted to digits.
     */
    @JvmStatic
    fun logChatRoomUserCardShow(roomName: String, roomId: Long, userId: Long, roomType: String, source: String) {
        StatisticUtils("CHAT_ROOM_USER_CARD_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("user_id", userId.toString())
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginLineVerify(result: String, isNewUser: String) {
        StatisticUtils("LOGIN_LINE_VERIFY").apply {
            putString("result", result)
            putString("is_new_user", isNewUser)
            trackAll()
        }
    }

    /**
     * is_same_city and is_real_auth are 1 only for exactly true. talent_age is added only when the
     * age is known.
     */
    @JvmStatic
    fun logTalentCoupleFullClick(user: FriendUserInfo, action: String) {
        StatisticUtils("TALENT_COUPLE_FULL_CLICK").apply {
            putString("post_talent_uid", user.playerId.toString())
            putString("city", user.city)
            putString("is_same_city", if (user.isSameCity == true) "1" else "0")
            putString("is_real_auth", if (user.isRealPeople == true) "1" else "0")
            putString("click_position", action)
            user.age?.let { putString("talent_age", it.toString()) }
            trackAll()
        }
    }

    /**
     * Sends under the CHAT_ROOM_GUIDE_POPUP_CLICK event name with action fixed to off, so it
     * shares that event with the logChatRoomGuidePopupClick overloads further down.
     */
    @JvmStatic
    fun logChatRoomGuidePopupOff(roomType: String, roomId: String, source: String) {
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_CLICK").apply {
            putString("room_type", roomType)
            putString("action", "off")
            putString("room_id", roomId)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginPackPopClick(onShowGapTime: String, btn: String) {
        StatisticUtils("LOGIN_PACK_POP_CLICK").apply {
            putString("onshow_gap_time", onShowGapTime)
            putString("btn", btn)
            trackAll()
        }
    }

    /**
     * is_kol comes from player.isKOL() and is sent as 1 or 0.
     */
    @JvmStatic
    fun logTalentFullNegativeClick(source: String, player: PlayerSkillDetail) {
        StatisticUtils("TALENT_FULL_NEGATIVE_CLICK").apply {
            putString("show_source", source)
            putString("skill_id", player.skillId.toString())
            putString("post_talent_uid", player.id.toString())
            putString("is_kol", if (player.isKOL()) "1" else "0")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomGuidePopupShow(roomType: String, source: String) {
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_SHOW").apply {
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * isBinding becomes true or false text. The nullable fields are passed through.
     */
    @JvmStatic
    fun logLoginPhoneToken(
        result: String,
        method: String?,
        code: String?,
        msg: String?,
        mobile: String?,
        countryCode: String?,
        isBinding: Boolean
    ) {
        StatisticUtils("LOGIN_PHONE_TOKEN").apply {
            putString("result", result)
            putString("method", method)
            putString("code", code)
            putString("msg", msg)
            putString("is_binding", if (isBinding) "true" else "false")
            putString("mobile", mobile)
            putString("country_code", countryCode)
            trackAll()
        }
    }

    /**
     * reason may be null; skill and talent ids come from the PlayerSkillDetail.
     */
    @JvmStatic
    fun logTalentFullNegativeReasonSubmit(source: String, player: PlayerSkillDetail, reason: String?) {
        StatisticUtils("TALENT_FULL_NEGATIVE_REASON_SUBMIT").apply {
            putString("show_source", source)
            putString("skill_id", player.skillId.toString())
            putString("post_talent_uid", player.id.toString())
            putString("reason", reason)
            trackAll()
        }
    }

    /**
     * roomName and hostId are nullable and are passed through.
     */
    @JvmStatic
    fun logChatRoomFollow(roomId: String, roomName: String?, roomType: String, hostId: String?) {
        StatisticUtils("CHAT_ROOM_FOLLOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_id", hostId)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomVoiceEffectClick(roomId: Long, roomName: String, roomType: String, voiceEffect: String) {
        StatisticUtils("CHATROOM_VOICE_EFFECT_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("voice_effect", voiceEffect)
            trackAll()
        }
    }

    @JvmStatic
    fun logLoginPhoneVerify(
        result: String,
        method: String?,
        isNewUser: String,
        mobile: String?,
        countryCode: String?,
        source: String?,
        isBinding: Boolean
    ) {
        StatisticUtils("LOGIN_PHONE_VERIFY").apply {
            putString("result", result)
            putString("method", method)
            putString("is_new_user", isNewUser)
            putString("is_binding", if (isBinding) "true" else "false")
            putString("mobile", mobile)
            putString("country_code", countryCode)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * Only records the show and sends no analytics event; while logged out nothing is stored. The
     * second field joins source and skill, so showSource home and skillId 12 give home_12.
     */
    @JvmStatic
    fun logTalentFullShowRecord(postTalentUid: String, skillId: String, showSource: String) {
        if (CurrentUserHelper.isLogin()) {
            talentFullShowList.add(TalentFullShow(postTalentUid, "${showSource}_$skillId"))
        }
    }

    @JvmStatic
    fun logChatRoomFollowEnterMictipShow(roomId: Long, otherUid: Long, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_FOLLOW_ENTER_MICTIP_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("other_uid", otherUid.toString())
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomVoiceEffectShow(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_VOICE_EFFECT_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * Delegates with a null source. The argument order differs: isBinding is fourth here but last
     * in logLoginPhoneVerify.
     */
    @JvmStatic
    fun logLoginPhoneVerifyWithoutSource(
        result: String,
        method: String?,
        isNewUser: String,
        isBinding: Boolean,
        mobile: String?,
        countryCode: String?
    ) {
        logLoginPhoneVerify(result, method, isNewUser, mobile, countryCode, null, isBinding)
    }

    /**
     * Sends the talent card's display details and also records the show in talentFullShowList for
     * a logged-in user.
     */
    @JvmStatic
    fun logTalentFullShow(
        showSource: String,
        skillId: String,
        price: String,
        postTalentUid: String,
        positionId: String?,
        rankQueue: String?,
        rankPosition: String?,
        isOnline: Boolean?,
        isKol: Boolean?,
        badgeUrl: String?,
        borderUrl: String?
    ) {
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        StatisticUtils("TALENT_FULL_SHOW").apply {
            putString("show_source", showSource)
            putString("skill_id", skillId)
            putString("price", price)
            putString("post_talent_uid", postTalentUid)
            // A current user id of 0 is sent as an empty operator_uid.
            putString("operator_uid", if (currentUserId == 0L) "" else currentUserId.toString())
            putString("position_id", positionId)
            putString("rank_queue", rankQueue)
            putString("rank_position", rankPosition)
            putString("talent_isonline", if (isOnline == true) "1" else "0")
            // These three keys are ints, not strings. is_kol is 1 only for exactly true, and the
            // badge and border flags are 1 when the matching URL is non-empty.
            putInt(if (isKol == true) 1 else 0, "is_kol")
            putInt(if (badgeUrl.isNullOrEmpty()) 0 else 1, "is_show_badge")
            putInt(if (borderUrl.isNullOrEmpty()) 0 else 1, "is_show_border")
            putString("badge_url", badgeUrl)
            putString("border_url", borderUrl)
            trackAll()
        }
        // Appends the same source_skill key that logTalentFullShowRecord builds, so both functions
        // fill the list the same way.
        if (CurrentUserHelper.isLogin()) {
            talentFullShowList.add(TalentFullShow(postTalentUid, "${showSource}_$skillId"))
        }
    }

    /**
     * The balance is read from WalletHelper at call time; the other transgift events below do the
     * same.
     */
    @JvmStatic
    fun logChatroomFollowenterTransgiftBtnClick(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_FOLLOWENTER_TRANSGIFT_BTN_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomDiscountgiftBubbleShow(roomId: Long, roomName: String, roomType: String, buyNewbeePack: String) {
        StatisticUtils("CHATROOM_DISCOUNTGIFT_BUBBLE_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("buy_newbee_pack", buyNewbeePack)
            trackAll()
        }
    }

    /**
     * status, msg and source are all passed through as strings.
     */
    @JvmStatic
    fun logLoginVoiceRoomFailed(status: String, msg: String, source: String) {
        StatisticUtils("LOGIN_VOICE_ROOM_FAILED").apply {
            putString("status", status)
            putString("msg", msg)
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logTalentGreetMassClick(action: String, usageScene: String?) {
        StatisticUtils("TALENT_GREET_MASS_CLICK").apply {
            putString("action", action)
            putString("usage_scene", usageScene)
            trackAll()
        }
    }

    /**
     * When activityLabel is lita_university, a second event, LITA_UNIVERSITY_PAGE_CLICK with
     * source banner, follows the banner event.
     */
    @JvmStatic
    fun logAllBannerClick(source: String?, activityLabel: String?, bannerName: String?) {
        StatisticUtils("ALL_BANNER_CLICK").apply {
            putString("source", source)
            putString("activity_label", activityLabel)
            putString("banner_name", bannerName)
            trackAll()
        }
        if (activityLabel == "lita_university") {
            StatisticUtils("LITA_UNIVERSITY_PAGE_CLICK").apply {
                putString("source", "banner")
                trackAll()
            }
        }
    }

    @JvmStatic
    fun logChatroomFollowenterTransgiftBtnShow(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_FOLLOWENTER_TRANSGIFT_BTN_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowIntoPublicMsgClick(roomId: Long?, roomName: String) {
        StatisticUtils("CHATROOM_FOLLOW_INTO_PUBLIC_MSG_CLICK").apply {
            putString("room_id", roomId?.toString() ?: "")
            putString("room_name", roomName)
            trackAll()
        }
    }

    @JvmStatic
    fun logMomentTabShow(withContent: Boolean, isHot: Boolean) {
        StatisticUtils("MOMENT_TAB_SHOW").apply {
            putString("with_content", withContent.toString())
            putString("moment_source", if (isHot) "hot" else "following")
            trackAll()
        }
    }

    @JvmStatic
    fun logTalentGreetMsgSaveSuccess(type: String, usageScene: String?) {
        StatisticUtils("TALENT_GREET_MSG_SAVE_SUCCESS").apply {
            putString("message_type", type)
            putString("usage_scene", usageScene)
            trackAll()
        }
    }

    /**
     * Mirrors logAllBannerClick: a lita_university label adds LITA_UNIVERSITY_PAGE_SHOW after the
     * banner event.
     */
    @JvmStatic
    fun logAllBannerShow(source: String?, activityLabel: String?, bannerName: String?) {
        StatisticUtils("ALL_BANNER_SHOW").apply {
            putString("source", source)
            putString("activity_label", activityLabel)
            putString("banner_name", bannerName)
            trackAll()
        }
        if (activityLabel == "lita_university") {
            StatisticUtils("LITA_UNIVERSITY_PAGE_SHOW").apply {
                putString("source", "banner")
                trackAll()
            }
        }
    }

    @JvmStatic
    fun logChatroomFollowenterTransgiftPopClick(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHATROOM_FOLLOWENTER_TRANSGIFT_POP_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
            trackAll()
        }
    }

    /**
     * A null or empty room id is sent as -1.
     */
    @JvmStatic
    fun logChatroomRecoQualitySidentryClick(roomId: String?) {
        StatisticUtils("CHATROOM_RECO_QUALITY_SIDENTRY_CLICK").apply {
            putString("room_id", if (roomId.isNullOrEmpty()) "-1" else roomId)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowenterTransgiftPopShow(roomId: Long, roomName: String, roomType: String, giftId: String?) {
        StatisticUtils("CHATROOM_FOLLOWENTER_TRANSGIFT_POP_SHOW").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
            putString("gift_id", giftId)
            trackAll()
        }
    }

    /**
     * isOk picks OK or cancel under btn.
     */
    @JvmStatic
    fun logChatroomThemeCardPopClick(roomId: String?, themeId: String?, isOk: Boolean) {
        StatisticUtils("CHATROOM_THEME_CARD_POP_CLICK").apply {
            putString("room_id", roomId)
            putString("theme_id", themeId)
            putString("btn", if (isOk) "OK" else "cancel")
            trackAll()
        }
    }

    @JvmStatic
    fun logMomentsDelete(linkSkill: String?, hasWords: Boolean, isPics: Boolean) {
        // Two flags pick one of four post types. Pictures with words give words_and_pics, pictures
        // alone give pics, and without pictures the post counts as video: words_and_videos or
        // videos.
        val postType = if (isPics) {
            if (hasWords) "words_and_pics" else "pics"
        } else {
            if (hasWords) "words_and_videos" else "videos"
        }
        StatisticUtils("MOMENTS_DELETE").apply {
            putString("post_type", postType)
            putString("link_skill", linkSkill)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowhostNewpopClick(roomId: String, roomName: String, roomType: String, hostId: String) {
        StatisticUtils("CHATROOM_FOLLOWHOST_NEWPOP_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_uid", hostId)
            trackAll()
        }
    }

    @JvmStatic
    fun logMomentsFullShow(
        postUid: String,
        isTalent: Boolean,
        momentType: String,
        momentId: String,
        momentSource: String,
        linkSkill: String?
    ) {
        StatisticUtils("MOMENTS_FULL_SHOW").apply {
            putString("post_uid", postUid)
            putString("post_status", if (isTalent) "talent" else "user")
            putString("moment_type", momentType)
            putString("moment_id", momentId)
            putString("moment_source", momentSource)
            putString("link_skill", linkSkill)
            trackAll()
        }
    }

    /**
     * Every null argument becomes an empty string, so all ten keys are present on every event.
     */
    @JvmStatic
    fun logTencentImReceiveMessage(
        method: String?,
        tencentMsgId: String?,
        functionType: String?,
        messageId: String?,
        sourceType: String?,
        receiverId: String?,
        senderId: String?,
        currentTime: String?,
        content: String?,
        messageType: String?
    ) {
        StatisticUtils("TENCENT_IM_RECEIVE_MESSAGE").apply {
            putString("method", method ?: "")
            putString("tencentMsgId", tencentMsgId ?: "")
            putString("functionType", functionType ?: "")
            putString("messageId", messageId ?: "")
            putString("sourceType", sourceType ?: "")
            putString("receiverId", receiverId ?: "")
            putString("senderId", senderId ?: "")
            putString("currentTime", currentTime ?: "")
            putString("content", content ?: "")
            putString("messageType", messageType ?: "")
            trackAll()
        }
    }

    /**
     * Like appStartFromBuzz, the event waits for the getDeviceCheck callback. The notification
     * permission and the login state are read inside that callback, and an unknown device status
     * becomes an empty string here rather than the text null.
     */
    @JvmStatic
    fun appsStart(sessionManager: SessionManager, isNotification: Boolean, notifyType: String, notifyId: String) {
        LoggerHelper.instance.value.getDeviceCheck(sessionManager) { isNew ->
            val areNotificationsEnabled = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
            val didStatus = if (isNew != null) (if (isNew) "new" else "old") else ""
            StatisticUtils("APP_START").apply {
                putString("login_status", sessionManager.isLoggedIn.toString())
                putString("method", if (isNotification) "notification" else "manual_login")
                putString("did_status", didStatus)
                putString("notification_access", if (areNotificationsEnabled) "true" else "false")
                putString("notify_type", notifyType)
                putString("notifyId", notifyId)
                putString("notify_id", notifyId)
                trackAll()
            }
            // After its own event, this sends a bare APP_START to AppsFlyer. The !! throws if the
            // application instance is null.
            AppsFlyerLib.getInstance().logEvent(MyApplication.instance!!, "APP_START", null)
        }
    }

    @JvmStatic
    fun logChatroomFollowhostNewpopShow(roomId: String, roomName: String, roomType: String, hostId: String) {
        StatisticUtils("CHATROOM_FOLLOWHOST_NEWPOP_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_uid", hostId)
            trackAll()
        }
    }

    /**
     * isLike picks like or cancel; post_status is talent only for exactly true.
     */
    @JvmStatic
    fun logMomentsLikeClick(isLike: Boolean, postUid: String, isTalent: Boolean?, linkSkill: String?) {
        StatisticUtils("MOMENTS_LIKE_CLICK").apply {
            putString("action", if (isLike) "like" else "cancel")
            putString("post_uid", postUid)
            putString("post_status", if (isTalent == true) "talent" else "user")
            putString("link_skill", linkSkill)
            trackAll()
        }
    }

    /**
     * senderId is the current user's id at call time, not a parameter.
     */
    @JvmStatic
    fun logTencentImSendResult(
        isSuccess: Boolean,
        text: String,
        code: Int,
        reason: String,
        receiveId: String,
        messageId: String
    ) {
        StatisticUtils("TENCENT_IM_SEND_RESULT").apply {
            putString("isSuccess", if (isSuccess) "true" else "false")
            putString("code", code.toString())
            putString("reason", reason)
            putString("text", text)
            putString("senderId", CurrentUserHelper.getCurrentUserId().toString())
            putString("receiveId", receiveId)
            putString("messageId", messageId)
            trackAll()
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and empty, so both become empty strings.
     */
    @JvmStatic
    fun logBackendConfirmPurchaseResult(status: Int, message: String?, transId: String?, orderId: String?) {
        StatisticUtils("BACKEND_CONFIRM_PURCHASE_RESULT").apply {
            putString("status", status.toString())
            putString("trans_id", if (TextUtils.isEmpty(transId)) "" else transId)
            putString("order_id", if (TextUtils.isEmpty(orderId)) "" else orderId)
            putString("message", if (TextUtils.isEmpty(message)) "" else message)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowhostSuccess(roomId: String, roomName: String, roomType: String, hostId: String, type: String) {
        StatisticUtils("CHATROOM_FOLLOWHOST_SUCCESS").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("host_uid", hostId)
            putString("type", type)
            trackAll()
        }
    }

    @JvmStatic
    fun logDeleteLocationConversation(uid: Long) {
        StatisticUtils("DELETE_LOCATION_CONVERSATION").apply {
            putString("uid", uid.toString())
            trackAll()
        }
    }

    @JvmStatic
    fun logMomentsReport(isTalent: Boolean?, reportCauseKey: String, linkSkill: String?) {
        // Known report keys map to fixed labels, so report_reason_ads_spam gives Ads_or_Spams. Any
        // other key is reported as other.
        val reportReason = when (reportCauseKey) {
            "report_reason_violent_content" -> "Violent_Content"
            "report_reason_hateful_speech" -> "Hateful_Speech"
            "report_reason_sexual_content" -> "Sexual_Content"
            "report_reason_ads_spam" -> "Ads_or_Spams"
            else -> "other"
        }
        StatisticUtils("MOMENTS_REPORT").apply {
            putString("report_reason", reportReason)
            putString("post_status", if (isTalent == true) "talent" else "user")
            putString("link_skill", linkSkill)
            trackAll()
        }
    }

    @JvmStatic
    fun logTopBannerClick(type: String) {
        StatisticUtils("TOP_BANNER_CLICK").apply {
            putString("banner_type", type)
            trackAll()
        }
    }

    /**
     * A null amount or currency code is sent as an empty string.
     */
    @JvmStatic
    fun logBackendCreateTransIdResult(status: Int, message: String?, transId: String, amount: Long?, currencyCode: String?) {
        StatisticUtils("BACKEND_CREATE_TRANS_ID_RESULT").apply {
            putString("status", status.toString())
            putString("message", if (TextUtils.isEmpty(message)) "" else message)
            putString("trans_id", transId)
            putString("amount", amount?.toString() ?: "")
            putString("currency_code", currencyCode ?: "")
            trackAll()
        }
    }

    /**
     * Null room or follower ids are sent as empty strings.
     */
    @JvmStatic
    fun logChatroomFollowIntoAnchorTipClick(roomId: Long?, followerId: Long?, roomName: String, action: String) {
        StatisticUtils("CHATROOM_FOLLOW_INTO_ANCHOR_TIP_CLICK").apply {
            putString("room_id", roomId?.toString() ?: "")
            putString("room_name", roomName)
            putString("follower_id", followerId?.toString() ?: "")
            putString("action", action)
            trackAll()
        }
    }

    @JvmStatic
    fun logNewDifferentRoomMessageSender(
        message: String?,
        agoraId: String?,
        channelId: String?,
        litaSenderId: String?,
        vipLevel: String?,
        content: String?
    ) {
        StatisticUtils("NEW_DIFFERENT_ROOM_MESSAGE_SENDER").apply {
            putString("message", message)
            putString("agora_id", agoraId)
            putString("channel_id", channelId)
            putString("lita_sender_id", litaSenderId)
            putString("vip_level", vipLevel)
            putString("content", content)
            trackAll()
        }
    }

    /**
     * The source argument goes out under post_status.
     */
    @JvmStatic
    fun logMomentsVideoPlay(postUid: String, source: String) {
        StatisticUtils("MOMENTS_VIDEO_PLAY").apply {
            putString("post_uid", postUid)
            putString("post_status", source)
            trackAll()
        }
    }

    /**
     * A null status becomes an empty string, as does a null or empty message.
     */
    @JvmStatic
    fun logBackendIapItemReturnResult(status: Int?, message: String?) {
        StatisticUtils("BACKEND_IAP_ITEM_RETURN_RESULT").apply {
            putString("status", status?.toString() ?: "")
            putString("message", if (TextUtils.isEmpty(message)) "" else message)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowIntoAnchorTipShow(roomId: Long?, followerId: Long?, roomName: String) {
        StatisticUtils("CHATROOM_FOLLOW_INTO_ANCHOR_TIP_SHOW").apply {
            putString("room_id", roomId?.toString() ?: "")
            putString("room_name", roomName)
            putString("follower_id", followerId?.toString() ?: "")
            trackAll()
        }
    }

    /**
     * isSuccess is already text here, unlike the Boolean flags elsewhere.
     */
    @JvmStatic
    fun logEditSkillAll(isSuccess: String, reason: String) {
        StatisticUtils("EDIT_SKILL_ALL").apply {
            putString("isSuccess", isSuccess)
            putString("reason", reason)
            trackAll()
        }
    }

    @JvmStatic
    fun logMuteClick(actionResult: String) {
        StatisticUtils("MUTE_CLICK").apply {
            putString("action_result", actionResult)
            trackAll()
        }
    }

    @JvmStatic
    fun logNewVipLevel9Message(
        message: String?,
        agoraId: String?,
        channelId: String?,
        litaSenderId: String?,
        vipLevel: String?,
        content: String?
    ) {
        StatisticUtils("NEW_VIP_LEVEL9_MESSAGE").apply {
            putString("message", message)
            putString("agora_id", agoraId)
            putString("channel_id", channelId)
            putString("lita_sender_id", litaSenderId)
            putString("vip_level", vipLevel)
            putString("content", content)
            trackAll()
        }
    }

    /**
     * room_type is fixed to for_fun.
     */
    @JvmStatic
    fun logBossApplyReceived(waitingCount: String) {
        StatisticUtils("BOSS_APPLY_RECEIVED").apply {
            putString("waiting_count", waitingCount)
            putString("room_type", "for_fun")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomFollowIntoPublicMsgShow(roomId: Long?, roomName: String) {
        StatisticUtils("CHATROOM_FOLLOW_INTO_PUBLIC_MSG_SHOW").apply {
            putString("room_id", roomId?.toString() ?: "")
            putString("room_name", roomName)
            trackAll()
        }
    }

    @JvmStatic
    fun logEditSkillPic(isSuccess: String, reason: String) {
        StatisticUtils("EDIT_SKILL_PIC").apply {
            putString("isSuccess", isSuccess)
            putString("reason", reason)
            trackAll()
        }
    }

    /**
     * user_id is the current user's id at call time.
     */
    @JvmStatic
    fun logNewPlaymateTaskShow(source: String) {
        StatisticUtils("NEW_PLAYMATE_TASK_SHOW").apply {
            putString("user_id", CurrentUserHelper.getCurrentUserId().toString())
            putString("source", source)
            trackAll()
        }
    }

    /**
     * roomId?.toString() keeps a null id as null.
     */
    @JvmStatic
    fun logChatRoomGiftHeadlinesToWorship(roomId: Long?, roomName: String?, roomType: String?) {
        StatisticUtils("CHAT_ROOM_GIFT_HEADLINES_TO_WORSHIP").apply {
            putString("room_id", roomId?.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    fun logEditSkillVoice(isSuccess: String, reason: String) {
        StatisticUtils("EDIT_SKILL_VOICE").apply {
            putString("isSuccess", isSuccess)
            putString("reason", reason)
            trackAll()
        }
    }

    /**
     * version is fixed to two; only the finish method varies.
     */
    @JvmStatic
    fun logNewUserInstructionScreenFinish(method: String) {
        StatisticUtils("NEW_USER_INSTRUCTION_SCREEN_FINISH").apply {
            putString("version", "two")
            putString("finish_method", method)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomGiftHeadlinesToWorshipEmoji(roomId: Long?, roomName: String?, roomType: String?) {
        StatisticUtils("CHAT_ROOM_GIFT_HEADLINES_TO_WORSHIP_EMOJI").apply {
            putString("room_id", roomId?.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * source is fixed to tencent, and the Long time becomes digits.
     */
    @JvmStatic
    fun logChatMsgHaveReceived(receiveTime: Long, message: String) {
        StatisticUtils("CHAT_MSG_HAVE_RECEIVED").apply {
            putString("message", message)
            putString("source", "tencent")
            putString("receiveTime", receiveTime.toString())
            trackAll()
        }
    }

    /**
     * Logs a gift sent in a voice room. The first send of the session data is also stamped in
     * VoiceRoomStatistics.
     */
    @JvmStatic
    fun logChatRoomGiftSend(
        roomId: Long,
        roomName: String,
        receivedUids: String,
        giftId: String,
        giftPrice: Double,
        giftNum: Int,
        giftTotalCoins: Double,
        roomType: String,
        boxGiftId: String,
        isBag: Boolean,
        giftOrderId: String?,
        hostId: String?,
        giftScene: String?,
        giftEntrance: String?,
        isGiftAll: Boolean?
    ) {
        val statistics = VoiceRoomStatistics.getInstance()
        val serverTime = ServerClock.getInstance().serverTime
        // The first gift send is stamped only once. At that moment a user property is set to 1
        // when the server time is positive and to 0 otherwise, and later sends skip this block.
        if (statistics.firstGiftSendTime == 0L) {
            statistics.firstGiftSendTime = serverTime
            VoiceRoomStatistics.setUserProperty(if (serverTime > 0L) 1 else 0, "Caldetia_voiceroom_pay_user")
        }
        StatisticUtils("CHAT_ROOM_GIFT_SEND").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("gift_received_ids", receivedUids)
            putString("gift_id", giftId)
            putDouble("gift_price", giftPrice)
            putInt(giftNum, "gift_num")
            putDouble("gift_total_coins", giftTotalCoins)
            putString("room_type", roomType)
            putString("gift_source", if (isBag) "bag" else "normal")
            putString("gift_order_id", giftOrderId)
            putString("host_id", hostId)
            // The wallet balance is read at logging time, and a null amount stays null.
            putString("account_amount_balance", WalletHelper.instance.walletAmount?.toString())
            // These keys are added only when v_2.e returns true for the value, as in logGiftSend.
            if (v_2.e(boxGiftId)) putString("box_gift_id", boxGiftId)
            if (v_2.e(giftScene)) putString("gift_scene", giftScene)
            if (v_2.e(giftEntrance)) putString("gift_entrance", giftEntrance)
            // gift_all is added only when the flag is known, with all or choose.
            if (isGiftAll != null) putString("gift_all", if (isGiftAll) "all" else "choose")
            trackAll()
        }
    }

    /**
     * The event name comes from info. The same common keys are added for every name, and then a
     * when adds name-specific ones.
     */
    @JvmStatic
    fun logFlashOrderMatch(info: FlashOrderMatchInfo) {
        val eventName = info.eventName
        StatisticUtils(eventName).apply {
            // skill_id is added as an int only when known; is_voice_only is 1 or 0.
            info.skillId?.let { putInt(it, "skill_id") }
            putString("gender", info.gender)
            putString("level", info.level)
            putInt(if (info.isVoiceOnly) 1 else 0, "is_voice_only")
            putString("remark", info.remark)
            putString("matching_id", info.matchingId)
            // For example, FLASH_ORDER_PICKME_CLICK adds talent_id, is_voice and source, while
            // FLASH_ORDER_MATCH_CANCEL_SUCCESS adds only response_num. Names not listed get only
            // the common keys, and is_voice is 1 only for exactly true.
            when (eventName) {
                "FLASH_ORDER_MATCH_START" -> putString("source", info.source)
                "FLASH_ORDER_MATCH_CANCEL_SUCCESS" -> putString("response_num", info.responseNum)
                "FLASH_ORDER_CARD_SHOW", "FLASH_ORDER_CARD_DETAIL_SHOW" -> {
                    putString("talent_id", info.talentId)
                    putInt(if (info.isVoice == true) 1 else 0, "is_voice")
                }
                "FLASH_ORDER_PICKME_CLICK" -> {
                    putString("talent_id", info.talentId)
                    putInt(if (info.isVoice == true) 1 else 0, "is_voice")
                    putString("source", info.source)
                }
                "FLASH_ORDER_GRAB_SUCCESS" -> {
                    putInt(if (info.isVoice == true) 1 else 0, "is_voice")
                    putString("source", info.source)
                }
                "FLASH_ORDER_GRAB_POPUP_SHOW" -> {
                    // only the common parameters
                }
            }
            trackAll()
        }
    }

    /**
     * Unlike notifyReceived, this logs at once without the device check, then sends a bare
     * NOTIFY_CLICK to AppsFlyer.
     */
    @JvmStatic
    fun logNotifyClick(sessionManager: SessionManager, notifyType: String, notifyId: String, notifyMessage: String) {
        StatisticUtils("NOTIFY_CLICK").apply {
            putString("notify_type", notifyType)
            putString("notifyId", notifyId)
            putString("notify_id", notifyId)
            putString("notifyMessage", notifyMessage)
            trackAll()
        }
        AppsFlyerLib.getInstance().logEvent(MyApplication.instance!!, "NOTIFY_CLICK", null)
    }

    @JvmStatic
    fun logChatMsgMessageIdEmpty(receiveTime: Long, message: String) {
        StatisticUtils("CHAT_MSG_MESSAGE_ID_EMPTY").apply {
            putString("message", message)
            putString("source", "tencent")
            putString("receiveTime", receiveTime.toString())
            trackAll()
        }
    }

    /**
     * The popup's own buttons know only the room type, the room id and the source; the event
     * carries just those.
     */
    @JvmStatic
    fun logChatRoomGuidePopupClick(roomType: String, roomId: String, source: String?) {
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_CLICK").apply {
            putString("room_id", roomId)
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * The full variant, with room name, host id and action. Both overloads and
     * logChatRoomGuidePopupOff write the same event name.
     */
    @JvmStatic
    fun logChatRoomGuidePopupClick(
        roomId: String,
        roomName: String,
        roomHostId: String,
        roomType: String,
        source: String,
        action: String
    ) {
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_CLICK").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_host_id", roomHostId)
            putString("room_type", roomType)
            putString("source", source)
            putString("action", action)
            trackAll()
        }
    }

    /**
     * isSuccess picks one of two fixed status strings.
     */
    @JvmStatic
    fun logNotifyPopupStartClick(source: String, isSuccess: Boolean) {
        StatisticUtils("NOTIFY_POPUP_START_CLICK").apply {
            putString("status", if (isSuccess) "sucess" else "fail")
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatMsgReceive(
        senderId: String,
        senderIsPlayer: String,
        messageType: String,
        receiverStatus: String,
        backendDuration: String,
        receiverIsOnline: String
    ) {
        StatisticUtils("CHAT_MSG_RECEIVE").apply {
            putString("sender_id", senderId)
            putString("sender_is_player", senderIsPlayer)
            putString("message_type", messageType)
            putString("receiver_status", receiverStatus)
            putString("backend_duration", backendDuration)
            putString("receiver_isonline", receiverIsOnline)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomGuideShow(roomId: String, roomName: String, roomHostId: String, roomType: String, source: String) {
        StatisticUtils("CHAT_ROOM_GUIDE_SHOW").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_host_id", roomHostId)
            putString("room_type", roomType)
            putString("source", source)
            trackAll()
        }
    }

    /**
     * Waits for the device check like appsStart but ignores its result. The event and AppsFlyer's
     * NOTIFY_RECEIVED are both sent from inside the callback.
     */
    @JvmStatic
    fun notifyReceived(
        sessionManager: SessionManager,
        notifyType: String,
        notifyId: String,
        isInBackground: Boolean,
        notifyMessage: String
    ) {
        LoggerHelper.instance.value.getDeviceCheck(sessionManager) {
            StatisticUtils("NOTIFY_RECEIVED").apply {
                putString("notify_type", notifyType)
                putString("notifyId", notifyId)
                putString("notify_id", notifyId)
                putString("notifyMessage", notifyMessage)
                putString("is_in_background", if (isInBackground) "1" else "0")
                trackAll()
            }
            AppsFlyerLib.getInstance().logEvent(MyApplication.instance!!, "NOTIFY_RECEIVED", null)
        }
    }

    @JvmStatic
    fun logChatMsgReceiveException(message: String?, errorMessage: String?) {
        StatisticUtils("CHAT_MSG_RECEIVE_EXCEPTION").apply {
            putString("message", message)
            putString("source", "tencent")
            putString("error_message", errorMessage)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomConnectError(roomId: String?, roomName: String?, errorMessage: String?) {
        StatisticUtils("CHAT_ROOM_CONNECT_ERROR").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("error_message", errorMessage)
            trackAll()
        }
    }

    /**
     * Both flags become true or false text.
     */
    @JvmStatic
    fun logGetSendUserInfo(
        isSuccess: Boolean,
        isCreate: Boolean,
        uid: Long,
        messageId: String,
        reason: String,
        getUserProfileTimes: String
    ) {
        StatisticUtils("GET_SEND_USER_INFO").apply {
            putString("isSuccess", if (isSuccess) "true" else "false")
            putString("is_create", if (isCreate) "true" else "false")
            putString("uid", uid.toString())
            putString("message_id", messageId)
            putString("reason", reason)
            putString("getUserProfileTimes", getUserProfileTimes)
            trackAll()
        }
    }

    @JvmStatic
    fun logVoicecallInCoupleClick(action: String) {
        StatisticUtils("VOICECALL_IN_COUPLE_CLICK").apply {
            putString("action", action)
            trackAll()
        }
    }

    /**
     * source is fixed to tencent, as in the other received-message checks.
     */
    @JvmStatic
    fun logChatMsgReceiverIdEmpty(receiveTime: Long, message: String) {
        StatisticUtils("CHAT_MSG_RECEIVERID_EMPTY").apply {
            putString("message", message)
            putString("source", "tencent")
            putString("receiveTime", receiveTime.toString())
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomInviteOnMic(source: String) {
        StatisticUtils("CHAT_ROOM_INVITE_ON_MIC").apply {
            putString("source", source)
            trackAll()
        }
    }

    @JvmStatic
    fun logGetSendUserInfoFailed(uid: Long, messageId: String, getUserProfileTimes: String, status: String) {
        StatisticUtils("GET_SEND_USER_INFO_FAILED").apply {
            putString("uid", uid.toString())
            putString("message_id", messageId)
            putString("getUserProfileTimes", getUserProfileTimes)
            putString("status", status)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomKtvClick(source: String, roomId: String, roomName: String) {
        StatisticUtils("CHAT_ROOM_KTV_CLICK").apply {
            putString("source", source)
            putString("room_id", roomId)
            putString("room_name", roomName)
            trackAll()
        }
    }

    @JvmStatic
    fun logGetVoiceTokenError(errorCode: String?, message: String?) {
        StatisticUtils("GET_VOICE_TOKEN_ERROR").apply {
            putString("error_code", errorCode)
            putString("message", message)
            trackAll()
        }
    }

    /**
     * duration is a caller-formatted string.
     */
    @JvmStatic
    fun logChatRoomLeave(roomId: String, roomName: String, roomType: String, duration: String) {
        StatisticUtils("CHAT_ROOM_LEAVE").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("duration", duration)
            trackAll()
        }
    }

    /**
     * A null other id or intimacy is sent as 0.
     */
    @JvmStatic
    fun logChatpageCoupleShow(otherId: Long?, intimacy: Int?) {
        StatisticUtils("CHATPAGE_COUPLE_SHOW").apply {
            putString("other_id", otherId?.toString() ?: "0")
            putString("intimacy", intimacy?.toString() ?: "0")
            trackAll()
        }
    }

    /**
     * body is passed next to content without any trimming or conversion.
     */
    @JvmStatic
    fun logChatRoomMsg(roomId: String, roomName: String, content: String, roomType: String, body: String) {
        StatisticUtils("CHAT_ROOM_MSG").apply {
            putString("room_id", roomId)
            putString("room_name", roomName)
            putString("content", content)
            putString("room_type", roomType)
            putString("body", body)
            trackAll()
        }
    }

    /**
     * The three nullable flags are 1 only for exactly true. isKol and isChatLocked use true or
     * false text instead.
     */
    @JvmStatic
    fun logChatPageShow(
        source: String?,
        toUid: String?,
        isKol: Boolean,
        isChatLocked: Boolean,
        isFollowShow: Boolean?,
        isLotteryShow: Boolean?,
        isSquadShow: Boolean?
    ) {
        StatisticUtils("CHAT_PAGE_SHOW").apply {
            putString("source", source)
            putString("to_uid", toUid)
            putString("is_kol", if (isKol) "true" else "false")
            putString("chat_locked", if (isChatLocked) "true" else "false")
            putString("is_follow_show", if (isFollowShow == true) "1" else "0")
            putString("is_lottery_show", if (isLotteryShow == true) "1" else "0")
            putString("is_squad_show", if (isSquadShow == true) "1" else "0")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomMicMsgReceive(
        roomName: String,
        roomType: String,
        fromUid: String,
        roomId: Long,
        showAnime: String,
        micIndex: String
    ) {
        StatisticUtils("CHAT_ROOM_MIC_MSG_RECEIVE").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("from_uid", fromUid)
            putString("show_anime", showAnime)
            putString("mic_index", micIndex)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatPageTabClick(action: String) {
        StatisticUtils("CHAT_PAGE_TAB_CLICK").apply {
            putString("action", action)
            trackAll()
        }
    }

    /**
     * receiveIsOnMic is caller text under receive_isonmic.
     */
    @JvmStatic
    fun logChatRoomMicMsgSent(roomId: Long, roomName: String, roomType: String, toUid: String, receiveIsOnMic: String) {
        StatisticUtils("CHAT_ROOM_MIC_MSG_SENT").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            putString("to_uid", toUid)
            putString("receive_isonmic", receiveIsOnMic)
            trackAll()
        }
    }

    /**
     * Nullable ids go through toString, so null becomes the text null.
     */
    @JvmStatic
    fun logChatReceiveRoomHimsg(roomId: Long?, sendUserId: Long?) {
        StatisticUtils("CHAT_RECEIVE_ROOM_HIMSG").apply {
            putString("room_id", roomId.toString())
            putString("send_user_id", sendUserId.toString())
            trackAll()
        }
    }

    /**
     * A null user id is sent as an empty string, and isFollowInto becomes 1 or 0.
     */
    @JvmStatic
    fun logChatroomMsgEntryAvatarClick(userId: Long?, isFollowInto: Boolean) {
        StatisticUtils("CHATROOM_MSG_ENTRY_AVATAR_CLICK").apply {
            putString("user_id", userId?.toString() ?: "")
            putString("is_follow_into", if (isFollowInto) "1" else "0")
            trackAll()
        }
    }

    @JvmStatic
    fun logChatroomMsgEntryAvatarShow(userId: Long?, isFollowInto: Boolean) {
        StatisticUtils("CHATROOM_MSG_ENTRY_AVATAR_SHOW").apply {
            putString("user_id", userId?.toString() ?: "")
            putString("is_follow_into", if (isFollowInto) "1" else "0")
            trackAll()
        }
    }

    /**
     * is_new_user is new or old, taken from CurrentUserHelper.isNewUser at call time.
     */
    @JvmStatic
    fun logInfoGenderClick(action: String) {
        StatisticUtils("INFO_GENDER_CLICK").apply {
            putString("is_new_user", if (CurrentUserHelper.isNewUser()) "new" else "old")
            putString("action", action)
            trackAll()
        }
    }

    @JvmStatic
    fun logChatRoomMsgEntryClick(roomId: Long, roomName: String, roomType: String) {
        StatisticUtils("CHAT_ROOM_MSG_ENTRY_CLICK").apply {
            putString("room_id", roomId.toString())
            putString("room_name", roomName)
            putString("room_type", roomType)
            trackAll()
        }
    }

    /**
     * This confirm event adds gender_result to the same new-user flag and action.
     */
    @JvmStatic
    fun logInfoGenderConfirmClick(action: String, genderResult: String) {
        StatisticUtils("INFO_GENDER_CONFIRM_CLICK").apply {
            putString("is_new_user", if (CurrentUserHelper.isNewUser()) "new" else "old")
            putString("action", action)
            putString("gender_result", genderResult)
            trackAll()
        }
    }

    // Events that callers log through LoggerUtils and that have no dedicated body above: each
    // sends an event named after the function, with its arguments as parameters.

    @JvmStatic
    @JvmOverloads
    fun chatRoomFollowCancelClick(roomId: Any?, roomName: Any?, param3: Any?, userId: Any?) {
        // In this group the arguments are Any? and go to put unconverted, so their runtime types
        // reach StatisticUtils as they are. @JvmOverloads adds Java overloads only where a
        // parameter has a default.
        StatisticUtils("CHAT_ROOM_FOLLOW_CANCEL_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("user_id", userId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun chatroomClick(roomId: Any?, roomType: Any?, param3: Any?) {
        // Keys follow the parameter names, including placeholder keys such as param3.
        StatisticUtils("CHATROOM_CLICK").apply {
            put("room_id", roomId)
            put("room_type", roomType)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun closeMicOrder(param1: Any?, roomName: Any?, param3: Any?, param4: Any?) {
        // Same pattern, with four unconverted values.
        StatisticUtils("CLOSE_MIC_ORDER").apply {
            put("param1", param1)
            put("room_name", roomName)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun gift_play_source(giftId: Any?, giftAv: Any?, mAlphaPlayer: Any?, playStartTime: Any?, param5: Any?, param6: Any?, param7: Any?) {
        // All seven values are unconverted. The typed gift-play events above convert theirs to
        // text.
        StatisticUtils("GIFT_PLAY_SOURCE").apply {
            put("gift_id", giftId)
            put("gift_av", giftAv)
            put("m_alpha_player", mAlphaPlayer)
            put("play_start_time", playStartTime)
            put("param5", param5)
            put("param6", param6)
            put("param7", param7)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun litaUniversityVideoClickResult(courseId: Any?, param2: Any?) {
        // Converts loose arguments for logLitaUniversityVideoClickResult. courseId goes through
        // toString, and the course counts as finished only when param2 is the Boolean true, so a
        // String "true" counts as not finished.
        logLitaUniversityVideoClickResult(courseId?.toString(), param2 == true)
    }

    @JvmStatic
    @JvmOverloads
    fun logAddSongClick(roomId: Any?, roomType: Any?, param3: Any?) {
        StatisticUtils("ADD_SONG_CLICK").apply {
            put("room_id", roomId)
            put("room_type", roomType)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logAllGameClick(param1: Any?) {
        StatisticUtils("ALL_GAME_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logAppStartFromBuzz(kol: Any?) {
        // Delegates to appStartFromBuzz, so it also waits for the device check. A null kol becomes
        // null and is then reported as home.
        appStartFromBuzz(kol?.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun logApplySkillFinalClick(skillId: Any?, gameLevel: Any?) {
        // Uses a different event name from logApplyPlaymeteSkillFinalClick, and the values are not
        // converted.
        StatisticUtils("APPLY_SKILL_FINAL_CLICK").apply {
            put("skill_id", skillId)
            put("game_level", gameLevel)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logAppsStart(sessionManager: Any?, param2: Any?, param3: Any?, param4: Any?) {
        // Unlike appsStart, this logs APPS_START at once with the raw arguments, without the
        // device check or AppsFlyer.
        StatisticUtils("APPS_START").apply {
            put("session_manager", sessionManager)
            put("param2", param2)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logBestPartnerPopup(popupNum: Any?, orderNum: Any?, orderCompletedNum: Any?, param4: Any?) {
        // Has the same keys as logChatRoomGuidePopupAvatarMe and logChatroomEnterguidePop3Action;
        // only the event names differ.
        StatisticUtils("BEST_PARTNER_POPUP").apply {
            put("popup_num", popupNum)
            put("order_num", orderNum)
            put("order_completed_num", orderCompletedNum)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logBlock(param1: Any?) {
        StatisticUtils("BLOCK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logBoxGiftPlayed(giftId: Any?) {
        StatisticUtils("BOX_GIFT_PLAYED").apply {
            put("gift_id", giftId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logCallPageClick(param1: Any?) {
        StatisticUtils("CALL_PAGE_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatApplyBtnCLick(roomId: Any?, roomName: Any?) {
        StatisticUtils("CHAT_APPLY_BTN_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatApplyBtnShow(roomId: Any?, roomName: Any?) {
        StatisticUtils("CHAT_APPLY_BTN_SHOW").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatHistoryMessageError(userId: Any?, i: Any?, s: Any?) {
        // The keys i and s take the parameter names as they are.
        StatisticUtils("CHAT_HISTORY_MESSAGE_ERROR").apply {
            put("user_id", userId)
            put("i", i)
            put("s", s)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatHistoryMessageSuccess(userId: Any?, size: Any?) {
        StatisticUtils("CHAT_HISTORY_MESSAGE_SUCCESS").apply {
            put("user_id", userId)
            put("size", size)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatMenuClick(param1: Any?) {
        StatisticUtils("CHAT_MENU_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRecommendClick(id: Any?, bubbleContent: Any?) {
        StatisticUtils("CHAT_RECOMMEND_CLICK").apply {
            put("id", id)
            put("bubble_content", bubbleContent)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRecommendExpose(size: Any?) {
        StatisticUtils("CHAT_RECOMMEND_EXPOSE").apply {
            put("size", size)
            trackAll()
        }
    }

    /**
     * Sends under its own event name with the id unconverted, whereas logRoomAdvertiseClick takes
     * a String and uses CHAT_ROOM_ADVERTISE_CLICK.
     */
    @JvmStatic
    @JvmOverloads
    fun logChatRoomAdvertiseClick(roomId: Any?) {
        StatisticUtils("CHAT_ROOM_ADVERTISE_CLICK").apply {
            put("room_id", roomId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRoomGuidePopupAvatarMe(popupNum: Any?, orderNum: Any?, orderCompletedNum: Any?, param4: Any?) {
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_AVATAR_ME").apply {
            put("popup_num", popupNum)
            put("order_num", orderNum)
            put("order_completed_num", orderCompletedNum)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRoomGuidePopupClickWithHost(roomId: Any?, roomName: Any?, hostUid: Any?, roomType: Any?, param5: Any?, param6: Any?) {
        // Sends with host_uid and two placeholder keys, under its own event name rather than
        // CHAT_ROOM_GUIDE_POPUP_CLICK.
        StatisticUtils("CHAT_ROOM_GUIDE_POPUP_CLICK_WITH_HOST").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("host_uid", hostUid)
            put("room_type", roomType)
            put("param5", param5)
            put("param6", param6)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRoomPkStartPk(roomId: Any?, roomName: Any?, duration: Any?) {
        StatisticUtils("CHAT_ROOM_PK_START_PK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("duration", duration)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRoomPlayDice(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("CHAT_ROOM_PLAY_DICE").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatRoomSearchClick(string: Any?, roomType: Any?, isHistory: Any?) {
        // The search text goes under the key string.
        StatisticUtils("CHAT_ROOM_SEARCH_CLICK").apply {
            put("string", string)
            put("room_type", roomType)
            put("is_history", isHistory)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatToolClick(param1: Any?) {
        StatisticUtils("CHAT_TOOL_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatroomEnterguidePop3Action(popupNum: Any?, orderNum: Any?, orderCompletedNum: Any?, param4: Any?) {
        StatisticUtils("CHATROOM_ENTERGUIDE_POP3_ACTION").apply {
            put("popup_num", popupNum)
            put("order_num", orderNum)
            put("order_completed_num", orderCompletedNum)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatroomFollowIntoWelcomeSuccess(roomId: Any?, userId: Any?, roomName: Any?, source: Any?) {
        StatisticUtils("CHATROOM_FOLLOW_INTO_WELCOME_SUCCESS").apply {
            put("room_id", roomId)
            put("user_id", userId)
            put("room_name", roomName)
            put("source", source)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatroomListpageCardClick(roomId: Any?, param2: Any?, roomTitle: Any?, param4: Any?) {
        StatisticUtils("CHATROOM_LISTPAGE_CARD_CLICK").apply {
            put("room_id", roomId)
            put("param2", param2)
            put("room_title", roomTitle)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatroomListpageProfileClick(roomId: Any?, roomName: Any?, param3: Any?, roomType: Any?) {
        StatisticUtils("CHATROOM_LISTPAGE_PROFILE_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logChatroomThemeCardPopShow(roomId: Any?, equipId: Any?) {
        StatisticUtils("CHATROOM_THEME_CARD_POP_SHOW").apply {
            put("room_id", roomId)
            put("equip_id", equipId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logClick(name: Any?, param2: Any?, param3: Any?) {
        // A generic click event whose name and extra values are all caller-defined.
        StatisticUtils("CLICK").apply {
            put("name", name)
            put("param2", param2)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logCoinBalanceToCoinGearClick(coin: Any?, currencyCode: Any?, withdrawMoney: Any?) {
        StatisticUtils("COIN_BALANCE_TO_COIN_GEAR_CLICK").apply {
            put("coin", coin)
            put("currency_code", currencyCode)
            put("withdraw_money", withdrawMoney)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logComponentClick(name: Any?, param2: Any?, param3: Any?) {
        StatisticUtils("COMPONENT_CLICK").apply {
            put("name", name)
            put("param2", param2)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logConfirmPurchaseResult(status: Any?, msg: Any?, transId: Any?, orderId: Any?) {
        // Unlike logBackendConfirmPurchaseResult, there is no empty-string fallback here; null
        // values go to put as given.
        StatisticUtils("CONFIRM_PURCHASE_RESULT").apply {
            put("status", status)
            put("msg", msg)
            put("trans_id", transId)
            put("order_id", orderId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logContent(msg: Any?) {
        StatisticUtils("CONTENT").apply {
            put("msg", msg)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDebugNotifyContent(param1: Any?, buffer: Any?) {
        StatisticUtils("DEBUG_NOTIFY_CONTENT").apply {
            put("param1", param1)
            put("buffer", buffer)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDebugSplashFetchConfigsTimeout() {
        StatisticUtils("DEBUG_SPLASH_FETCH_CONFIGS_TIMEOUT").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDebugSplashGetPermission(param1: Any?) {
        StatisticUtils("DEBUG_SPLASH_GET_PERMISSION").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDebugSplashGetPermissionResult(requestCode: Any?) {
        StatisticUtils("DEBUG_SPLASH_GET_PERMISSION_RESULT").apply {
            put("request_code", requestCode)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDebugSplashGetPermissionTimeout() {
        StatisticUtils("DEBUG_SPLASH_GET_PERMISSION_TIMEOUT").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDeepLink(param1: Any?) {
        StatisticUtils("DEEP_LINK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logDownMic(roomId: Any?, roomName: Any?, param3: Any?, micIndex: Any?) {
        // The untyped down-mic event, separate from CHAT_ROOM_DOWN_WHEAT above.
        StatisticUtils("DOWN_MIC").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("mic_index", micIndex)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logEnterRoom(roomId: Any?, roomName: Any?, enterSource: Any?, param4: Any?, roomTag: Any?, shareSourceUid: Any?, param7: Any?, isLock: Any?) {
        // Sends ENTER_ROOM with eight raw values. It does not touch VoiceRoomStatistics or
        // AppsFlyer, unlike logChatRoomEnter.
        StatisticUtils("ENTER_ROOM").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("enter_source", enterSource)
            put("param4", param4)
            put("room_tag", roomTag)
            put("share_source_uid", shareSourceUid)
            put("param7", param7)
            put("is_lock", isLock)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(param1: Any?, param2: Any? = null, param3: Any? = null, param4: Any? = null, param5: Any? = null) {
        StatisticUtils("EVENT").apply {
            put("param1", param1)
            put("param2", param2)
            put("param3", param3)
            put("param4", param4)
            put("param5", param5)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFacebookAuth(param1: Any?) {
        StatisticUtils("FACEBOOK_AUTH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFacebookAuthResult(param1: Any?) {
        StatisticUtils("FACEBOOK_AUTH_RESULT").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFacebookLogin(param1: Any?, param2: Any?) {
        StatisticUtils("FACEBOOK_LOGIN").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFastMessageEditClick(param1: Any?, reportInfo: Any?) {
        StatisticUtils("FAST_MESSAGE_EDIT_CLICK").apply {
            put("param1", param1)
            put("report_info", reportInfo)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFeedLoaded(param1: Any?) {
        StatisticUtils("FEED_LOADED").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFilterItemShow(param1: Any?, param2: Any?, enName: Any?) {
        StatisticUtils("FILTER_ITEM_SHOW").apply {
            put("param1", param1)
            put("param2", param2)
            put("en_name", enName)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFlashMatchInviteClick(param1: Any?) {
        StatisticUtils("FLASH_MATCH_INVITE_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFullScreenClick(statisticInfo: Any?, param2: Any?) {
        StatisticUtils("FULL_SCREEN_CLICK").apply {
            put("statistic_info", statisticInfo)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftGuideShow(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("GIFT_GUIDE_SHOW").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftPanelShow(param1: Any?, param2: Any?, param3: Any?, param4: Any?) {
        StatisticUtils("GIFT_PANEL_SHOW").apply {
            put("param1", param1)
            put("param2", param2)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftPlayError(giftId: Any?, t: Any?) {
        StatisticUtils("GIFT_PLAY_ERROR").apply {
            put("gift_id", giftId)
            put("t", t)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftPlayed(giftId: Any?) {
        StatisticUtils("GIFT_PLAYED").apply {
            put("gift_id", giftId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGoogle(result: Any?, param2: Any?) {
        StatisticUtils("GOOGLE").apply {
            put("result", result)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGoogleAuth(param1: Any?) {
        StatisticUtils("GOOGLE_AUTH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGoogleAuthResult(param1: Any?) {
        StatisticUtils("GOOGLE_AUTH_RESULT").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGoogleLogin(param1: Any?, param2: Any?) {
        StatisticUtils("GOOGLE_LOGIN").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGoogleSignIn(param1: Any?) {
        StatisticUtils("GOOGLE_SIGN_IN").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGuestUpMic(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("GUEST_UP_MIC").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logHostUpMic(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("HOST_UP_MIC").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logHotMomentShow(isEmpty: Any?, param2: Any?) {
        StatisticUtils("HOT_MOMENT_SHOW").apply {
            put("is_empty", isEmpty)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logInfoGenderShow(param1: Any?) {
        StatisticUtils("INFO_GENDER_SHOW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logJoinRoomPopupShow(id: Any?, roomName: Any?, hostId: Any?, roomType: Any?, param5: Any?) {
        StatisticUtils("JOIN_ROOM_POPUP_SHOW").apply {
            put("id", id)
            put("room_name", roomName)
            put("host_id", hostId)
            put("room_type", roomType)
            put("param5", param5)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logKakao(result: Any?, param2: Any?) {
        StatisticUtils("KAKAO").apply {
            put("result", result)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logKakaoAuth(param1: Any?) {
        StatisticUtils("KAKAO_AUTH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logKakaoLogin(param1: Any?, param2: Any?) {
        StatisticUtils("KAKAO_LOGIN").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLeaveRoom(param1: Any?, roomName: Any?, param3: Any?, duration: Any?) {
        // The untyped leave event; it sends duration as it receives it.
        StatisticUtils("LEAVE_ROOM").apply {
            put("param1", param1)
            put("room_name", roomName)
            put("param3", param3)
            put("duration", duration)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLine(result: Any?, param2: Any?) {
        StatisticUtils("LINE").apply {
            put("result", result)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLineAuth(param1: Any?) {
        StatisticUtils("LINE_AUTH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLineAuthResult(param1: Any?) {
        StatisticUtils("LINE_AUTH_RESULT").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLineLogin(param1: Any?, param2: Any?) {
        StatisticUtils("LINE_LOGIN").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLineSignIn(param1: Any?) {
        StatisticUtils("LINE_SIGN_IN").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLiveRoomShow(roomId: Any?, roomTitle: Any?, anchorId: Any?) {
        StatisticUtils("LIVE_ROOM_SHOW").apply {
            put("room_id", roomId)
            put("room_title", roomTitle)
            put("anchor_id", anchorId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLoginPackPopShow() {
        StatisticUtils("LOGIN_PACK_POP_SHOW").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLoginPhoneVerifyNoMobile(param1: Any?, param2: Any?, param3: Any?, param4: Any?, phoneNumber: Any?, countryCode: Any?) {
        // The phone number goes under phone_number, unlike the typed login events, which use
        // mobile.
        StatisticUtils("LOGIN_PHONE_VERIFY_NO_MOBILE").apply {
            put("param1", param1)
            put("param2", param2)
            put("param3", param3)
            put("param4", param4)
            put("phone_number", phoneNumber)
            put("country_code", countryCode)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logLoginQuitPopClick(param1: Any?) {
        StatisticUtils("LOGIN_QUIT_POP_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logMicQueue(counts: Any?, param2: Any?) {
        StatisticUtils("MIC_QUEUE").apply {
            put("counts", counts)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logMicSwitch(param1: Any?) {
        StatisticUtils("MIC_SWITCH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logMomentExpose(authorId: Any?, isPlayer: Any?, momentType: Any?, momentId: Any?, param5: Any?, skillId: Any?) {
        // Records a moment exposure with raw values; skillId may be any type.
        StatisticUtils("MOMENT_EXPOSE").apply {
            put("author_id", authorId)
            put("is_player", isPlayer)
            put("moment_type", momentType)
            put("moment_id", momentId)
            put("param5", param5)
            put("skill_id", skillId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logMoreGameButtonClick() {
        StatisticUtils("MORE_GAME_BUTTON_CLICK").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNewPlayerArea2Click(param1: Any?) {
        StatisticUtils("NEW_PLAYER_AREA2_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNewPlayerArea2Show(param1: Any?) {
        StatisticUtils("NEW_PLAYER_AREA2_SHOW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNewPlayerAreaClick(param1: Any?) {
        StatisticUtils("NEW_PLAYER_AREA_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNewPlayerAreaShow(param1: Any?) {
        StatisticUtils("NEW_PLAYER_AREA_SHOW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNewVipLevel(id: Any?, no: Any?, nick: Any?, param4: Any?) {
        StatisticUtils("NEW_VIP_LEVEL").apply {
            put("id", id)
            put("no", no)
            put("nick", nick)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNobleExperienceCardClick(nobleLevel: Any?) {
        StatisticUtils("NOBLE_EXPERIENCE_CARD_CLICK").apply {
            put("noble_level", nobleLevel)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNotInterestClick(param1: Any?, param2: Any?) {
        StatisticUtils("NOT_INTEREST_CLICK").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNotInterestReason(param1: Any?, param2: Any?, msg: Any?) {
        StatisticUtils("NOT_INTEREST_REASON").apply {
            put("param1", param1)
            put("param2", param2)
            put("msg", msg)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNotifyPopupShow(source: Any?) {
        StatisticUtils("NOTIFY_POPUP_SHOW").apply {
            put("source", source)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNotifyReceived(sessionManager: Any?, notifyType: Any?, notifyId: Any?, appState: Any?, json: Any?) {
        // Shares the NOTIFY_RECEIVED name with notifyReceived, but sends at once under different
        // keys, including the session manager object itself.
        StatisticUtils("NOTIFY_RECEIVED").apply {
            put("session_manager", sessionManager)
            put("notify_type", notifyType)
            put("notify_id", notifyId)
            put("app_state", appState)
            put("json", json)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOffMicSeat(roomId: Any?, roomName: Any?, param3: Any?, param4: Any?) {
        StatisticUtils("OFF_MIC_SEAT").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOnMicSeat(roomId: Any?, roomName: Any?, param3: Any?, param4: Any?) {
        StatisticUtils("ON_MIC_SEAT").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOnboardingPage(p: Any?, param2: Any?) {
        StatisticUtils("ONBOARDING_PAGE").apply {
            put("p", p)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOrderEvent(roomId: Any?, roomName: Any?, param3: Any?, userId: Any?) {
        StatisticUtils("ORDER_EVENT").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("user_id", userId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOrderRateNowClick(param1: Any?) {
        StatisticUtils("ORDER_RATE_NOW_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOrderResult(talentId: Any?, value: Any?, value2: Any?, status: Any? = null, source: Any? = null, discountRate: Any? = null, billingMethod: Any? = null, promotionType: Any? = null, freeQuantity: Any? = null, orderId: Any? = null) {
        // Seven parameters default to null, so Java callers get overloads taking three to ten
        // arguments.
        StatisticUtils("ORDER_RESULT").apply {
            put("talent_id", talentId)
            put("value", value)
            put("value2", value2)
            put("status", status)
            put("source", source)
            put("discount_rate", discountRate)
            put("billing_method", billingMethod)
            put("promotion_type", promotionType)
            put("free_quantity", freeQuantity)
            put("order_id", orderId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPageView(param1: Any?) {
        StatisticUtils("PAGE_VIEW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPersonalPageShow(isPlayer: Any?, talentId: Any?, isSelf: Any?) {
        StatisticUtils("PERSONAL_PAGE_SHOW").apply {
            put("is_player", isPlayer)
            put("talent_id", talentId)
            put("is_self", isSelf)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPlayGiftResult(logKey: Any?, giftAv: Any?, playerType: Any?, playDuration: Any?, isCacheFile: Any?, param6: Any?, error: Any?) {
        StatisticUtils("PLAY_GIFT_RESULT").apply {
            put("log_key", logKey)
            put("gift_av", giftAv)
            put("player_type", playerType)
            put("play_duration", playDuration)
            put("is_cache_file", isCacheFile)
            put("param6", param6)
            put("error", error)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPrivateMessageSent(currentUserId: Any?, timeStamp: Any?, content: Any?, source: Any?, sourceId: Any?, isRetry: Any?, id: Any?, receiveMessageCountStr: Any?, sourceId2: Any?, isPlayer: Any?, isPlayer2: Any?, messageTypeStr: Any?, playerStatusStr: Any?, isFirstSender: Any?, isLowHarassUser: Any?) {
        // Sends fifteen unconverted values. The typed CHAT_MSG_SENT overloads above convert their
        // booleans themselves.
        StatisticUtils("PRIVATE_MESSAGE_SENT").apply {
            put("current_user_id", currentUserId)
            put("time_stamp", timeStamp)
            put("content", content)
            put("source", source)
            put("source_id", sourceId)
            put("is_retry", isRetry)
            put("id", id)
            put("receive_message_count_str", receiveMessageCountStr)
            put("source_id2", sourceId2)
            put("is_player", isPlayer)
            put("is_player2", isPlayer2)
            put("message_type_str", messageTypeStr)
            put("player_status_str", playerStatusStr)
            put("is_first_sender", isFirstSender)
            put("is_low_harass_user", isLowHarassUser)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPropsWearState(effectId: Any?, effectType: Any?, wear: Any?) {
        StatisticUtils("PROPS_WEAR_STATE").apply {
            put("effect_id", effectId)
            put("effect_type", effectType)
            put("wear", wear)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPushClick(pageName: Any?, param2: Any?) {
        StatisticUtils("PUSH_CLICK").apply {
            put("page_name", pageName)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPushPermissionResult(page: Any?, permStatus: Any?) {
        StatisticUtils("PUSH_PERMISSION_RESULT").apply {
            put("page", page)
            put("perm_status", permStatus)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPushTalentMsgGroupReplySend(time: Any?) {
        StatisticUtils("PUSH_TALENT_MSG_GROUP_REPLY_SEND").apply {
            put("time", time)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPushTalentMsgReplySend(time: Any?) {
        StatisticUtils("PUSH_TALENT_MSG_REPLY_SEND").apply {
            put("time", time)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logQQ(param1: Any?, param2: Any? = null, status: Any? = null) {
        // param2 and status default to null, which gives Java callers one-, two- and
        // three-argument versions.
        StatisticUtils("QQ").apply {
            put("param1", param1)
            put("param2", param2)
            put("status", status)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRandomVoiceCallMatchEntry(param1: Any?) {
        StatisticUtils("RANDOM_VOICE_CALL_MATCH_ENTRY").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRecaptcha() {
        StatisticUtils("RECAPTCHA").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRecaptchaShown() {
        StatisticUtils("RECAPTCHA_SHOWN").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRechargePackageExposure(roomId: Any?, roomName: Any?, roomHost: Any?, source: Any?) {
        StatisticUtils("RECHARGE_PACKAGE_EXPOSURE").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("room_host", roomHost)
            put("source", source)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRechargePackageRecharge(roomId: Any?, roomName: Any?, roomHost: Any?, source: Any?) {
        StatisticUtils("RECHARGE_PACKAGE_RECHARGE").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("room_host", roomHost)
            put("source", source)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRechargePackageSuccess(roomId: Any?, roomName: Any?, roomHost: Any?) {
        StatisticUtils("RECHARGE_PACKAGE_SUCCESS").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("room_host", roomHost)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logReferralShareClick(param1: Any?) {
        StatisticUtils("REFERRAL_SHARE_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRoomHostSupportShow(roomId: Any?, param2: Any?, param3: Any?) {
        StatisticUtils("ROOM_HOST_SUPPORT_SHOW").apply {
            put("room_id", roomId)
            put("param2", param2)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRoomLock(roomId: Any?, roomName: Any?, param3: Any?, param4: Any?) {
        StatisticUtils("ROOM_LOCK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRoomSendGift(param1: Any?, param2: Any?, userIds: Any?, giftId: Any?, param5: Any?, param6: Any?, totalAmount: Any?, roomType: Any?, openBoxGiftIds: Any?, isPackageGift: Any?) {
        // Untyped gift send with no first-send bookkeeping, unlike logChatRoomGiftSend.
        StatisticUtils("ROOM_SEND_GIFT").apply {
            put("param1", param1)
            put("param2", param2)
            put("user_ids", userIds)
            put("gift_id", giftId)
            put("param5", param5)
            put("param6", param6)
            put("total_amount", totalAmount)
            put("room_type", roomType)
            put("open_box_gift_ids", openBoxGiftIds)
            put("is_package_gift", isPackageGift)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logRoomTextSent(roomId: Any?, roomName: Any?, messageValue: Any?, param4: Any?, roomMessagesJson: Any?) {
        StatisticUtils("ROOM_TEXT_SENT").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("message_value", messageValue)
            put("param4", param4)
            put("room_messages_json", roomMessagesJson)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSendGift(param1: Any?, param2: Any?, giftId: Any?, price: Any?, param5: Any?, sendGiftCount: Any?, toDouble: Any?, openBoxGiftIds: Any?, isPackageGift: Any?, prefixedGiftId: Any?, giftEntrance: Any?) {
        // Every key is put, even when empty, unlike logGiftSend, which leaves out box_gift_id and
        // gift_entrance unless v_2.e accepts them.
        StatisticUtils("SEND_GIFT").apply {
            put("param1", param1)
            put("param2", param2)
            put("gift_id", giftId)
            put("price", price)
            put("param5", param5)
            put("send_gift_count", sendGiftCount)
            put("to_double", toDouble)
            put("open_box_gift_ids", openBoxGiftIds)
            put("is_package_gift", isPackageGift)
            put("prefixed_gift_id", prefixedGiftId)
            put("gift_entrance", giftEntrance)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logShareRoom(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("SHARE_ROOM").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logShowOnlineTips(hostUid: Any?) {
        StatisticUtils("SHOW_ONLINE_TIPS").apply {
            put("host_uid", hostUid)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSkillAllShow() {
        StatisticUtils("SKILL_ALL_SHOW").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSkillFilterSelect(skillId: Any?, enTitle: Any?, enName: Any?) {
        StatisticUtils("SKILL_FILTER_SELECT").apply {
            put("skill_id", skillId)
            put("en_title", enTitle)
            put("en_name", enName)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSkillFullShow(param1: Any?, skillId: Any?, skillPrice: Any?, id: Any?, position: Any?, rankQueue: Any?, rankPosition: Any?, isActive: Any?, isKOL: Any?, icon1: Any?, frame: Any?) {
        // Unlike logTalentFullShow, this does not append to talentFullShowList.
        StatisticUtils("SKILL_FULL_SHOW").apply {
            put("param1", param1)
            put("skill_id", skillId)
            put("skill_price", skillPrice)
            put("id", id)
            put("position", position)
            put("rank_queue", rankQueue)
            put("rank_position", rankPosition)
            put("is_active", isActive)
            put("is_kol", isKOL)
            put("icon1", icon1)
            put("frame", frame)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSleepSwitch(param1: Any?, param2: Any?) {
        StatisticUtils("SLEEP_SWITCH").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logSpeakerSwitch(param1: Any?) {
        StatisticUtils("SPEAKER_SWITCH").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logStartVoiceRecordSuccess() {
        StatisticUtils("START_VOICE_RECORD_SUCCESS").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logStatisticsViewStay(nobleLevel: Any?, param2: Any?) {
        StatisticUtils("STATISTICS_VIEW_STAY").apply {
            put("noble_level", nobleLevel)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logStayDuration(showTime: Any?, param2: Any?) {
        StatisticUtils("STAY_DURATION").apply {
            put("show_time", showTime)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logStopVoiceRecordError(param1: Any?, param2: Any?) {
        StatisticUtils("STOP_VOICE_RECORD_ERROR").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTabShow(param1: Any?) {
        StatisticUtils("TAB_SHOW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentCoupleFullShow(friendUserInfo: Any?) {
        StatisticUtils("TALENT_COUPLE_FULL_SHOW").apply {
            put("friend_user_info", friendUserInfo)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentFullShowDetail(param1: Any?, skillId: Any? = null, skillPrice: Any? = null, userId: Any? = null, position: Any? = null, order: Any? = null, orderPosition: Any? = null, isOnline: Any? = null, isStar: Any? = null, nameplateId: Any? = null, frameId: Any? = null) {
        // Every parameter after the first defaults to null, so Java can call it with one to eleven
        // arguments. Like the skill variant, it does not touch talentFullShowList.
        StatisticUtils("TALENT_FULL_SHOW_DETAIL").apply {
            put("param1", param1)
            put("skill_id", skillId)
            put("skill_price", skillPrice)
            put("user_id", userId)
            put("position", position)
            put("order", order)
            put("order_position", orderPosition)
            put("is_online", isOnline)
            put("is_star", isStar)
            put("nameplate_id", nameplateId)
            put("frame_id", frameId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentGreetMassShow(typeCategory: Any?) {
        StatisticUtils("TALENT_GREET_MASS_SHOW").apply {
            put("type_category", typeCategory)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentGreetNewBeeShow(param1: Any?) {
        StatisticUtils("TALENT_GREET_NEW_BEE_SHOW").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentInfoShow(param1: Any?, source: Any?, param3: Any?, isGroup: Any?, widgetIcon: Any?, url: Any?, isNullOrEmpty: Any?, isNullOrEmpty2: Any?) {
        StatisticUtils("TALENT_INFO_SHOW").apply {
            put("param1", param1)
            put("source", source)
            put("param3", param3)
            put("is_group", isGroup)
            put("widget_icon", widgetIcon)
            put("url", url)
            put("is_null_or_empty", isNullOrEmpty)
            put("is_null_or_empty2", isNullOrEmpty2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logTalentShow(param1: Any?, userId: Any?, senderCountryName: Any?, callId: Any?, isSenderIsPlayer: Any?) {
        StatisticUtils("TALENT_SHOW").apply {
            put("param1", param1)
            put("user_id", userId)
            put("sender_country_name", senderCountryName)
            put("call_id", callId)
            put("is_sender_is_player", isSenderIsPlayer)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logUnblock(param1: Any?, param2: Any?) {
        StatisticUtils("UNBLOCK").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logUnblockClick(param1: Any?, id: Any?) {
        StatisticUtils("UNBLOCK_CLICK").apply {
            put("param1", param1)
            put("id", id)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logUnblockPlayer(param1: Any?, playerId: Any?) {
        StatisticUtils("UNBLOCK_PLAYER").apply {
            put("param1", param1)
            put("player_id", playerId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logUnblockUser(param1: Any?, targetId: Any?) {
        StatisticUtils("UNBLOCK_USER").apply {
            put("param1", param1)
            put("target_id", targetId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logUniversityVideoClickResult(courseId: Any?, param2: Any?) {
        StatisticUtils("UNIVERSITY_VIDEO_CLICK_RESULT").apply {
            put("course_id", courseId)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVideoRoomOpenTime(infoInto: Any? = null, timeCost: Any? = null, startLiveMode: Any? = null, sizeStr: Any? = null, domainUrl: Any? = null) {
        // Every parameter has a default, so Kotlin and Java callers can also call it with no
        // arguments.
        StatisticUtils("VIDEO_ROOM_OPEN_TIME").apply {
            put("info_into", infoInto)
            put("time_cost", timeCost)
            put("start_live_mode", startLiveMode)
            put("size_str", sizeStr)
            put("domain_url", domainUrl)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceCallEnd(userId: Any?, senderCountryName: Any?, callId: Any?, isSenderIsPlayer: Any?, param5: Any?, f: Any?, param7: Any?) {
        StatisticUtils("VOICE_CALL_END").apply {
            put("user_id", userId)
            put("sender_country_name", senderCountryName)
            put("call_id", callId)
            put("is_sender_is_player", isSenderIsPlayer)
            put("param5", param5)
            put("f", f)
            put("param7", param7)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceCallInCoupleClick(param1: Any?) {
        StatisticUtils("VOICE_CALL_IN_COUPLE_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceCallNoResponse(userId: Any?, senderCountryName: Any?, callId: Any?, isSenderIsPlayer: Any?) {
        StatisticUtils("VOICE_CALL_NO_RESPONSE").apply {
            put("user_id", userId)
            put("sender_country_name", senderCountryName)
            put("call_id", callId)
            put("is_sender_is_player", isSenderIsPlayer)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceCallRefuse(userId: Any?, senderCountryName: Any?, callId: Any?, isSenderIsPlayer: Any?, param5: Any?, f: Any?) {
        StatisticUtils("VOICE_CALL_REFUSE").apply {
            put("user_id", userId)
            put("sender_country_name", senderCountryName)
            put("call_id", callId)
            put("is_sender_is_player", isSenderIsPlayer)
            put("param5", param5)
            put("f", f)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceCallSuccess(userId: Any?, senderCountryName: Any?, callId: Any?, isSenderIsPlayer: Any?, f: Any?, param6: Any?) {
        StatisticUtils("VOICE_CALL_SUCCESS").apply {
            put("user_id", userId)
            put("sender_country_name", senderCountryName)
            put("call_id", callId)
            put("is_sender_is_player", isSenderIsPlayer)
            put("f", f)
            put("param6", param6)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logVoiceRoomListSource(param1: Any?) {
        StatisticUtils("VOICE_ROOM_LIST_SOURCE").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logWebError(description: Any?, errorCode: Any?, url: Any?) {
        // Uses description as its key, where logH5PageLoadError uses error_log.
        StatisticUtils("WEB_ERROR").apply {
            put("description", description)
            put("error_code", errorCode)
            put("url", url)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logWelcomePageEvent(param1: Any?) {
        StatisticUtils("WELCOME_PAGE_EVENT").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logWheatLocationClick(roomId: Any?, roomName: Any?, param3: Any?) {
        StatisticUtils("WHEAT_LOCATION_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logWheatPositionClick(roomId: Any?, roomName: Any?, param3: Any?, param4: Any?) {
        StatisticUtils("WHEAT_POSITION_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("param3", param3)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun onGetCode(param1: Any?) {
        StatisticUtils("ON_GET_CODE").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportEvent(param1: Any?, param2: Any?, id: Any?, param4: Any?, userId: Any?) {
        StatisticUtils("REPORT_EVENT").apply {
            put("param1", param1)
            put("param2", param2)
            put("id", id)
            put("param4", param4)
            put("user_id", userId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportGiftUpgradeShow(roomId: Any?, roomSource: Any?, param3: Any?) {
        StatisticUtils("REPORT_GIFT_UPGRADE_SHOW").apply {
            put("room_id", roomId)
            put("room_source", roomSource)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportInstantReplySwitch(isChecked: Any?) {
        StatisticUtils("REPORT_INSTANT_REPLY_SWITCH").apply {
            put("is_checked", isChecked)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportPlayerClick(streamId: Any?, connectId: Any?, param3: Any?, actFrom: Any?, param5: Any?) {
        StatisticUtils("REPORT_PLAYER_CLICK").apply {
            put("stream_id", streamId)
            put("connect_id", connectId)
            put("param3", param3)
            put("act_from", actFrom)
            put("param5", param5)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportPushPermission(scene: Any?, opened: Any?) {
        StatisticUtils("REPORT_PUSH_PERMISSION").apply {
            put("scene", scene)
            put("opened", opened)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportSleepStatus(param1: Any?, param2: Any?) {
        StatisticUtils("REPORT_SLEEP_STATUS").apply {
            put("param1", param1)
            put("param2", param2)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportSource(param1: Any?) {
        StatisticUtils("REPORT_SOURCE").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendChatroomTalentRecoTalentClick(userId: Any?, param2: Any?, param3: Any?) {
        StatisticUtils("SEND_CHATROOM_TALENT_RECO_TALENT_CLICK").apply {
            put("user_id", userId)
            put("param2", param2)
            put("param3", param3)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendChatroomTalentRefreshClick() {
        StatisticUtils("SEND_CHATROOM_TALENT_REFRESH_CLICK").apply {
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendGiftOrder(param1: Any?, param2: Any?, roomName: Any?, param4: Any?) {
        StatisticUtils("SEND_GIFT_ORDER").apply {
            put("param1", param1)
            put("param2", param2)
            put("room_name", roomName)
            put("param4", param4)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendRandomMiniWindowShow(source: Any?) {
        StatisticUtils("SEND_RANDOM_MINI_WINDOW_SHOW").apply {
            put("source", source)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendRatePopupClick(param1: Any?) {
        StatisticUtils("SEND_RATE_POPUP_CLICK").apply {
            put("param1", param1)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendRatePopupClose(isFromChat: Any?) {
        StatisticUtils("SEND_RATE_POPUP_CLOSE").apply {
            put("is_from_chat", isFromChat)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendRatePopupShow(isFromChat: Any? = null) {
        // The only parameter defaults to null, so a zero-argument call is possible.
        StatisticUtils("SEND_RATE_POPUP_SHOW").apply {
            put("is_from_chat", isFromChat)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendRateRatePopupClick(isFromChat: Any?) {
        StatisticUtils("SEND_RATE_RATE_POPUP_CLICK").apply {
            put("is_from_chat", isFromChat)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun talentInfoPageLeave(duration: Any?, playerId: Any?) {
        StatisticUtils("TALENT_INFO_PAGE_LEAVE").apply {
            put("duration", duration)
            put("player_id", playerId)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackGiftBannerClick(giftType: Any?) {
        StatisticUtils("TRACK_GIFT_BANNER_CLICK").apply {
            put("gift_type", giftType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackRoomPopClick(anchorRank: Any? = null, action: Any? = null, anchorRelation: Any? = null, anchorGender: Any? = null) {
        // All four parameters default to null and can be left out from the end.
        StatisticUtils("TRACK_ROOM_POP_CLICK").apply {
            put("anchor_rank", anchorRank)
            put("action", action)
            put("anchor_relation", anchorRelation)
            put("anchor_gender", anchorGender)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackRoomPopShow(type: Any?) {
        StatisticUtils("TRACK_ROOM_POP_SHOW").apply {
            put("type", type)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun voiceExitBlindboxScRequestFollow(roomId: Any?, roomStatus: Any?, param3: Any?, playerId: Any?) {
        StatisticUtils("VOICE_EXIT_BLINDBOX_SC_REQUEST_FOLLOW").apply {
            put("room_id", roomId)
            put("room_status", roomStatus)
            put("param3", param3)
            put("player_id", playerId)
            trackAll()
        }
    }

    /**
     * The talent shows recorded for the logged-in user (talentFullShowList).
     */
    @JvmField
    val talentShows: CopyOnWriteArrayList<TalentFullShow> = talentFullShowList

    /**
     * Returns the same list object, so a caller that adds through it changes talentFullShowList.
     */
    fun getTalentShows(): CopyOnWriteArrayList<TalentFullShow> = talentShows

    /**
     * A third name for the same list. All three fields refer to one CopyOnWriteArrayList, so a
     * write through any of them is seen through the others, and iteration works on a snapshot.
     */
    @JvmField
    val talentFullShows: CopyOnWriteArrayList<TalentFullShow> = talentFullShowList

    /**
     * A compile-time constant, so Java and Kotlin callers inline the text user_center.
     */
    const val SOURCE_USER_CENTER = "user_center"

    /**
     * A debug line of the attribution flow.
     */
    @JvmStatic
    fun d1(msg: String?) {
        // Logs under the tag LoggerUtils; a null message is written as the text null.
        LitaLogger.d("LoggerUtils", msg ?: "null")
    }

    /** The follow-host dialog shown in a room, as logChatroomChatFollowhostShow. */
    @JvmStatic
    fun B(roomId: String, roomName: String?, roomType: String, hostId: String) =
        logChatroomChatFollowhostShow(roomId, roomName.orEmpty(), roomType, hostId)

    /** A Facebook login's result ("success"/"failed") and user type ("new"/"old"). */
    @JvmStatic
    fun v0(result: String, userType: String) = logFacebookLogin(result, userType)

    /** A purchase the server acknowledged, as logPaySucceedBackend. */
    @JvmStatic
    fun v2(item: String?, currency: String?, value: Float?) =
        logPaySucceedBackend(item.orEmpty(), currency.orEmpty(), value ?: 0f)

    /**
     * The warn-level counterpart of d1, with the same tag and the same null handling.
     */
    @JvmStatic
    fun w(msg: String?) {
        LitaLogger.w("LoggerUtils", msg ?: "null")
    }

    @JvmStatic
    @JvmOverloads
    fun reportRequestError(errorCode: Any?, message: Any?) {
        // Raw error code and message, unconverted.
        StatisticUtils("REQUEST_ERROR").apply {
            put("error_code", errorCode)
            put("message", message)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logCvGuideGiftShow(roomId: Any?, source: Any?, roomType: Any?) {
        StatisticUtils("CV_GUIDE_GIFT_SHOW").apply {
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logFollowGuideClick(roomId: Any?, roomName: Any?, source: Any?, action: Any?) {
        StatisticUtils("FOLLOW_GUIDE_CLICK").apply {
            put("room_id", roomId)
            put("room_name", roomName)
            put("source", source)
            put("action", action)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftPanelOpen(from: Any?, roomId: Any?, source: Any?, roomType: Any?) {
        StatisticUtils("GIFT_PANEL_OPEN").apply {
            put("from", from)
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportGiftGuideShow(roomId: Any?, source: Any?, roomType: Any?, buyNewBeePack: Any?) {
        // The function is named for the gift guide, but the event it sends is
        // GIFT_GUIDE_BUBBLE_SHOW.
        StatisticUtils("GIFT_GUIDE_BUBBLE_SHOW").apply {
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            put("buy_new_bee_pack", buyNewBeePack)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logGiftIconClick(from: Any?, roomId: Any?, source: Any?, roomType: Any?) {
        // Uses the same four keys as logGiftPanelOpen under its own event name.
        StatisticUtils("GIFT_ICON_CLICK").apply {
            put("from", from)
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportImConnectFail(roomId: Any?, channel: Any?, reason: Any?) {
        // The channel and reason values are passed on as they are.
        StatisticUtils("IM_CONNECT_FAIL").apply {
            put("room_id", roomId)
            put("channel", channel)
            put("reason", reason)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logPersonRoomFollow(roomId: Any?, source: Any?, roomType: Any?) {
        StatisticUtils("PERSON_ROOM_FOLLOW").apply {
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportJoinClick(roomId: Any?, source: Any?, roomType: Any?, action: Any?) {
        StatisticUtils("JOIN_CLICK").apply {
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            put("action", action)
            trackAll()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportLoveGiftShow(roomId: Any?, source: Any?, roomType: Any?) {
        // Uses the same three keys as logCvGuideGiftShow and logPersonRoomFollow.
        StatisticUtils("LOVE_GIFT_SHOW").apply {
            put("room_id", roomId)
            put("source", source)
            put("room_type", roomType)
            trackAll()
        }
    }
}

/** The block click event of the profile page, as LoggerUtils.logBlockClick. */
fun logBlockClick(uid: String) = LoggerUtils.logBlockClick(uid)

/** The user report event, as LoggerUtils.logUserReport. */
fun logUserReport(reportUid: Long?, source: String) = LoggerUtils.logUserReport(reportUid, source)

/** The order request event, as LoggerUtils.logRequestOrder. */
fun logRequestOrder(source: String, playerId: String, skillId: String) =
    LoggerUtils.logRequestOrder(source, playerId, skillId)
