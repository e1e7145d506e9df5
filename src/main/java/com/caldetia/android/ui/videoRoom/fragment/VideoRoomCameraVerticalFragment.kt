/*
 * Builds the vertical camera-live room screen by inflating fragment_video_room_camera_vertical,
 * checking that every required child view exists, and keeping them in a
 * FragmentVideoRoomCameraVerticalBinding. The overridden getters hand those views to
 * VideoRoomVerticalBaseFragment, so they work only after onCreateView has assigned viewBinding.
 * Once the view exists, onViewCreated sizes the top spacer to the status bar height.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentVideoRoomCameraVerticalBinding
import com.caldetia.android.ui.gift.view.LiveGiftComboBubbleView
import com.caldetia.android.ui.videoRoom.view.VideoRoomCameraStreamView
import com.caldetia.android.ui.view.gift.VideoGiftView
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.gyf.immersionbar.ImmersionBar

class VideoRoomCameraVerticalFragment : VideoRoomVerticalBaseFragment() {
    /**
     * Assigned only at the end of a successful onCreateView. Because the property is lateinit, any
     * getter below that is called earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentVideoRoomCameraVerticalBinding
    /**
     * The five getters only expose binding views to the base class and hold no state of their own,
     * so they return whatever the last onCreateView bound.
     */
    override fun getChatLayout(): FrameLayout {
        return viewBinding.chatLayout
    }

    override fun getGiftComboBubbleView(): LiveGiftComboBubbleView {
        return viewBinding.giftComboBubbleView
    }

    override fun getGlobalNotificationView(): GlobalRoomNotificationView {
        return viewBinding.globalRoomNotificationView
    }

    override fun getStreamLayout(): FrameLayout {
        return viewBinding.streamLayout
    }

    override fun getLiveGiftView(): VideoGiftView {
        return viewBinding.liveGiftView
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the view comes back unattached and the fragment
        // manager places it into container itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_video_room_camera_vertical, container, false)
        // The required ids are looked up one at a time in a fixed order. The first one missing
        // ends creation with a NullPointerException, so the binding is never built from a partial
        // layout.
        val rid_first_container = R.id.first_container
        // first_container and second_container are only checked for presence, and neither is
        // stored in the binding.
        if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, rid_first_container) != null) {
            val rid_second_container = R.id.second_container
            if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, rid_second_container) != null) {
                val rid_frame_layout = R.id.frame_layout
                val frame_layout = ViewBindings.findChildViewById<FrameLayout>(rootView, rid_frame_layout)
                if (frame_layout != null) {
                    val rid_ani_bubble = R.id.ani_bubble
                    val ani_bubble = ViewBindings.findChildViewById<LiveGiftComboBubbleView>(rootView, rid_ani_bubble)
                    if (ani_bubble != null) {
                        val rid_ani_in_view = R.id.globalRoomNotificationView
                        val ani_in_view = ViewBindings.findChildViewById<GlobalRoomNotificationView>(rootView, rid_ani_in_view)
                        if (ani_in_view != null) {
                            val rid_cameraLiveCloseView = R.id.cameraLiveCloseView
                            val cameraLiveCloseView = ViewBindings.findChildViewById<VideoGiftView>(rootView, rid_cameraLiveCloseView)
                            if (cameraLiveCloseView != null) {
                                val rid_chatView = R.id.chatView
                                val chatView = ViewBindings.findChildViewById<View>(rootView, rid_chatView)
                                if (chatView != null) {
                                    val rid_streamView = R.id.streamView
                                    val streamView = ViewBindings.findChildViewById<VideoRoomCameraStreamView>(rootView, rid_streamView)
                                    if (streamView != null) {
                                        val rid_chatView1 = R.id.chatView1
                                        // chatView1 is checked like the others but, like the two
                                        // containers, is not passed to the binding.
                                        val textViewGift = ViewBindings.findChildViewById<FragmentContainerView>(rootView, rid_chatView1)
                                        if (textViewGift != null) {
                                            // The cast assumes the layout root is a
                                            // RelativeLayout; any other root type makes it throw
                                            // ClassCastException.
                                            viewBinding = FragmentVideoRoomCameraVerticalBinding(
                                                rootView as RelativeLayout,
                                                frame_layout,
                                                ani_bubble,
                                                ani_in_view,
                                                cameraLiveCloseView,
                                                chatView,
                                                streamView
                                            )
                                            return rootView
                                        } else {
                                            // getResourceName gives the id in package:type/entry
                                            // form. For example, a layout holding every earlier
                                            // view but lacking chatView1 fails here with a message
                                            // that names that entry rather than a bare number.
                                            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_chatView1)}")
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_streamView)}")
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_chatView)}")
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_cameraLiveCloseView)}")
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_ani_in_view)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_ani_bubble)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_frame_layout)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_second_container)}")
            }
        } else {
            // This outermost else is reached first when first_container is absent, before any
            // later id is examined.
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(rid_first_container)}")
        }
    }

    /**
     * Runs after onCreateView has returned, so viewBinding is already assigned here, and the base
     * class setup in super finishes before the spacer is resized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spacer view takes the height of the status bar
        viewBinding.view.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
    }
}
