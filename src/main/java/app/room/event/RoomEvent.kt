/*
 * Defines the closed set of events that room screens post and listeners receive through
 * RoomEventListener. Objects carry no data and are single shared instances, while data classes
 * carry payloads and compare by value. Open and sealed classes serve as base names, so one `is`
 * check in a handler matches several posted subtypes. An exhaustive `when` over RoomEvent without
 * an else branch must handle every direct subclass.
 */
package app.room.event

import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.data.model.LiveRoomForbidMessage
import com.caldetia.android.data.model.LiveRoomInterruptedMessage
import com.caldetia.android.data.model.LiveRoomWinWarnMessage
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.view.GiftBubble

sealed class RoomEvent {
    data class ShowUserInfoDialog(val userId: Long, val source: String) : RoomEvent()
    object OnAnchorReturn : RoomEvent()
    object ShowShareDialog : RoomEvent()
    object LiveResumed : RoomEvent()
    /**
     * Only HideList, declared below, extends this, so a handler checking for MinimizeRoom also
     * reacts to that object.
     */
    sealed class MinimizeRoom : RoomEvent()
    object MuteLiveAudio : RoomEvent()
    object ShowMoreDialog : RoomEvent()

    data class ShowGiftDialog(val isHorizontal: Boolean, val defaultSelectedGiftInfo: DefaultSelectedGiftInfo?) : RoomEvent()
    data class ShowBottomToolDialog(val isHost: Boolean) : RoomEvent()
    object OnAnchorLeave : RoomEvent()
    data class ShowClarityDialog(val isHorizontal: Boolean) : RoomEvent()
    object ShowInviteDialog : RoomEvent()
    /**
     * Passes its message up to LiveEnded, so endMessage and liveRoomEndMessage are the same object
     * and any `is LiveEnded` check also matches this event; equals and hashCode use only
     * liveRoomEndMessage.
     */
    data class ShowLiveEndDialog(val liveRoomEndMessage: LiveRoomEndMessage) : LiveEnded(liveRoomEndMessage)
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
     * This is not a data class, so two instances with the same flag are unequal because equality
     * falls back to identity; OnMuteVideo below is also matched by `is MuteLiveVideo`.
     */
    open class MuteLiveVideo(val isMuteVideo: Boolean) : RoomEvent()
    /**
     * It carries the same message type as ChatMessageEvent but does not extend it, so a
     * ChatMessageEvent handler does not hear it.
     */
    data class SVipChangeMessageEvent(val svipChangeMessage: SVipChangeMessage) : RoomEvent()
    sealed class ShareRoom : RoomEvent()
    object CloseLiveRoom : RoomEvent()
    open class LiveInterrupted(val content: String) : RoomEvent()
    /**
     * Likewise outside ChatEventWithField; only OnReceiveGlobalGift reaches a handler for that
     * base.
     */
    data class GiftNotificationMessageEvent(val message: VoiceRoomGlobalGiftMessage) : RoomEvent()
    data class ShowBaiShunGame(val baiShunGetConfig: BaiShunGetConfig) : RoomEvent()
    /**
     * height is nullable, so a receiver must cope with no height as well as a given one.
     */
    data class ShowCustomWebDialog(val url: String, val height: Int?, val isTopDrag: Boolean) : RoomEvent()

    /*
     * The room's screens post and handle some events under more than one name. A name that a
     * screen posts extends the one that the event fragment or a view handles, so the handler hears
     * it: e.g. the host's close button posts CloseRoom, which is a ShowCloseLiveDialog.
     */
    open class LiveEnded(val endMessage: LiveRoomEndMessage) : RoomEvent()
    class OnMuteVideo(isMuteVideo: Boolean) : MuteLiveVideo(isMuteVideo)
    class ShowInterruptedTip(content: String) : LiveInterrupted(content)
    open class ChatMessageEvent(val svipChangeMessage: SVipChangeMessage) : RoomEvent()
    class OnSVipChange(svipChangeMessage: SVipChangeMessage) : ChatMessageEvent(svipChangeMessage)
    open class ChatEventWithField(val message: VoiceRoomGlobalGiftMessage) : RoomEvent()
    class OnReceiveGlobalGift(message: VoiceRoomGlobalGiftMessage) : ChatEventWithField(message)
    /**
     * Both CloseRoom and HostBackPressed extend this, so one handler for ShowCloseLiveDialog
     * serves both objects.
     */
    sealed class ShowCloseLiveDialog : RoomEvent()
    object CloseRoom : ShowCloseLiveDialog()
    object HostBackPressed : ShowCloseLiveDialog()
    sealed class ShowOnlineUserDialog : RoomEvent()
    object ShowOnlineUsers : ShowOnlineUserDialog()
    sealed class ShowAnnouncementDialog : RoomEvent()
    object ShowRoomNotice : ShowAnnouncementDialog()
    /**
     * EnterSuccess is the only subtype declared here, and each of the next three sealed bases
     * likewise has a single object.
     */
    sealed class HideLoading : RoomEvent()
    object EnterSuccess : HideLoading()
    sealed class ShowNextGiftBubble : RoomEvent()
    object GiftBubbleShownEvent : ShowNextGiftBubble()
    sealed class ShowNextPendingGift : RoomEvent()
    object PlayerEndedEvent : ShowNextPendingGift()
    sealed class HideSystemBars : RoomEvent()
    object LandscapeFullScreen : HideSystemBars()
    data class ShowNoticeDialog(val notice: LiveRoomInterruptedMessage) : RoomEvent()
    object FollowAnchor : RoomEvent()
    sealed class ExitRoom : RoomEvent()
    /**
     * FinishPage and the objects up to ChatClosedEvent extend RoomEvent directly, so no alias base
     * catches them.
     */
    object FinishPage : RoomEvent()
    object KickedOut : RoomEvent()
    object NetDisconnectedTimeOut : RoomEvent()
    object VideoAreaClicked : RoomEvent()
    object ShowOverlay : RoomEvent()
    object HideOverlay : RoomEvent()
    object RoomDataUpdated : RoomEvent()
    object RoomDataRefresh : RoomEvent()
    object ChatClosedEvent : RoomEvent()
    // The live room's more menu posts these for its share, minimize and exit (MoreMenuPopWindow's actions 1, 2, 3).
    object Report : ShareRoom()
    object HideList : MinimizeRoom()
    object ClearScreen : ExitRoom()
    object ShowAll : RoomEvent()
}
