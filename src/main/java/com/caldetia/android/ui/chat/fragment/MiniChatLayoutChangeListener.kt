package com.caldetia.android.ui.chat.fragment

import android.view.View

/**
 * Updates the bubble offset of [MiniChatHomeFragment] on every layout change.
 */
class MiniChatLayoutChangeListener(private val fragment: MiniChatHomeFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Every layout pass recalculates the offset, whatever the bounds, even when none of them
        // changed.
        fragment.updateBubbleOffset()
    }
}
