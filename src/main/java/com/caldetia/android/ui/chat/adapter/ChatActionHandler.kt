/*
 * Declares the callbacks a chat screen implements so that message rows and their click listeners
 * can report taps, long presses and share actions without knowing the screen. Listeners in this
 * package call onPuzzleClick, onImageClick, onGiftClick, onGiftSummaryClick and joinShareRoom,
 * passing on what they hold at click time.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.LitaTeamData
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.ui.moment.view.RoomShareItemView

interface ChatActionHandler {
    fun onDismiss()
    fun onRetry()
    /**
     * This is the only member that returns data to the caller rather than reporting an event.
     */
    fun getSelectedUrls(): List<String>
    fun onUserClick(userId: Long?, roomId: Long)
    fun onLinkClick(url: String?)
    fun onMentionClick(name: String)
    fun onPuzzleClick(puzzle: SharePuzzle)
    fun onItemLongClick(item: ChatMessageItem)
    fun onMessageLongPress(item: ChatMessageItem)
    fun onTeamClick(team: LitaTeamData)
    fun onTeamAction(teamId: Long, item: ChatMessageItem)
    fun onImageClick(item: ChatMessageItem)
    fun onGiftSummaryClick(item: ChatMessageItem)
    /** A tap on the other user's avatar in a message row. */
    fun onLaunchUserDetail(item: ChatMessageItem)
    /**
     * ShareRoomClickListener2 calls this with the holder's roomShareItemView, the sender's user id
     * and an index of 0.
     */
    fun joinShareRoom(shareRoomItem: ShareRoomItem, roomShareItemView: RoomShareItemView, userId: Long?, index: Long?)
    fun onLiveRoomShareClick(liveRoomShareMessage: LiveRoomShareMessage?, liveRoomId: Long?)
    /**
     * Either gift object may be null; the gift listeners pass whatever their shared refs hold when
     * the tap happens.
     */
    fun onGiftClick(item: ChatMessageItem, giftMessage: GiftMessage?, giftMessageV2: GiftMessageV2?)
    fun onKolMessageClick(kolMsg: KOLMessage, item: ChatMessageItem, isSend: Boolean)
    fun onPrivateShareClick(privateShare: PrivateShareMessage?)
}
