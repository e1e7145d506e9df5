/*
 * Shows a video room's chat as a vertical list fed by EventBus messages for the current room, with
 * a tab-like switch between every shown message and only type 8 messages. Incoming messages are
 * stored in two backing lists, and only those matching the active mode are pushed to the adapter.
 * The list either jumps to the newest item or, when the user has scrolled up, keeps its place and
 * shows a new-message hint. The view is its own lifecycle owner so it can observe the activity
 * view model's switch state, and it listens to the bus only while attached to a window.
 */
package com.caldetia.android.ui.videoRoom.view

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.BaiShunAwardMessage
import com.caldetia.android.databinding.ViewVideoRoomChatBinding
import com.caldetia.android.event.LiveRoomClearChatEvent
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.vallavan.action.ActionUtils
import app.room.event.RoomEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoRoomChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver, LifecycleOwner {

    var viewBinding: ViewVideoRoomChatBinding =
        ViewVideoRoomChatBinding.inflate(LayoutInflater.from(context), this, true)

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Every accepted message in arrival order; type 8 messages also go into highlightMessages, so
     * the two lists share those items.
     */
    private val allMessages = ArrayList<ChannelMessage>()
    private val highlightMessages = ArrayList<ChannelMessage>()
    /**
     * True while the adapter shows allMessages; it decides whether a new non-type-8 message is
     * added to the adapter.
     */
    private var showingAll = true

    private val messageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoRoomMessageAdapter()
    }

    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    private val roomId: Long

    /**
     * Mirrors the view model's switch state; while true, new messages always scroll to the bottom
     * even if the user has scrolled up.
     */
    private var mute = false

    init {
        viewBinding.messageList.apply {
            layoutManager = this@VideoRoomChatView.layoutManager
            adapter = messageAdapter
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration(exceptLast = 6.dip(), orientation = RecyclerView.VERTICAL))
        }
        messageAdapter.listener = object : VideoRoomMessageAdapter.MessageActionListener {
            override fun onLinkClick(action: String) {
                try {
                    ActionUtils.doActionByJson(context, action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNameClick(message: ChannelMessage) {
                // The user info dialog is only requested in portrait; taps in landscape do
                // nothing.
                if (ScreenUtils.isPortrait()) {
                    getActivityViewModel()?.postEvent(
                        RoomEvent.ShowUserInfoDialog(
                            message.senderId.toLong(),
                            "chat"
                        )
                    )
                }
            }

            override fun onBoxGiftClick(message: ChannelMessage) {
                val switches = VoiceRoomStateHolder.getInstance().switches ?: return
                val jackpotDimension = switches.jackpotDimension
                val jackpotUrl = switches.jackpotUrl
                if (TextUtils.isEmpty(jackpotUrl)) {
                    return
                }
                val params = "&entrance_source=live_room_chat"
                val url = UrlUtils.getAppendUriWidthParams(jackpotUrl, params)
                url?.let {
                    if (jackpotDimension == null) {
                        getActivityViewModel()?.postEvent(RoomEvent.ShowWebDialog(it))
                    } else {
                        // A missing height or width becomes 0, which leaves the size null and lets
                        // the dialog use its own default.
                        val jackHeight = jackpotDimension.height ?: 0f
                        val jackWidth = jackpotDimension.width ?: 0f
                        var width: Int? = null
                        if (jackHeight > 0 && jackWidth > 0) {
                            // Example: height 600, width 400 and screen width 1080 give 600 / 400
                            // * 1080 = 1620, the value sent with the dialog event.
                            width = (jackHeight / jackWidth * WindowUtil.getScreenWidth()).toInt()
                        }
                        getActivityViewModel()?.postEvent(RoomEvent.ShowCustomWebDialog(it, width, jackpotDimension.isTopDrag))
                    }
                }
            }

            override fun onBaiShunAwardClick(baiShunAwardMessage: BaiShunAwardMessage) {
                getActivityViewModel()?.getBaiShunConfig(baiShunAwardMessage.getBaiShunGetConfigBody())
            }

            override fun onJackpotClick(message: ChannelMessage) {
                // Ignored in landscape
                if (Utils.getApp().resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    getActivityViewModel()?.let {
                        val currentRoom = it.params?.inRoomData
                        val urlV2 = currentRoom?.extend?.lotteryEnter?.urlV2
                        urlV2?.let { url ->
                            getActivityViewModel()?.postEvent(RoomEvent.ShowWebDialog(url))
                        }
                    }
                }
            }
        }
        viewBinding.tvNewMessage.setOnClickListener {
            scrollToLatest()
            viewBinding.tvNewMessage.visibility = View.GONE
        }

        viewBinding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hide the new-message hint once the last item is visible
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findLastVisibleItemPosition returns -1 on an empty list, and itemCount - 1
                    // is then also -1, so the hint is hidden in that case too.
                    val position = layoutManager.findLastVisibleItemPosition()
                    val countItems = layoutManager.itemCount - 1
                    if (position >= countItems) {
                        viewBinding.tvNewMessage.visibility = View.GONE
                    }
                }
            }
        })

        // Read once at construction; without a VideoRoomActivity context this is 0, and messages
        // must carry the same id to be shown.
        roomId = getActivityViewModel()?.params?.inRoomData?.roomId ?: 0
        messageAdapter.darkMode = getActivityViewModel()?.isCameraLive() == true
        // The observer is tied to this view's own registry, so updates arrive only after onResume
        // moves it to RESUMED.
        getActivityViewModel()?.switchState?.observe(this) {
            mute = it ?: false
        }
        // Posted because the list has not been laid out yet during construction.
        scrollToLatest(postToView = true)
    }

    private fun getActivityViewModel(): VideoRoomViewModel? {
        // Null for any other context, which turns every view model call in this class into a
        // no-op.
        return if (context is VideoRoomActivity) (context as VideoRoomActivity).viewModel else null
    }

    /**
     * With postToView the jump runs once after the next layout pass; otherwise it runs at once and
     * again 200 ms later, non-smooth, to the item that is last by then. An empty adapter gives
     * position -1, and any exception from the scroll calls is swallowed.
     */
    fun scrollToLatest(
        smooth: Boolean = false,
        postToView: Boolean = false
    ) {
        try {
            if (postToView) {
                viewBinding.root.post {
                    if (smooth) {
                        viewBinding.messageList.smoothScrollToPosition(messageAdapter.itemCount - 1)
                    } else {
                        viewBinding.messageList.scrollToPosition(messageAdapter.itemCount - 1)
                    }
                }
            } else {
                if (smooth) {
                    viewBinding.messageList.smoothScrollToPosition(messageAdapter.itemCount - 1)
                } else {
                    viewBinding.messageList.scrollToPosition(messageAdapter.itemCount - 1)
                }
                viewBinding.root.postDelayed({
                    viewBinding.messageList.scrollToPosition(messageAdapter.itemCount - 1)
                }, 200L)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the adapter content with the full backing list, jumps to the end and hides the hint
     * since the user now sees the newest item.
     */
    fun showAllMessages() {
        showingAll = true
        messageAdapter.setData(allMessages)
        scrollToLatest(postToView = false)
        viewBinding.tvNewMessage.setVisible(false)
    }

    /**
     * Same as showAllMessages but with the type 8 list only; later messages of other types are
     * stored but not added while this mode is active.
     */
    fun showHighlightMessages() {
        showingAll = false
        messageAdapter.setData(highlightMessages)
        scrollToLatest(postToView = false)
        viewBinding.tvNewMessage.setVisible(false)
    }

    /**
     * The isRegistered guard is needed because EventBus throws when the same subscriber is
     * registered twice, which could happen on a repeated attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only onResume and onDestroy move the registry; the other callbacks leave it unchanged.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // LifecycleRegistry does not accept a move from INITIALIZED straight to DESTROYED, so a
        // view that never reached onResume stays INITIALIZED.
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) {
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLiveRoomClearChatEvent(liveRoomClearChatEvent: LiveRoomClearChatEvent?) {
        liveRoomClearChatEvent?.let {
            // Events with no room id or another room's id are ignored.
            if (it.roomId != null && it.roomId == roomId) {
                // The adapter and both backing lists are cleared, so switching tabs does not bring
                // the old messages back.
                messageAdapter.clear()
                allMessages.clear()
                highlightMessages.clear()
                // A full refresh is used because the adapter content was emptied in one step.
                messageAdapter.notifyDataSetChanged()
                viewBinding.tvNewMessage.setVisible(false)
                AppToast.showOnAnyThread(getLitaString(R.string.live_clear_chat_success))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChannelMessage(channelMessage: ChannelMessage?) {
        val type = channelMessage?.type
        // Messages for other rooms return before any storage; a null message has a null type and
        // falls through the type check.
        channelMessage?.let { if (it.roomId != roomId) return }
        // Only these message types are shown in the chat
        if (type == 1
            || type == 3
            || type == 14
            || type == 8
            || type == 19
            || type == 4
            || type == 17
            || type == 10
            || type == 13
            || type == 31
            || type == 24) {
            // The message is stored even when it is not displayed in the current mode, so
            // switching modes later shows it.
            channelMessage?.let {
                allMessages.add(it)
                // Type 8 messages are also kept for the highlight list
                if (it.type == 8) {
                    highlightMessages.add(it)
                }
                // Compares against the adapter's item count, not allMessages. Example: with 20
                // items, a last visible position of 15 is below 17, so the view keeps its place
                // and shows the hint; at 17 or later it follows the new message to the bottom.
                if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 3 && !mute) {
                    // Scrolled away from the bottom: keep the position and show the hint
                    if (showingAll || it.type == 8) {
                        messageAdapter.add(it, needToScroll = true)
                        viewBinding.tvNewMessage.setVisible(true)
                    }
                } else {
                    // Near the bottom, or muted: the message is added and the list jumps to it, so
                    // the hint is cleared.
                    if (showingAll || it.type == 8) {
                        messageAdapter.add(it, needToScroll = true)
                        scrollToLatest(postToView = false)
                        viewBinding.tvNewMessage.setVisible(false)
                    }
                }
            }
        }
    }
}
