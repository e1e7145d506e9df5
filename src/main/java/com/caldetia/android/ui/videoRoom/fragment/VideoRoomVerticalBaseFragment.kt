/*
 * Shared base for portrait video room fragments. Subclasses supply the notification, stream, chat,
 * gift and combo-bubble views, and this class places chat and stream views, attaches the gift
 * player, adds the bottom child fragment once, and forwards room events to the global notification
 * banner. Tapping a banner starts the notified room through VideoRoomHelper and finishes the
 * current activity, unless the user is already in that room. The gift view is attached and
 * detached, and the observer added and removed, in matching lifecycle callbacks.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.videoRoom.view.VideoRoomChatView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.gift.VideoGiftView
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import app.room.event.RoomEvent
import app.room.event.RoomEventListener
import roomview.VideoRoomViewListener

abstract class VideoRoomVerticalBaseFragment : BaseVideoRoomFragment(), VideoRoomViewListener, RoomEventListener {

    abstract fun getGlobalNotificationView(): GlobalRoomNotificationView

    /**
     * May return null; in that case adding or clearing streams does nothing.
     */
    abstract fun getStreamLayout(): FrameLayout?

    abstract fun getChatLayout(): FrameLayout?

    abstract fun getLiveGiftView(): VideoGiftView

    abstract fun getGiftComboBubbleView(): LiveGiftComboBubbleView

    /**
     * Holds the bottom child fragment, whether it was restored by the child fragment manager or
     * created in onViewCreated.
     */
    var bottomFragment: VideoRoomBottomFragment? = null

    /**
     * Cleared when the gift player reports the end of playback.
     */
    var isVideoPlaying = false

    override fun addChatView(chatView: VideoRoomChatView?) {
        chatView?.let { getChatLayout()?.addView(it) }
    }

    override fun onRoomEvent(event: RoomEvent) {
        // Chat messages carry SVIP changes to the banner, and events with a field carry gift
        // broadcasts; all other events are ignored.
        if (event is RoomEvent.ChatMessageEvent) {
            getGlobalNotificationView().postSVipChange(event.svipChangeMessage)
        } else if (event is RoomEvent.ChatEventWithField) {
            getGlobalNotificationView().postGiftBroadcast(event.message)
        }
    }

    /**
     * Empties the chat container, not the stream container.
     */
    fun clearVideoLayout() {
        getChatLayout()?.removeAllViews()
    }

    fun clearStreamLayout() {
        getStreamLayout()?.removeAllViews()
    }

    override fun onDestroyView() {
        // The gift view is detached and the observer removed before super, while the views are
        // still valid.
        getLiveGiftView().detach()
        viewModel.removeObserver(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The gift player must be initialised before any gift event reaches it, so this runs
        // before addObserver.
        getLiveGiftView().attach(
            requireContext(),
            this,
            playerAction,
            PlayerMonitor()
        )

        // After recreation the child fragment manager restores the fragment, so it is looked up
        // first to avoid adding a second copy.
        bottomFragment = childFragmentManager.findFragmentById(R.id.videoBottomLayout) as? VideoRoomBottomFragment
        if (bottomFragment == null) {
            bottomFragment = VideoRoomBottomFragment()
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of it possibly not being restored.
            childFragmentManager
                .beginTransaction()
                .add(R.id.videoBottomLayout, bottomFragment!!)
                .commitAllowingStateLoss()
        }
        // Same as the landscape fragment: the end of the bubble animation is posted as
        // GiftBubbleShownEvent.
        getGiftComboBubbleView().onAnimationEnd = {
            viewModel.postEvent(RoomEvent.GiftBubbleShownEvent)
        }
        viewModel.addObserver(this)

        // notification view
        getGlobalNotificationView().run {
            // For example, a banner for room 42 while inRoomData has room 42 does nothing, and
            // with no current room data alreadyInRoom is false and room 42 is started.
            setOnClickSVipChangedListener { message ->
                message?.roomId?.toLong()?.let { roomId ->
                    val alreadyInRoom = viewModel.params.inRoomData?.roomId?.toLong()?.let {
                        it == roomId
                    } ?: false
                    if (!alreadyInRoom) {
                        VideoRoomHelper.instance.startVideoRoom(
                            requireContext(),
                            this@VideoRoomVerticalBaseFragment,
                            childFragmentManager,
                            roomId,
                            "notification",
                            null,
                            this@VideoRoomVerticalBaseFragment
                        )
                        // The new room is started first, then this activity finishes so only one
                        // room screen remains.
                        requireActivity().finish()
                    }
                }
            }
            setOnClickGiftNotificationListener { message ->
                message?.roomId?.toLong()?.let { roomId ->
                    val alreadyInRoom = viewModel.params.inRoomData?.roomId?.toLong()?.let {
                        it == roomId
                    } ?: false
                    // Unlike the SVIP banner, a gift banner also does nothing while
                    // viewModel.isBusy() is true.
                    if (!alreadyInRoom && !viewModel.isBusy()) {
                        VideoRoomHelper.instance.startVideoRoom(
                            requireContext(),
                            this@VideoRoomVerticalBaseFragment,
                            childFragmentManager,
                            roomId,
                            "notification",
                            null,
                            this@VideoRoomVerticalBaseFragment,
                            null
                        )
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-way placement as the landscape fragment, but without catching
     * exceptions.
     */
    override fun addStreamView(streamView: VideoRoomStreamView?) {
        streamView?.let {
            val parentView = getStreamLayout()
            parentView?.let { pView ->
                val parent = it.parent
                if (parent == null) {
                    pView.addView(it)
                } else if (parent != parentView && parent is ViewGroup) {
                    parent.removeView(it)
                    pView.addView(it)
                }
            }
        }
    }

    /**
     * Only the end of playback matters here: it clears the playing flag and notifies the room with
     * PlayerEndedEvent.
     */
    private val playerAction = object : IPlayerAction {
        override fun startAction() {}
        override fun endAction() {
            isVideoPlaying = false
            viewModel.postEvent(RoomEvent.PlayerEndedEvent)
        }

        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            videoScaleType: ScaleType
        ) {
            // ignore
        }
    }

    /**
     * Passed to attach to satisfy IMonitor; every report it receives is discarded.
     */
    class PlayerMonitor : IMonitor {
        override fun monitor(
            monitorSwitch: Boolean,
            playType: String,
            carrierId: Int,
            result: Int,
            errorInfo: String
        ) {
            // ignore
        }
    }
}
