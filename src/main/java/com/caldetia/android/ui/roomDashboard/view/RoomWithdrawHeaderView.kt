/*
 * Inflates a withdraw header, sizes it to the screen width less 30dp, clears the background of its
 * account card, and lets callers show or hide an empty-state view.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.databinding.ViewRoomWithdrawHeaderBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

/**
 * 提现头部 里面有提现账户View
 */
class RoomWithdrawHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewRoomWithdrawHeaderBinding

    init {
        binding = ViewRoomWithdrawHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        // The width is set on the layout params the root got when it was attached to this view
        // during inflation.
        binding.root.layoutParams.width = (screenWidthPx() - dip(30))
        // This passes a resolved colour value to
        // setCardBackgroundColor.
        binding.withdrawAccountView.setCardBackgroundColor(android.graphics.Color.TRANSPARENT)

    }

    /**
     * Toggles only the empty view; the rest of the header keeps its visibility.
     */
    fun setEmptyVisible(visible: Boolean) {
        binding.emptyView.setVisible(visible)
    }

}
