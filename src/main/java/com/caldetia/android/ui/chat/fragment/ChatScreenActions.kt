package com.caldetia.android.ui.chat.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.LitaTeamData
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.moment.view.RoomShareItemView
import com.caldetia.android.ui.moment.view.StoreMarketClickListener
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.wallet.TopUpActivity
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import loading.LoadingController

/**
 * What the message views hand on (ChatActionHandler), answered alike by the three chat screens:
 * ChatHomeFragment, MiniChatHomeFragment and UserServerMiniChatHomeFragment. Each screen gives
 * itself, its player detail and voice player, its gift panel and its team-message action, and
 * sends a tapped reply its own way (onMentionClick).
 */
interface ChatScreenActions : ChatActionHandler, LoadingController {
    val screen: Fragment
    val playerDetail: PlayerDetail?
    val playVoiceHelper: PlayVoiceHelper

    fun showGiftDialog()

    /** A team message's action (its JSON parameter) opens the moment it points to. */
    fun openTeamAction(param: String)

    /** The local gift reminder's "recharge" link opens the top-up screen. */
    override fun onDismiss() {
        TopUpActivity.TopUpLauncher.start(screen.requireActivity(), "chat_page")
    }

    /** A message this version cannot show offers the app's store page to update. */
    override fun onRetry() {
        StoreMarketClickListener().onClick(screen.requireView())
    }

    override fun getSelectedUrls(): List<String> = emptyList()

    override fun onUserClick(userId: Long?, roomId: Long) {
        if (roomId > 0) {
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(screen.requireContext(), screen.viewLifecycleOwner,
                screen.childFragmentManager, roomId, "chat_page", loadingListener = this, followId = userId ?: 0L)
        } else if (userId != null) {
            ActivityUtil.startUserDetailActivity(screen.requireContext(), userId, "chat_page", false)
        }
    }

    override fun onLinkClick(url: String?) {
        if (!url.isNullOrEmpty()) ActionUtils.doActionByJson(screen.requireContext(), url, "chat_page")
    }

    override fun onPuzzleClick(puzzle: SharePuzzle) {
        puzzle.puzzleUrl?.let { LargerImageActivity.startWithUrl(screen.requireContext(), it) }
    }

    /** A long press copies the message text. */
    override fun onItemLongClick(item: ChatMessageItem) {
        val clipboard = screen.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", item.content))
    }

    override fun onMessageLongPress(item: ChatMessageItem) {
        onItemLongClick(item)
    }

    override fun onTeamClick(team: LitaTeamData) {
        team.detail?.let { openTeamAction(it) }
    }

    override fun onTeamAction(teamId: Long, item: ChatMessageItem) {
        item.data?.let { openTeamAction(it) }
    }

    /**
     * A tap on a message's content: a voice message (1020) plays, or stops when it is the one
     * playing; an image message opens its picture.
     */
    override fun onImageClick(item: ChatMessageItem) {
        if (item.voiceChatType == 1020) {
            if (playVoiceHelper.tag == item.messageID) {
                playVoiceHelper.reset()
            } else {
                playVoiceHelper.play(item.getBodyObject(VoiceBean::class.java)?.voiceUrl, null, item.messageID)
            }
            return
        }
        item.getBodyObject(ImageBean::class.java)?.imageUrl?.let { LargerImageActivity.startWithUrl(screen.requireContext(), it) }
    }

    override fun onLaunchUserDetail(item: ChatMessageItem) {
        ActivityUtil.startUserDetailActivity(screen.requireContext(), item.senderUserId, "chat_page", false)
    }

    override fun onGiftSummaryClick(item: ChatMessageItem) {
        showGiftDialog()
    }

    override fun joinShareRoom(shareRoomItem: ShareRoomItem, roomShareItemView: RoomShareItemView, userId: Long?, index: Long?) {
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(screen.requireContext(), screen.viewLifecycleOwner,
            screen.childFragmentManager, shareRoomItem.roomId ?: return, "chat_share", userId, this)
    }

    override fun onLiveRoomShareClick(liveRoomShareMessage: LiveRoomShareMessage?, liveRoomId: Long?) {
        if (liveRoomId != null) onUserClick(null, liveRoomId)
    }

    override fun onGiftClick(item: ChatMessageItem, giftMessage: GiftMessage?, giftMessageV2: GiftMessageV2?) {
        showGiftDialog()
    }

    override fun onKolMessageClick(kolMsg: KOLMessage, item: ChatMessageItem, isSend: Boolean) {
        if (!isSend) KOLOrderDialog.Launcher.show(screen.childFragmentManager, playerDetail, MakeOrderSource.CONVO_KOL)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPrivateShareClick(privateShare: PrivateShareMessage?) {
        privateShare?.action?.let { ActionUtils.doAction(screen.requireContext(), it as ActionBean<Any>) }
    }
}
