/*
 * Drives the top bar of a video room: host avatar, title, room id, online count, up to three
 * viewer avatars, a follow button, a more/close button and, for hosts, a live-duration row. Clicks
 * never change views directly; each posts a RoomEvent to the shared viewModel, and the LiveData
 * observers registered in onViewCreated refresh the views. setFollowState keeps the follow
 * button's visibility, its PAG animation and the room-info block's end margin in step. viewBinding
 * is assigned in onCreateView and must exist before onViewCreated and any observer touch it.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentVideoRoomTopBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.MoreMenuPopWindow
import com.google.android.material.imageview.ShapeableImageView
import app.room.event.RoomEvent
import org.libpag.PAGFile
import org.libpag.PAGView

class VideoRoomTopFragment : BaseVideoRoomFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * End margins applied by setFollowState to the room-info block: 201 dp while the follow button
     * is visible, 227 dp while it is hidden.
     */
    private val marginEndExpanded = dip(201)
    private val marginEndCollapsed = dip(227)

    private lateinit var viewBinding: FragmentVideoRoomTopBinding

    /**
     * Built on the first non-host tap of the more button, so the share flag is read at that
     * moment, not when the fragment is created.
     */
    private val moreMenuPopWindow: MoreMenuPopWindow by lazy(LazyThreadSafetyMode.NONE) {
        val showMenuShare =
            viewModel.params.inRoomData?.extend?.shareRoomConfig?.allowShare == true
        // the pop window reports the clicked menu item as 1, 2 or 3
        MoreMenuPopWindow(requireContext(), showMenuShare) {
            // Any value other than 1, 2 or 3 is ignored.
            when (it) {
                1 -> {
                    viewModel.postEvent(RoomEvent.Report)
                }

                2 -> {
                    viewModel.postEvent(RoomEvent.HideList)
                }

                3 -> {
                    viewModel.postEvent(RoomEvent.ClearScreen)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentVideoRoomTopBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single play means onAnimationEnd fires after one run, which hides the button through
        // setFollowState(false).
        viewBinding.pagFollow.setRepeatCount(1)

        viewBinding.pagFollow.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationCancel(pagView: PAGView?) {}

            override fun onAnimationEnd(pagView: PAGView) {
                setFollowState(false)
            }

            override fun onAnimationRepeat(pagView: PAGView?) {}

            override fun onAnimationStart(pagView: PAGView?) {}

            override fun onAnimationUpdate(pagView: PAGView?) {}
        })

        // The button hides once the animation ends, whatever the outcome of the follow request.
        viewBinding.pagFollow.setDebounceClick {
            viewBinding.pagFollow.play()
            viewModel.postEvent(RoomEvent.FollowAnchor)
        }
        viewBinding.layoutRoomInfo.setDebounceClick {
            // Falls back to 0L when the room data has no anchor id.
            val anchorId = viewModel.params.inRoomData?.media?.anchorInfo?.anchorId ?: 0L
            viewModel.postEvent(RoomEvent.ShowUserInfoDialog(anchorId, "inroom_avatar"))
        }
        viewBinding.tvOnlineNum.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowOnlineUsers)
        }
        viewBinding.imgOnlineAvatar1.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowOnlineUsers)
        }
        viewBinding.imgOnlineAvatar2.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowOnlineUsers)
        }
        viewBinding.imgOnlineAvatar3.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowOnlineUsers)
        }
        // Hosts get a shutdown icon that closes the room, while other users get the more menu.
        viewBinding.imgMore.setImageResource(if (viewModel.isHost()) R.drawable.broadcasterroom_icon_shutdown else R.drawable.iconvideoroom_set)
        viewBinding.imgMore.setDebounceClick {
            if (viewModel.isHost()) {
                viewModel.postEvent(RoomEvent.CloseRoom)
            } else {
                moreMenuPopWindow.showAtLocation(viewBinding.root, Gravity.TOP, 0, 0)
            }
        }
        viewBinding.guideLayout.setDebounceClick {
            viewModel.postEvent(RoomEvent.ShowRoomNotice)
        }
        // A null inRoomData leaves every view as it was.
        viewModel.paramsLiveData.observe(viewLifecycleOwner) {
            val data = it?.inRoomData
            if (data != null) {
                viewBinding.imgHostAvatar.loadImage(
                    data.media?.anchorInfo?.avatarUrl,
                    R.drawable.image_default_avatar_round_border
                )
                val liveTitle = data.media?.liveTitle
                viewBinding.marqueeTextView.text = liveTitle
                val onlineNumber = data.extend?.onlineNumber ?: 0
                // topUsers also writes this text, so whichever observer fires last sets the count.
                viewBinding.tvOnlineNum.text = CommonUtils.transformTimes(onlineNumber)
                viewBinding.textView2.text = getLitaString(R.string.broadcaster_room_top_id) + data.roomId
                // The notice entry is shown only when roomNotice is non-empty.
                viewBinding.guideLayout.setVisible(!data.property?.roomNotice.isNullOrEmpty())
            }
        }
        viewModel.topUsers.observe(viewLifecycleOwner) {
            if (it != null) {
                viewBinding.tvOnlineNum.text = CommonUtils.transformTimes(it.onlineCount ?: 0)

                // getOrNull tolerates lists shorter than three; with two users, the third avatar
                // slot is hidden.
                val avatar1Url = it.topUserList?.getOrNull(0)?.avatarUrl
                viewBinding.imgOnlineAvatar1.loadAvatar(avatar1Url)

                val avatar2Url = it.topUserList?.getOrNull(1)?.avatarUrl
                viewBinding.imgOnlineAvatar2.loadAvatar(avatar2Url)

                val avatar3Url = it.topUserList?.getOrNull(2)?.avatarUrl
                viewBinding.imgOnlineAvatar3.loadAvatar(avatar3Url)
            }
        }

        // The anchor never gets a follow button for themself.
        if (viewModel.findAnchorId() != CurrentUserHelper.getCurrentUserId()) {
            viewModel.isFollowed.observe(viewLifecycleOwner) {
                // Net effect of the two calls: false first hides the button and then shows it with
                // its animation loaded, so the viewer can follow. true shows it and plays the
                // animation once, and then onAnimationEnd hides it. null hides it.
                val anchorFollowed = it == true
                setFollowState(anchorFollowed)

                when (it) {
                    null -> {
                        setFollowState(false)
                    }

                    true -> {
                        viewBinding.pagFollow.play()
                    }

                    else -> {
                        setFollowState(true)
                    }
                }
            }
        } else {
            setFollowState(anchorFollowed = false)
        }

        // The duration row is shown only to the host.
        if (viewModel.isHost()) {
            viewBinding.linearLayout2.visibility = View.VISIBLE

            val view = viewBinding.liveTimeView
            // For a camera live, liveTimeView is hidden and textView1 gets a 1px shadow. Otherwise
            // liveTimeView is shown and the shadow radius is 0.
            if (viewModel.isCameraLive()) {
                view.setVisible(false)
                viewBinding.textView1.setShadowLayer(
                    1f, 0f, 1f, ResourceUtil.getColor(R.color.black31)
                )
            } else {
                view.setVisible(true)
                viewBinding.textView1.setShadowLayer(
                    0f, 0f, 0f, ResourceUtil.getColor(R.color.black90)
                )
            }

            viewModel.liveDuration.observe(viewLifecycleOwner) {
                // Shows "00:00" until a duration arrives.
                val time = it ?: "00:00"
                viewBinding.textView1.text = time
            }
        } else {
            viewBinding.linearLayout2.visibility = View.GONE
        }
    }

    private fun setFollowState(anchorFollowed: Boolean) {
        // Returns early when visibility already matches, so the animation is not reloaded or
        // stopped again and the margin is not reapplied.
        val needToChange = viewBinding.pagFollow.isVisible != anchorFollowed
        if (!needToChange) {
            return
        }

        viewBinding.pagFollow.run {
            if (anchorFollowed) {
                visibility = View.VISIBLE
                // The asset is loaded only if no composition is set, so repeated shows reuse it.
                if (composition == null) {
                    composition =
                        PAGFile.Load(context.assets, "video_room_follow.pag")
                }
            } else {
                // Stops playback and drops the composition before hiding, so the next show loads
                // it afresh.
                stop()
                composition = null
                visibility = View.GONE
            }
        }

        viewBinding.layoutRoomInfo.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = if (anchorFollowed) marginEndExpanded else marginEndCollapsed
        }
    }

    /**
     * A null or empty url hides the slot and clears its image, so a slot does not keep an old
     * avatar when the top-user list shrinks.
     */
    private fun ShapeableImageView.loadAvatar(url: String?) {
        if (url.isNullOrEmpty()) {
            visibility = View.GONE
            loadImage(null)
        } else {
            visibility = View.VISIBLE
            loadImage(url)
        }
    }

}
