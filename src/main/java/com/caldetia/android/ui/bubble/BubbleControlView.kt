/*
 * Routes each bubble by type to one of two child views, one for basic-gift combos and one for
 * diamond gifts, each created on first use. dispatchBubble drops bubbles that would overlap a
 * showing one and passes the rest to the child's onBubbleSet. isAlreadyShowing compares a bubble's
 * combo id or local id with the currentBubble of each showing child.
 */
package com.caldetia.android.ui.bubble

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.data.model.BubbleType
import com.caldetia.android.ui.gift.view.GiftComboBubbleView
import com.caldetia.android.ui.utils.setVisible

/**
 * Controls Bubble Show, responsible for create instance and dispatch bubble.
 */
class BubbleControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var giftComboBubbleView: GiftComboBubbleView? = null
    var diamondGiftBubbleView: DiamondGiftBubbleView? = null

    /**
     * These callbacks are copied into a child only when it is created, so set both before the
     * first dispatch. Later changes do not reach children that already exist.
     */
    var onAnimationEnd: ((bubbleInfo: BubbleInfo<Any>?) -> Unit)? = null
    var fetchNewBubble: ((bubbleInfo: BubbleInfo<Any>?) -> BubbleInfo<Any>?)? = null

    /**
     * dispatch bubble according to type.
     */
    fun dispatchBubble(newBubble: BubbleInfo<Any>) {
        // check if should be blocked
        if (diamondGiftBubbleView?.isShowing() == true) {
            return
        }
        if (newBubble.type == BubbleType.DIAMOND_GIFT) {
            if (giftComboBubbleView?.isShowing() == true) {
                return
            }
        }

        val bubbleView = if (newBubble.type == BubbleType.BASIC_GIFT) {
            if (giftComboBubbleView == null) {
                // create instance
                giftComboBubbleView = GiftComboBubbleView(context, null)
                giftComboBubbleView?.onAnimationEnd = this.onAnimationEnd
                giftComboBubbleView?.fetchNewBubble = this.fetchNewBubble
                setVisible(giftComboBubbleView!!, false)
                addView(giftComboBubbleView)
            }
            giftComboBubbleView
        } else if (newBubble.type == BubbleType.DIAMOND_GIFT) {
            if (diamondGiftBubbleView == null) {
                diamondGiftBubbleView = DiamondGiftBubbleView(context, null)
                diamondGiftBubbleView?.onAnimationEnd = this.onAnimationEnd
                diamondGiftBubbleView?.fetchNewBubble = this.fetchNewBubble
                setVisible(diamondGiftBubbleView!!, false)
                addView(diamondGiftBubbleView)
            }
            diamondGiftBubbleView
        } else {
            // Types other than these two get no view, so the call does nothing.
            null
        }

        bubbleView?.onBubbleSet(newBubble)
    }

    /**
     * Check if bubble is already showing bubble.
     */
    fun isAlreadyShowing(newBubble: BubbleInfo<Any>?): Boolean {
        if (newBubble == null) {
            return false
        }
        if (giftComboBubbleView?.isShowing() == true) {
            // 同一个组
            if (newBubble.getBasicGiftData()?.comboId
                == giftComboBubbleView?.currentBubble?.getBasicGiftData()?.comboId
            ) {
                return true
            }
        }
        if (diamondGiftBubbleView?.isShowing() == true) {
            if (newBubble.getDiamondGiftData()?.idLocal
                == diamondGiftBubbleView?.currentBubble?.getDiamondGiftData()?.idLocal
            ) {
                return true
            }
        }
        return false
    }
}
