package app.room.event

import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.data.model.LiveRoomForbidMessage
import com.caldetia.android.data.model.LiveRoomWinWarnMessage
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.view.GiftBubble

/**
 * Closed set of room events; a `when` over it with no `else` branch must handle every subtype, so
 * adding a subtype forces each such `when` to be updated.
 */
sealed class RoomEvent {
    data class ShowUserInfoDialog(val userId: Long, val source: String) : RoomEvent()
    /**
     * Payload-free events are singletons, so equality is by identity and every dispatch shares one
     * instance.
     */
    object OnAnchorReturn : RoomEvent()
    object ShowShareDialog : RoomEvent()
    object LiveResumed : RoomEvent()
    object MinimizeRoom : RoomEvent()
    object MuteLiveAudio : RoomEvent()
    object ShowMoreDialog : RoomEvent()

    /**
     * A null defaultSelectedGiftInfo means no gift is preselected when the panel opens.
     */
    data class ShowGiftDialog(val isHorizontal: Boolean, val defaultSelectedGiftInfo: DefaultSelectedGiftInfo?) : RoomEvent()
    data class ShowBottomToolDialog(val isHost: Boolean) : RoomEvent()
    object OnAnchorLeave : RoomEvent()
    data class ShowClarityDialog(val isHorizontal: Boolean) : RoomEvent()
    object ShowInviteDialog : RoomEvent()
    data class ShowLiveEndDialog(val liveRoomEndMessage: LiveRoomEndMessage) : RoomEvent()
    data class ShowWinWarnDialog(val liveRoomWinWarnMessage: LiveRoomWinWarnMessage) : RoomEvent()
    data class ShowForbidDialog(val liveRoomForbidMessage: LiveRoomForbidMessage) : RoomEvent()
    data class OnReceiveGift(val gift: Gift) : RoomEvent()
    data class OnReceiveBoxGift(val giftMessageV2: GiftMessageV2) : RoomEvent()
    data class OnReceiveGiftBubble(val giftBubble: GiftBubble) : RoomEvent()
    object OnRoomInfoUpdated : RoomEvent()
    object RefreshRoom : RoomEvent()
    data class ShowWebDialog(val url: String) : RoomEvent()
    object ShowLevelDialog : RoomEvent()
    object ShowAudienceDialog : RoomEvent()
    object ShowInputDialog : RoomEvent()
    /**
     * Carries the target state: true mutes video, false restores it, so handling the same event
     * twice leaves the same result.
     */
    data class MuteLiveVideo(val isMuteVideo: Boolean) : RoomEvent()
    data class SVipChangeMessageEvent(val svipChangeMessage: SVipChangeMessage) : RoomEvent()
    object ShareRoom : RoomEvent()
    object CloseLiveRoom : RoomEvent()
    data class LiveInterrupted(val content: String) : RoomEvent()
    data class GiftNotificationMessageEvent(val message: VoiceRoomGlobalGiftMessage) : RoomEvent()
    data class ShowBaiShunGame(val baiShunGetConfig: BaiShunGetConfig) : RoomEvent()
    /**
     * A null height leaves the dialog height to the receiver; isTopDrag is always given
     * explicitly.
     */
    data class ShowCustomWebDialog(val url: String, val height: Int?, val isTopDrag: Boolean) : RoomEvent()
}
