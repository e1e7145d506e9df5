/*
 * Hosts a video room and rearranges it when the device rotates. onViewCreated creates one chat
 * view, plus a stream view when the room is not camera-live, and adds a
 * VideoRoomVerticalContainerFragment into frameLayout. attachViews hands those same views to
 * whichever child is showing, so a rotation moves them between the vertical container and a
 * VideoRoomHorizontalFragment created on the first landscape change. Room events reach handleEvent
 * while the viewModel observer is registered. Gifts go to the vertical container at once, or wait
 * in pendingGifts while its child reports a video playing.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.FragmentUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.databinding.FragmentVideoRoomBinding
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.view.VideoRoomChatView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.room.event.RoomEvent
import app.room.event.RoomEventListener
import roomview.VideoRoomViewListener

abstract class VideoRoomFragment : BaseVideoRoomFragment(), RoomEventListener {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Set by onCreateView; getViewBinding throws if it is read before then.
     */
    private lateinit var viewBinding: FragmentVideoRoomBinding
    /**
     * JvmName renames the generated getter so that, on the JVM, it does not clash with the
     * explicit getVerticalContainerFragment function below, which has the same signature.
     */
    @get:JvmName("getVerticalContainerFragmentValue")
    lateinit var verticalContainerFragment: VideoRoomVerticalContainerFragment
    fun getVerticalContainerFragment() = verticalContainerFragment

    @get:JvmName("getHorizontalFragmentValue")
    lateinit var horizontalFragment: VideoRoomHorizontalFragment
    fun getHorizontalFragment() = horizontalFragment
    /**
     * Returns null until the first landscape change has created horizontalFragment, letting
     * callers avoid the lateinit access exception.
     */
    val cachedHorizontalFragment get() = if (this::horizontalFragment.isInitialized) horizontalFragment else null

    private lateinit var chatView: VideoRoomChatView
    fun getChatView() = chatView

    /**
     * Stays null for camera-live rooms, because onViewCreated creates it only when isCameraLive is
     * false; attachViews then passes null to addStreamView.
     */
    var streamView: VideoRoomStreamView? = null
    fun getViewBinding() = viewBinding

    /**
     * Assigned near the end of onViewCreated, after the follow click listener is set. The listener
     * reads it only on a click, which comes after the assignment.
     */
    lateinit var followActionHelper: FollowActionHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_video_room, container, false)
        val rid_frame_layout = R.id.frame_layout
        val frame_layout = ViewBindings.findChildViewById<FrameLayout>(rootView, rid_frame_layout)
        if (frame_layout != null) {
            val rid_image_back = R.id.image_back
            val image_back = ViewBindings.findChildViewById<ImageView>(rootView, rid_image_back)
            if (image_back != null) {
                val rid_lottie_follow = R.id.lottie_follow
                val lottie_follow = ViewBindings.findChildViewById<LottieAnimationView>(rootView, rid_lottie_follow)
                if (lottie_follow != null) {
                    val rid_bottom_controller_root = R.id.bottom_controller_root
                    val bottom_controller_root = ViewBindings.findChildViewById<RelativeLayout>(rootView, rid_bottom_controller_root)
                    if (bottom_controller_root != null) {
                        // The binding is built only after all four lookups succeed. lottie_follow
                        // is checked but not stored, and viewBinding.root is the same rootView
                        // that was inflated.
                        viewBinding = FragmentVideoRoomBinding(
                            rootView as RelativeLayout,
                            frame_layout,
                            image_back,
                            bottom_controller_root
                        )
                        return viewBinding.root
                    } else {
                        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_bottom_controller_root)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_lottie_follow)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_image_back)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_frame_layout)}")
        }
    }

    /**
     * Delivered only while this fragment is registered through viewModel.addObserver, which
     * onViewCreated does and onDestroyView undoes.
     */
    override fun onRoomEvent(event: RoomEvent) {
        handleEvent(event)
    }

    /**
     * Empty by default; subclasses override it to react to room events.
     */
    open fun handleEvent(event: RoomEvent) {}

    /**
     * The same streamView and chatView instances are passed on every call, so each orientation
     * switch reattaches these views rather than new ones.
     */
    fun attachViews(viewListener: VideoRoomViewListener) {
        viewListener.addStreamView(streamView)
        viewListener.addChatView(chatView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views observe the fragment's lifecycle, not the view lifecycle, so they receive its
        // events for the whole life of the fragment.
        if (!viewModel.isCameraLive()) {
            streamView = VideoRoomStreamView(requireContext(), null)
            lifecycle.addObserver(streamView!!)
        }
        chatView = VideoRoomChatView(requireContext(), null)
        lifecycle.addObserver(chatView)
        // The chat tabs of the vertical screen pick every message or only the highlighted ones.
        viewModel.chatShowsAll.observe(viewLifecycleOwner) { showAll ->
            if (showAll) chatView.showAllMessages() else chatView.showHighlightMessages()
        }
        verticalContainerFragment = VideoRoomVerticalContainerFragment()
        // A resumed fragment runs its pending callback before a new one is set
        if (verticalContainerFragment.isResumed) {
            verticalContainerFragment.onViewCreatedCallback?.invoke()
        }
        // The views are handed over only when the container invokes this callback, not at the add
        // call below.
        verticalContainerFragment.childReadyCallback = {
            attachViews(getVerticalContainerFragment())
        }
        FragmentUtils.add(
            childFragmentManager, verticalContainerFragment, viewBinding.frameLayout.id
        )

        // A null inRoomData, or a flag that is false or null, falls to the second background.
        if (viewModel.params.inRoomData?.isCameraStartLive == true) {
            viewBinding.relativeLayout2.setBackgroundResource(R.drawable.bg_video_room_fragment_relative_layout2)
        } else {
            viewBinding.relativeLayout2.setBackgroundResource(R.drawable.bg_video_room_fragment_relative_layout2_2)
        }
        viewModel.addObserver(this)
        viewModel.liveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> showDialogLoading()
                else -> hideDialogLoading()
            }
        })

        // Maps the entry source to a code: minimize gives 2, NET_RECONNECT gives 1, and any other
        // value, null included, gives 0.
        val type = when (viewModel.params.source) {
            "minimize" -> "2"
            "NET_RECONNECT" -> "1"
            else -> "0"
        }
        viewModel.liveInRoomBefore(type)
        viewBinding.imageView.setOnClickListener {
            val data = viewModel.params.inRoomData
            if (null != data) {
                // A null inRoomData, media, anchorInfo or anchorId ends the click without
                // following anyone.
                followActionHelper.onClickFollowPlayer(data.media?.anchorInfo?.anchorId ?: return@setOnClickListener, false)
            }
        }

        followActionHelper = FollowActionHelper(requireActivity(), childFragmentManager, "live_room", VideoRoomFollowCallback(this))

        viewModel.giftEffectsEnabled.observe(viewLifecycleOwner, Observer {
            // Only an explicit false acts; true or null leaves the queues and views as they are.
            // Turning effects off drops every queued gift and deferred entry, then hides the
            // vertical child's gift view and combo bubble and, if created, the horizontal combo
            // bubble, marking each bubble as leaving.
            if (it == false) {
                pendingGifts.clear()
                deferredGifts.clear()
                verticalContainerFragment.childFragment?.also { fragment ->
                    fragment.isVideoPlaying = false
                    fragment.getLiveGiftView().setVisible(false)
                   fragment.getGiftComboBubbleView().run {
                       setVisible(false)
                       leaving = true
                   }
                }
                if (this::horizontalFragment.isInitialized) {
                    horizontalFragment.viewBinding.comboBubbleView.run {
                        setVisible(false)
                        leaving = true
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeObserver(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The raw orientation constant is stored in userRole, for example ORIENTATION_PORTRAIT (1)
        // or ORIENTATION_LANDSCAPE (2).
        viewModel.userRole.value = newConfig.orientation
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ImmersionBar.with(this).transparentStatusBar().fullScreen(false)
                    .hideBar(BarHide.FLAG_SHOW_BAR).init()
                if (this::horizontalFragment.isInitialized) {
                    // The horizontal layouts are cleared before attachViews hands the same views
                    // back to the vertical container.
                    horizontalFragment.run {
                        clearStreamLayout()
                        clearChatLayout()
                    }
                    attachViews(verticalContainerFragment)
                    FragmentUtils.showHide(
                        verticalContainerFragment, horizontalFragment
                    )
                    chatView.scrollToLatest(false, true)
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                ImmersionBar.with(this).transparentStatusBar().fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR).init()
                // Later landscape changes reuse the existing horizontal fragment. The first one
                // creates it and moves the views only when its onViewCreatedCallback runs.
                if (this::horizontalFragment.isInitialized) {
                    verticalContainerFragment.resumeStreaming()
                    verticalContainerFragment.stopStreaming()
                    attachViews(horizontalFragment)
                    FragmentUtils.showHide(
                        horizontalFragment, verticalContainerFragment
                    )
                } else {
                    FragmentUtils.hide(verticalContainerFragment)
                    val fragment = VideoRoomHorizontalFragment()
                    // A resumed fragment runs its pending callback before a new one is set
                    if (fragment.isResumed) {
                        fragment.onViewCreatedCallback?.invoke()
                    }
                    fragment.onViewCreatedCallback = {
                        verticalContainerFragment.resumeStreaming()
                        verticalContainerFragment.stopStreaming()
                        attachViews(fragment)
                    }
                    FragmentUtils.add(
                        childFragmentManager, fragment, viewBinding.frameLayout.id
                    )
                    // Stored right after add, so cachedHorizontalFragment and later rotations see
                    // it even before its callback has fired.
                    horizontalFragment = fragment
                }
                chatView.scrollToLatest(false, true)
            }
        }
        // Each configuration change, including one with an undefined orientation that matches
        // neither branch, sends at most one queued gift.
        showNextPendingGift()
    }

    val pendingGifts = arrayListOf<Gift>()
    /**
     * Gift bubbles that arrived while the combo view was still showing; ShowNextGiftBubble shows
     * them first in, first out.
     */
    val pendingBubbles = arrayListOf<GiftBubble>()
    /**
     * Pairs of a value and a callback. In this file they are only cleared, when gift effects are
     * turned off.
     */
    val deferredGifts = arrayListOf<Pair<Any?, ((Any) -> Unit)>>()
    fun showOrQueueGift(gift: Gift) {
        // A missing child fragment counts as not playing, so the gift goes straight to the
        // container. For example, while isVideoPlaying is true, three incoming gifts wait in
        // pendingGifts in arrival order.
        if (getVerticalContainerFragment().childFragment?.isVideoPlaying == true) {
            pendingGifts.add(gift)
        } else {
            getVerticalContainerFragment().sendGift(gift)
        }
    }

    fun showNextPendingGift() {
        // removeAt(0) keeps pendingGifts first in, first out. The gift is sent without checking
        // isVideoPlaying again.
        if (pendingGifts.isEmpty()) return
        val gift = pendingGifts.removeAt(0)
        getVerticalContainerFragment().sendGift(gift)
    }
}
