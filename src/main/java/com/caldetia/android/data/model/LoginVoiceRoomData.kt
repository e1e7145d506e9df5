/*
 * Holds a voice room's data (seats, moderation flags, room config and theme) and answers UI
 * queries from it, returning a fixed fallback whenever a nested object or value is null. Most
 * getters read through config, themeInfo or themeStyleInfo. The themed button and background URLs
 * stay empty until refreshThemeStyleInfo has decoded the raw theme materials into their slots.
 * Seat queries filter mics by whether a seat is occupied and by the current user's id. The object
 * crosses component boundaries as a Parcelable, so writeToParcel and Creator.createFromParcel must
 * visit the same fields in the same order with the same null flags.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.widget.d1
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.c_2
import androidx.media3.common.f_2
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.ui.follow.FollowUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi maps the JSON key "mics" to mics and "ordersData" to voiceRoomOrder; the other properties
 * use their own names. The defaults on shutup, isFromMinimize, changeMic, showOnline and
 * coinOpenKey apply only when a caller leaves them out, because createFromParcel passes every
 * argument explicitly.
 */
data class LoginVoiceRoomData(
    var roomId: Long?,
    var roomName: String?,
    var roomNotice: String?,
    var roomPic: String?,
    var roomType: String?,
    var rtcToken: String?,
    var rtmToken: String?,
    var roomRole: String?,
    var roomBk: String?,
    var roomCover: String?,
    var shutup: Boolean? = false,
    var shutupEndTime: Long?,
    var shutupStartTime: Long?,
    var onlineTimer: Long?,
    var isFromMinimize: Boolean? = false,
    var tagName: String?,
    var warning: String?,
    var tagType: String?,
    var changeMic: Boolean? = false,
    var showOnline: Boolean? = false,
    @Json(name = "mics")
    var mics: List<VoiceRoomInfo>?,
    @Json(name = "ordersData") var voiceRoomOrder: VoiceRoomOrder?,
    var authConfig: AuthConfig?,
    var shareRoomConfig: ShareRoomConfig?,
    var shareSourceUid: Long?,
    var coinOpenKey: String? = "",
    var lotteryEnter: LotteryEnter?,
    var isShowLotteryDialog: Boolean?,
    var config: InRoomConfig?,
    var themeInfo: ThemeInfo?,


    var entrySign: String?,
    var lock: Boolean?,
    var isNewToGiftPack: Boolean?,
    var followId: Long?,
    var worshipKey: String?,
    var hasRecharged: Boolean?,
    var completedOrders: Int?,
    var themeStyleInfo: ThemeStyleInfo?,
    var hasLwDiscount: Boolean?,
    var level: String?,
    var levelIcon: String?,
    var chatBubble: ChatBubble?,
) : Parcelable {

    /**
     * Falls back to the chat_room_welcome4 resource when config is null, or when its welcomeText
     * is null or empty.
     */
    fun getWelcomeText(): String {
        // A plain let, not ?.let, runs even when the chain yields null, so TextUtils.isEmpty
        // receives that null and the default is chosen inside the block.
        return config?.welcomeText.let { welcomeText ->
            if (TextUtils.isEmpty(welcomeText)) {
                ResourceUtil.getString(R.string.chat_room_welcome4)
            } else {
                welcomeText
            }
        } ?: ResourceUtil.getString(R.string.chat_room_welcome4)
    }

    /**
     * Only the two welcome setters create a config when none exists. setQuickChatValue,
     * setRoomPassword, setCelebrationOpened, setFollowStatus and changeValuableUserTag do nothing
     * while config is null.
     */
    fun setWelcomeText(welcomeText: String) {
        if (config == null) {
            // The new InRoomConfig takes welcomeText as its first argument and fixed literals for
            // the rest. setWelcomeTextChat builds the same object but puts its text in the
            // eleventh argument.
            config = InRoomConfig(welcomeText, false, false, 500, 5, 10000, 100, null, null, null, null, null, "")
        } else {
            config?.welcomeText = welcomeText
        }
    }

    /**
     * A null config, or a null or empty welcomeTextChat, gives the chat_item_join_room string
     * formatted with roomName.
     */
    fun getWelcomeTextChat(): String {
        return config?.welcomeTextChat.let {
            if (it == null || it.isEmpty()) {
                getLitaString(R.string.chat_item_join_room, roomName)
            } else {
                it
            }
        }
    }

    fun setWelcomeTextChat(welcomeText: String) {
        if (config == null) {
            config = InRoomConfig(null, false, false, 500, 5, 10000, 100, null, null, null, welcomeText, null, "")
        } else {
            config?.welcomeTextChat = welcomeText
        }
    }

    /**
     * This getter and the five after it return the config value, or the fixed fallbacks 5, 0, 5,
     * 10000, 100 and 500 in turn when config is null.
     */
    fun getAdGuideSecond(): Int {
        return config?.adGuideSecond ?: 5
    }

    fun getCVGuideSecond(): Long {
        return config?.cvGuideSecond ?: 0
    }

    fun getsAutoClickTimes(): Int {
        return config?.getsAutoClickTimes() ?: 5
    }

    fun getsAutoClickBanTime(): Long {
        return config?.getsAutoClickBanTime() ?: 10000
    }

    fun getsMsgCount(): Int {
        return config?.getsMsgCount() ?: 100
    }

    fun getsAutoClickDuration(): Long {
        return config?.getsAutoClickDuration() ?: 500
    }

    /**
     * Returns an empty string, not null, when config or quickChat is missing.
     */
    fun getQuickChatValue(): String {
        return config?.quickChat ?: ""
    }

    fun setQuickChatValue(quickMessage: String) {
        config?.quickChat = quickMessage
    }

    /**
     * Unlike most getters here, this one passes null through to the caller.
     */
    fun getRoomPassword(): String? {
        return config?.password
    }

    fun setRoomPassword(password: String?) {
        config?.password = password
    }

    fun setOpenKTV(isOpen: Boolean) {
        themeInfo?.setOpenKTV(isOpen)
    }

    /**
     * KTV state is kept on themeInfo, and a null themeInfo counts as closed. This result decides
     * whether the themed seat and background URLs below apply.
     */
    fun isKTVOpened(): Boolean {
        return themeInfo?.isKTVOpened ?: false
    }


    fun getCelebrationBatchKey(): String {
        return config?.celebrationInfo?.batchKey ?: ""
    }

    /**
     * Hands the decision to v_2.e with the celebration batch key. A missing config,
     * celebrationInfo or key gives false without making that call.
     */
    fun isCelebrationOpened(): Boolean {
        val batchKey = config?.celebrationInfo?.batchKey
        return if (batchKey != null) {
            v_2.e(batchKey)
        } else {
            false
        }
    }

    fun setCelebrationOpened(batchKey: String) {
        config?.celebrationInfo?.batchKey = batchKey
    }

    /**
     * Returns 0 when followId is null.
     */
    fun getMyFollowId(): Long {
        return followId ?: 0
    }

    fun isLock(): Boolean {
        return lock ?: false
    }

    /**
     * Both follow checks report false when config is null.
     */
    fun isShowFollowRoom(): Boolean {
        return config?.isShowFollowRoom() ?: false
    }

    fun isFollowRoom(): Boolean {
        return config?.isFollowRoom() ?: false
    }

    fun setFollowStatus(isFollow: Boolean) {
        config?.follow = isFollow
    }

    /**
     * The first entry in mics is read as the host. Returns 0 when mics is null or empty.
     */
    fun getHostUId(): Long {
        return mics?.firstOrNull()?.userId ?: 0
    }

    /**
     * While a PK is running or KTV is open, both seat-image getters return an empty string instead
     * of the themed URL.
     */
    fun getEmptyMicBackgroundUrl(isPKing: Boolean): String {
        if (isPKing || isKTVOpened()) {
            return ""
        }

        return themeStyleInfo?.emptyMicBackground?.url ?: ""
    }

    fun getEmptyMicUrl(isPKing: Boolean): String {
        if (isPKing || isKTVOpened()) {
            return ""
        }

        return themeStyleInfo?.emptyMic?.url ?: ""
    }

    /**
     * Unlike the seat images, the background falls back to roomBk rather than blank. PK, KTV or an
     * empty themed URL all select roomBk, which may itself be null. For example, a themed url of
     * "" and a roomBk of "x" give "x".
     */
    fun getRoomBgUrl(isPKing: Boolean): String? {
        val roomBgUrl = themeStyleInfo?.roomBackground?.url
        return if (isPKing || isKTVOpened() || TextUtils.isEmpty(roomBgUrl)) {
            roomBk
        } else {
            roomBgUrl
        }
    }

    /**
     * The toolbar button getters read slots that only refreshThemeStyleInfo fills. Before it runs,
     * or when no material matched, they return an empty string.
     */
    fun getRightCornerMoreButton(): String {
        return themeStyleInfo?.rightCornerMoreButton?.url ?: ""
    }

    fun getBottomEmojiButton(): String {
        return themeStyleInfo?.bottomEmojiButton?.url ?: ""
    }

    fun getBottomMoreButton(): String {
        return themeStyleInfo?.bottomMoreButton?.url ?: ""
    }

    fun getBottomPrivateMessageButton(): String {
        return themeStyleInfo?.bottomPrivateMessageButton?.url ?: ""
    }

    fun getBottomFruitMachineButton(): String {
        return themeStyleInfo?.bottomFruitMachineButton?.url ?: ""
    }

    fun getBottomMuteSwitchButton(): String {
        return themeStyleInfo?.bottomMuteSwitchButton?.url ?: ""
    }

    /**
     * Reads the same mute-switch material as the getter above, but its url2 field.
     */
    fun getBottomMuteSwitchButton2(): String {
        return themeStyleInfo?.bottomMuteSwitchButton?.url2 ?: ""
    }

    /**
     * Decodes the JSON content of each raw material with Gson into a MaterialContent. It stores
     * the result in the themeStyleInfo slot that matches the material's type, which is the slot
     * the URL getters above read. Types that match none of the nine ThemeStyle entries are
     * ignored. When two materials share a type, the later one overwrites the earlier.
     */
    fun refreshThemeStyleInfo() {
        // Stops early when there is no themeStyleInfo, no materials list or an empty list, and
        // leaves the existing slots unchanged.
        this.themeStyleInfo ?: return
        val materials = themeStyleInfo?.materials ?: return
        if (materials.isEmpty()) return

        for (material in materials) {
            when {
                material.materialType == ThemeStyle.ROOM_BACKGROUND.materialType -> {
                    themeStyleInfo?.roomBackground = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.EMPTY_MIC.materialType -> {
                    themeStyleInfo?.emptyMic = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.EMPTY_MIC_BACKGROUND.materialType -> {
                    themeStyleInfo?.emptyMicBackground = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.UPPER_RIGHT_CORNER_MORE_BUTTON.materialType -> {
                    themeStyleInfo?.rightCornerMoreButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.BOTTOM_TOOLBAR_EMOTICON_BUTTON.materialType -> {
                    themeStyleInfo?.bottomEmojiButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.BOTTOM_TOOLBAR_MORE_BUTTON.materialType -> {
                    themeStyleInfo?.bottomMoreButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.BOTTOM_TOOLBAR_PRIVATE_MESSAGE_BUTTON.materialType -> {
                    themeStyleInfo?.bottomPrivateMessageButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.BOTTOM_TOOLBAR_FRUIT_MACHINE_BUTTON.materialType -> {
                    themeStyleInfo?.bottomFruitMachineButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
                material.materialType == ThemeStyle.BOTTOM_TOOLBAR_MUTE_SWITCH_BUTTON.materialType -> {
                    themeStyleInfo?.bottomMuteSwitchButton = GsonConverter.fromJson(material.materialContent, MaterialContent::class.java)
                }
            }
        }
    }

    /**
     * A null mics, or an index that is negative or out of range, gives 0 through getOrNull instead
     * of throwing.
     */
    fun getMicUidByIndex(index: Int): Long {
        mics ?: return 0

        return mics!!.getOrNull(index)?.userId ?: 0
    }

    /**
     * Collects seats whose has flag is true and whose user is not the current user. Returns null
     * when mics is null or empty, but an empty list when seats exist and none qualify. For
     * example, seats (user 7, occupied), (user 8, empty) and (current user, occupied) give only
     * the seat of user 7.
     */
    fun getOnlineUserList(): List<VoiceRoomInfo>? {
        mics ?: return null

        if (mics!!.isEmpty()) return null

        val onlineInfoList = arrayListOf<VoiceRoomInfo>()

        mics!!.forEach {
            // it?.has == true treats a null entry or a null has as an empty seat.
            if (it?.has == true && it.userId != CurrentUserHelper.getCurrentUserId()) {
                onlineInfoList.add(it)
            }
        }

        return onlineInfoList
    }

    /**
     * Uses the same filter and null rule as getOnlineUserList but returns only the user ids.
     */
    fun getOnlineUserIdList(): List<Long>? {
        mics ?: return null
        if (mics!!.isEmpty()) return null

        val list = arrayListOf<Long>()

        mics!!.forEach {
            if (it?.has == true && it.userId != CurrentUserHelper.getCurrentUserId()) {
                list.add(it.userId)
            }
        }

        return list
    }

    /**
     * Joins the same filtered ids with commas, and the isEmpty check keeps a comma from leading.
     * Ids 7 and 9 give "7,9". No qualifying seat gives an empty string, while a null or empty mics
     * gives null.
     */
    fun getStringOnlineUserIdList(): String? {
        mics ?: return null
        if (mics!!.isEmpty()) return null

        val builder = StringBuilder()

        mics!!.forEach {
            if (it?.has == true && it.userId != CurrentUserHelper.getCurrentUserId()) {
                if (builder.isEmpty()) builder.append(it.userId) else builder.append(",${it.userId}")
            }
        }

        return builder.toString()
    }


    fun changeValuableUserTag(newForUpgradePack: Boolean?) {
        config?.newForUpgradePack = newForUpgradePack
    }

    /**
     * Returns false when authConfig or its entrance is null.
     */
    fun isAuthConfigEntrance(): Boolean {
        return authConfig?.entrance ?: false
    }

    /**
     * Returns true only for a coinOpenKey that is neither null nor empty.
     */
    fun isOpenCrownRace(): Boolean {
        return !TextUtils.isEmpty(coinOpenKey)
    }

    /**
     * This check and those down to isValuableUserTag compare against true, so a null config or a
     * null flag reads as false.
     */
    fun isShowWeekWinner(): Boolean {
        return config != null && config!!.showWeekWinner == true
    }

    fun canLockRoom(): Boolean {
        return config?.canLockRoom() == true
    }

    fun isNewUserToGiftPack(): Boolean {
        return isNewToGiftPack == true
    }

    fun isHasLwDiscount(): Boolean {
        return hasLwDiscount == true
    }

    fun isValuableUserTag(): Boolean {
        return config != null && config!!.newForUpgradePack == true
    }

    /**
     * Writes fields in declaration order and must stay in step with createFromParcel. Adding,
     * removing or reordering a field on only one side shifts every later read. When null, a number
     * or Boolean is written as a single 0 int. Otherwise it goes through a helper call with a
     * leading 1, and the reader checks that flag before reading a value.
     */
    open override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A null roomId writes only 0, and the reader then skips readLong.
            roomId?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            // writeString accepts null by itself, so strings need no flag, and readString on the
            // reader side returns the null again.
            writeString(roomName)
            writeString(roomNotice)
            writeString(roomPic)
            writeString(roomType)
            writeString(rtcToken)
            writeString(rtmToken)
            writeString(roomRole)
            writeString(roomBk)
            writeString(roomCover)

            // For Booleans the reader expects the flag and then a second int. It reads 0 as false
            // and any other value as true.
            shutup?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            shutupEndTime?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            shutupStartTime?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            onlineTimer?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            isFromMinimize?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            writeString(tagName)
            writeString(warning)
            writeString(tagType)

            changeMic?.let {
                b_2.writeIntAndBoolean(out, 1, it)
            } ?: run {
                writeInt(0)
            }

            showOnline?.let {
                b_2.writeIntAndBoolean(out, 1, it)
            } ?: run {
                writeInt(0)
            }

            // Calls d1.d with the flag 1 and the list, then walks the iterator it returns and
            // writes each VoiceRoomInfo with that item's own writeToParcel.
            mics?.let {
                val iterator = d1.d(out, 1, it)
                while (iterator.hasNext()) {
                    (iterator.next() as VoiceRoomInfo).writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }

            // Nested Parcelables write an explicit 1 flag and then delegate to their own
            // writeToParcel, matching the CREATOR call on the reader side.
            voiceRoomOrder?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            authConfig?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            shareRoomConfig?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            shareSourceUid?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            writeString(coinOpenKey)

            lotteryEnter?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            isShowLotteryDialog?.let {
                b_2.writeIntAndBoolean(out, 1, it)
            } ?: run {
                writeInt(0)
            }

            config?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            themeInfo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            writeString(entrySign)

            lock?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            isNewToGiftPack?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            followId?.run {
                FollowUtils.writeIntAndLong(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            writeString(worshipKey)

            hasRecharged?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            // completedOrders is the only Int-valued field, so the reader pairs its flag with
            // readInt rather than readLong.
            completedOrders?.run {
                c_2.writeIntAndInt(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            themeStyleInfo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            hasLwDiscount?.run {
                b_2.writeIntAndBoolean(out, 1, this)
            } ?: run {
                writeInt(0)
            }

            writeString(level)
            writeString(levelIcon)

            // This is the last field written. A new field must be appended both here and at the
            // end of createFromParcel.
            chatBubble?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    /**
     * A value of 0 declares that the parcel carries no file descriptors.
     */
    open override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginVoiceRoomData> = Creator()
    }

    class Creator : Parcelable.Creator<LoginVoiceRoomData> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, not in
         * constructor order. This list is therefore the read order and must mirror writeToParcel
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel): LoginVoiceRoomData {
            return LoginVoiceRoomData(
                roomId = if (parcel.readInt() == 0) null else parcel.readLong(),
                roomName = parcel.readString(),
                roomNotice = parcel.readString(),
                roomPic = parcel.readString(),
                roomType = parcel.readString(),
                rtcToken = parcel.readString(),
                rtmToken = parcel.readString(),
                roomRole = parcel.readString(),
                roomBk = parcel.readString(),
                roomCover = parcel.readString(),
                shutup = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                shutupEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                shutupStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                onlineTimer = if (parcel.readInt() == 0) null else parcel.readLong(),
                isFromMinimize = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                tagName = parcel.readString(),
                warning = parcel.readString(),
                tagType = parcel.readString(),
                changeMic = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                showOnline = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                mics = if (parcel.readInt() == 0) null else {
                    // After the non-null flag comes the item count, which is also used to pre-size
                    // the list.
                    val readInt = parcel.readInt()
                    val list = ArrayList<VoiceRoomInfo>(readInt)
                    var i = 0
                    while (i != readInt) {
                        // The loop ends only when the value returned by f_2.readItem equals the
                        // count read above.
                        i = f_2.readItem(VoiceRoomInfo.CREATOR, parcel, list, i, 1)
                    }
                    list
                },
                voiceRoomOrder = if (parcel.readInt() == 0) null else VoiceRoomOrder.CREATOR.createFromParcel(parcel),
                authConfig = if (parcel.readInt() == 0) null else AuthConfig.CREATOR.createFromParcel(parcel),
                shareRoomConfig = if (parcel.readInt() == 0) null else parcelableCreator<ShareRoomConfig>().createFromParcel(parcel),
                shareSourceUid = if (parcel.readInt() == 0) null else parcel.readLong(),
                coinOpenKey = parcel.readString(),
                lotteryEnter = if (parcel.readInt() == 0) null else LotteryEnter.CREATOR.createFromParcel(parcel),
                isShowLotteryDialog = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                config = if (parcel.readInt() == 0) null else parcelableCreator<InRoomConfig>().createFromParcel(parcel),
                themeInfo = if (parcel.readInt() == 0) null else ThemeInfo.CREATOR.createFromParcel(parcel),
                entrySign = parcel.readString(),
                lock = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                isNewToGiftPack = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                followId = if (parcel.readInt() == 0) null else parcel.readLong(),
                worshipKey = parcel.readString(),
                hasRecharged = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                completedOrders = if (parcel.readInt() == 0) null else parcel.readInt(),
                themeStyleInfo = if (parcel.readInt() == 0) null else ThemeStyleInfo.CREATOR.createFromParcel(
                    parcel
                ),
                hasLwDiscount = if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                level = parcel.readString(),
                levelIcon = parcel.readString(),
                chatBubble = if (parcel.readInt() == 0) null else ChatBubble.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        /**
         * Returns an array of the requested size with every entry null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LoginVoiceRoomData>(size)
    }


}
