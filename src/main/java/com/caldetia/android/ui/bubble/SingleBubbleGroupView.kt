/*
 * Holds one 40dp bubble slot that receives every bubble regardless of type and shares the group's
 * onAnimationEnd and fetchNewBubble callbacks. A bubble is blocked exactly when that slot reports
 * it as already showing.
 */
package com.caldetia.android.ui.bubble

import android.content.Context
import android.util.AttributeSet
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.ui.utils.dip

class SingleBubbleGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseBubbleGroupView(context, attrs)  {
    private lateinit var bubbleView: BubbleControlView

    override fun setupViews() {
        bubbleView = BubbleControlView(context).apply {
            onAnimationEnd = this@SingleBubbleGroupView.onAnimationEnd
            fetchNewBubble = this@SingleBubbleGroupView.fetchNewBubble
        }
        addView(bubbleView, LayoutParams.MATCH_PARENT, dip(40))
    }

    override fun isBubbleBlocked(info: BubbleInfo<Any>) = bubbleView.isAlreadyShowing(info)

    override fun showBubble(info: BubbleInfo<Any>) {
        bubbleView.dispatchBubble(info)
    }
}
