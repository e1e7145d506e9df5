/*
 * Stacks two 40dp bubble slots, with the bottom one 4dp lower, and gives both the group's
 * onAnimationEnd and fetchNewBubble callbacks. showBubble sends a basic gift that a slot already
 * shows back to that slot and drops a diamond gift that a slot already shows. Any other bubble
 * goes to the bottom slot when the top slot's combo or diamond bubble is showing, and to the top
 * slot otherwise.
 */
package com.caldetia.android.ui.bubble

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.data.model.BubbleType
import com.caldetia.android.ui.utils.dip

class DobleBubbleGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBubbleGroupView(context, attrs) {
    private lateinit var topBubbleView: BubbleControlView
    private lateinit var bottomBubbleView: BubbleControlView

    /**
     * The callbacks are copied when this runs, so assigning new callbacks to the group afterwards
     * does not reach either slot.
     */
    override fun setupViews() {
        topBubbleView = BubbleControlView(context).apply {
            onAnimationEnd = this@DobleBubbleGroupView.onAnimationEnd
            fetchNewBubble = this@DobleBubbleGroupView.fetchNewBubble
        }
        addView(topBubbleView, LayoutParams.MATCH_PARENT, dip(40))
        val bottomParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip(40)).apply {
            topMargin = dip(4)
        }
        bottomBubbleView = BubbleControlView(context).apply {
            onAnimationEnd = this@DobleBubbleGroupView.onAnimationEnd
            fetchNewBubble = this@DobleBubbleGroupView.fetchNewBubble
        }
        addView(bottomBubbleView, bottomParams)
    }

    override fun isBubbleBlocked(info: BubbleInfo<Any>) =
        topBubbleView.isAlreadyShowing(info) || bottomBubbleView.isAlreadyShowing(info)

    override fun showBubble(info: BubbleInfo<Any>) {
        when (info.type) {
            BubbleType.BASIC_GIFT -> {
                when {
                    topBubbleView.isAlreadyShowing(info) -> {
                        topBubbleView.dispatchBubble(info)
                        return
                    }
                    bottomBubbleView.isAlreadyShowing(info) -> {
                        bottomBubbleView.dispatchBubble(info)
                        return
                    }
                }
            }
            BubbleType.DIAMOND_GIFT -> {
                when {
                    topBubbleView.isAlreadyShowing(info) -> return
                    bottomBubbleView.isAlreadyShowing(info) -> return
                }
            }
            else -> {}
        }
        // True when the top slot's combo or diamond bubble is showing, and a missing subview
        // counts as not showing. For example, if the top slot is showing a diamond gift, a new
        // bubble goes to the bottom slot.
        val isTopAvailable =
            (topBubbleView.giftComboBubbleView?.isShowing() ?: false)
                || (topBubbleView.diamondGiftBubbleView?.isShowing() ?: false)
        if (isTopAvailable) {
            bottomBubbleView.dispatchBubble(info)
        } else {
            topBubbleView.dispatchBubble(info)
        }
    }
}
