/*
 * Hosts the landscape layout of a video room. The room view callbacks hand in chat and stream
 * views, which are placed into their own frame containers, and the fragment shows or hides a
 * horizontal chat panel with its input row and emoji keyboard. viewBinding is set in onCreateView,
 * so every other member depends on that having run first. onViewCreated wires the clicks, the
 * emoji keyboard, the soft-keyboard listener and the view-model observer, and the matching
 * teardown happens in onDestroyView and onDestroy.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.databinding.FragmentVideoRoomHorizontalBinding
import com.caldetia.android.ui.advertising.FragmentClickListener
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.applyService.activity.MultiCallbackListener
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.videoRoom.view.VideoRoomChatView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.voiceRoom.ViewModel.EmojiCache
import app.room.event.RoomEvent
import app.room.event.RoomEventListener
import roomview.VideoRoomViewListener

class VideoRoomHorizontalFragment :
    BaseVideoRoomFragment(),
    VideoRoomViewListener,
    RoomEventListener {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentVideoRoomHorizontalBinding

    /**
     * Stays null until paramsLiveData first emits, then follows the latest room params.
     */
    var liveInRoomData: LiveInRoomData? = null

    var isChatShown = false

    private val gamingSessionHandler = com.facebook.gamingservices.a_2(this)

    override fun addChatView(chatView: VideoRoomChatView?) {
        // ViewGroup.addView throws if the view already has a parent, so a repeated add is
        // swallowed here and becomes a no-op.
        try {
            chatView?.let { viewBinding.chatLayout.addView(it) }
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onRoomEvent(event: RoomEvent) {
        // When the chat is closed elsewhere in the room, the horizontal chat panel is shown again.
        if (event == RoomEvent.ChatClosedEvent) {
            setChatVisible(true)
        }
    }

    fun setChatVisible(isVisible: Boolean) {
        viewBinding.layoutHorizontalChat.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            // Chat views are scrolled to the newest message on reveal, so messages that arrived
            // while the panel was gone are in view.
            viewBinding.chatLayout.children.forEach { child ->
                if (child is VideoRoomChatView) {
                    child.scrollToLatest(false, true)
                }
            }
        }
    }

    /**
     * Collapses the input row and emoji keyboard, clears any typed text and dismisses the soft
     * keyboard.
     */
    fun resetChatInput() {
        viewBinding.relativeLayout2.visibility = View.GONE
        viewBinding.emojiKeyBoardView.visibility = View.GONE
        viewBinding.editText.setText(null)
        KeyboardUtils.hideSoftInput(viewBinding.editText)
    }

    fun clearChatLayout() {
        viewBinding.chatLayout.removeAllViews()
    }

    fun clearStreamLayout() {
        viewBinding.streamLayout.removeAllViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater
        .inflate(
            R.layout.fragment_video_room_horizontal,
            container,
            false
        )
        .also {
            viewBinding = FragmentVideoRoomHorizontalBinding.bind(it)
        }

    override fun onDestroy() {
        // Undoes the registration made in onViewCreated; if the fragment no longer has an
        // activity, nothing is unregistered.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addObserver in onViewCreated so events stop reaching a destroyed view.
        viewModel.removeObserver(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment closes the chat panel and discards any pending input, so it
        // reappears empty.
        if (hidden) {
            setChatVisible(false)
            resetChatInput()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.imageView3.setOnClickListener(FragmentClickListener(this, 7))
        viewBinding.textView.setOnClickListener(ChatActionClickListener5(this, 10))
        viewBinding.relativeLayout2.setOnClickListener(SkillClickListener(this, 11))
        viewBinding.imageView1.setOnClickListener(DispatchClickListener(this, 10))
        viewBinding.layoutHorizontalChat.setOnClickListener(MultiActionClickListener(this, 15))
        viewBinding.emojiKeyBoardView.setContentPadding(dip(65))
        // load the emoji list for the keyboard
        EmojiCache.getInstance().loadEmojis(HorizontalListResultCallback(this), false)
        viewBinding.imageView2.setOnClickListener(DispatchClickListener2(this, 9))
        viewBinding.editText.setOnEditorActionListener(HorizontalChatEditorActionListener(this))
        viewBinding.emojiKeyBoardView.setOnItemClickedListener(MultiCallbackListener(this))

        // The soft-input listener is registered only when an activity is present at this point.
        activity?.let { KeyboardUtils.registerSoftInputChangedListener(it, gamingSessionHandler) }
        viewModel.addObserver(this)
        // Bound to viewLifecycleOwner, so the observation ends with the view rather than with the
        // fragment.
        viewModel.paramsLiveData.observe(this.viewLifecycleOwner) { roomParams ->
            this.liveInRoomData = roomParams.inRoomData
        }
        // Reports the end of the combo bubble animation to the room as GiftBubbleShownEvent.
        viewBinding.comboBubbleView.onAnimationEnd = {
            viewModel.postEvent(RoomEvent.GiftBubbleShownEvent)
        }
    }

    /**
     * There are three cases: a view with no parent is added, a view held by another ViewGroup is
     * moved here, and a view already in streamLayout is left alone. Exceptions are swallowed.
     */
    override fun addStreamView(streamView: VideoRoomStreamView?) {
        try {
            streamView?.let {
                val parentView = viewBinding.streamLayout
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
        } catch (e: Exception) {
            // ignore
        }
    }
}
