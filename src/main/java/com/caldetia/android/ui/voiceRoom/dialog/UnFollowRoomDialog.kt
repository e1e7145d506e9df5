/*
 * Confirmation dialog for unfollowing a voice room. onViewCreated binds three views; the dismiss
 * area and the cancel button only record the click and hide the dialog. The unfollow button
 * reaches the list fragment through the listener and passes roomItem to that fragment's page
 * model, along with a RoomFollowCancelCallback built from the same room and fragment, then hides
 * the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.coupon.CouponActionCallback
import com.caldetia.android.ui.voiceRoom.fragment.RoomFollowCancelCallback
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import tracking.ClickTracker

class UnFollowRoomDialog : BaseFragmentDialog() {

    interface UnFollowRoomListener  {
    }

    lateinit var dismissArea: RelativeLayout
    lateinit var unfollowButton: TextView
    lateinit var cancelButton: TextView
    /**
     * When set, this must be a CouponActionCallback whose getFragment returns a
     * VoiceRoomListDFragment, because unfollow casts to both.
     */
    var listener: UnFollowRoomListener? = null
    /**
     * Must be non-null whenever listener is set, because the unfollow tap asserts it with !!.
     */
    var roomItem: VoiceRoomItem? = null
    override fun getLayoutResId(): Int {
        return R.layout.dialog_room_unfollow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dismissArea = view.findViewById(R.id.dismiss_area)
        unfollowButton = view.findViewById(R.id.unfollow_button)
        cancelButton = view.findViewById(R.id.cancel_button)

        dismissArea.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }

        cancelButton.setOnClickListener {
            ClickTracker.trackClick(it)
            tryHide()
        }
        unfollowButton.setOnClickListener {
            ClickTracker.trackClick(it)
            val temp = listener
            if (temp != null){
                val room = roomItem
                val fragment = (temp as CouponActionCallback).getFragment() as VoiceRoomListDFragment
                fragment.pageModel.unFollowClicked(room!!, RoomFollowCancelCallback(room, fragment))
            }
            // Outside the null check, so the dialog hides even when no listener is set.
            tryHide()

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
