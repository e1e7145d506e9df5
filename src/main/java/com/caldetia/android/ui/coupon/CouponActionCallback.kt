package com.caldetia.android.ui.coupon

import androidx.fragment.app.Fragment
import com.caldetia.android.ui.voiceRoom.dialog.UnFollowRoomDialog

/**
 * A dialog listener that carries the fragment it acts for: UnFollowRoomDialog reads the room list
 * fragment from it to unfollow the room there.
 */
class CouponActionCallback(private val fragment: Fragment) : UnFollowRoomDialog.UnFollowRoomListener {
    fun getFragment(): Fragment = fragment
}
