/*
 * Puts two callbacks behind one untyped target. A photo scale listener toggles an overlay on the
 * full-screen activity, and a pull-to-refresh listener reloads one of two fragments, chosen by
 * kind.
 */
package com.caldetia.android.ui.moment.activity

import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.caldetia.android.ui.order.grabbing.DispatchOrderFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Photo scale callback for [MomentFullScreenActivity]; the refresh callback is selected by [kind]. */
class MomentFullScreenCallbacks(val target: Any, val kind: Int) :
    OnScaleChangedListener,
    OnRefreshListener {

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        // target must be a MomentFullScreenActivity whenever this is registered for scale changes,
        // or this cast fails.
        val activity = target as MomentFullScreenActivity
        // The check reads the view's current scale, not scaleFactor, so zooming past 1 hides the
        // layout and returning to 1 shows it again.
        if (activity.mViewBinding.imageView.scale > 1.toFloat()) {
            activity.mViewBinding.constraintLayout.setVisible(false)
        } else {
            activity.mViewBinding.constraintLayout.setVisible(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only kind 1 means DispatchOrderFragment; any other kind casts target to
        // VoiceRoomListDFragment.
        when (kind) {
            1 -> run {
                val activity = target as DispatchOrderFragment
                activity.fetchDispatchOrders()
            }

            else -> run {
                val activity = target as VoiceRoomListDFragment
                activity.loadRooms(true)
            }
        }
    }
}
