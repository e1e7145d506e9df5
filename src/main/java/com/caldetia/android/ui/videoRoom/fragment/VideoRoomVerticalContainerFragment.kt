/*
 * Hosts the vertical video room as a child fragment in fl_live_room. It picks a camera or standard
 * layout on first creation and reuses an existing child after recreation. Chat and stream views,
 * gift playback and streaming changes are forwarded to the stored child, so each call does nothing
 * until onViewCreated has stored it. childReadyCallback is passed down through the child's
 * onViewCreatedCallback.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.FragmentVideoRoomVerticalContainerBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.view.VideoRoomChatView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import roomview.VideoRoomViewListener

class VideoRoomVerticalContainerFragment : BaseVideoRoomFragment(), VideoRoomViewListener {

    /**
     * Assigned only at the end of onViewCreated, and null before that.
     */
    var childFragment: VideoRoomVerticalBaseFragment? = null
    /**
     * Read when the wrapper lambda runs, not when it is built, so it may be assigned after the
     * child is attached.
     */
    var childReadyCallback: (() -> Unit)? = null

    /**
     * Nothing happens for a null gift or a missing child. Otherwise the child's gift view is shown
     * and plays the gift, and the current server time is recorded in the GiftResultCallback.
     */
    fun sendGift(gift: Gift?) {
        val fragment = childFragment ?: return
        if (gift != null) {
            // The child is flagged as playing before playback starts.
            fragment.isVideoPlaying = true
            fragment.getLiveGiftView().setVisible(true)
            fragment.getLiveGiftView().startVideoGift(gift, GiftResultCallback(fragment, gift, ServerClock.getInstance().currentTimeMillis()))
        }
    }

    override fun addChatView(view: VideoRoomChatView?) {
        childFragment?.addChatView(view)
    }

    override fun addStreamView(view: VideoRoomStreamView?) {
        childFragment?.addStreamView(view)
    }

    fun stopStreaming() {
        childFragment?.clearVideoLayout()
    }

    fun resumeStreaming() {
        childFragment?.clearStreamLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding stays local because this fragment reaches its content only through the
        // child.
        val viewBinding =
            FragmentVideoRoomVerticalContainerBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Camera mode picks the camera layout; the choice is made only when no child exists yet.
        val existingChild =
            childFragmentManager.findFragmentById(R.id.fl_live_room) as? VideoRoomVerticalBaseFragment
        val childFragment = existingChild ?: if (viewModel.isCameraLive())
            VideoRoomCameraVerticalFragment() else VideoRoomVerticalFragment()
        if (existingChild == null) {
            val transaction = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // though that transaction may then be lost on restore.
            transaction.add(R.id.fl_live_room, childFragment)
                .commitAllowingStateLoss()
        }
        // Wraps childReadyCallback so that a later assignment to it still takes effect.
        val onViewCreatedCallback: () -> Unit = {
            childReadyCallback?.invoke()
        }
        // A child that is already resumed runs its previous callback before it is replaced
        if (childFragment.isResumed) {
            // A child created a few lines above is not yet resumed here, so this branch does not
            // run in that path.
            childFragment.onViewCreatedCallback?.invoke()
        }
        // Overwrites any callback a reused child still held from an earlier container instance.
        childFragment.onViewCreatedCallback = onViewCreatedCallback
        this.childFragment = childFragment
    }
}
