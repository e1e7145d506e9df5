package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.data.model.BubbleType
import com.caldetia.android.databinding.ViewGiftComboBubbleGroupBinding

/**
 * Displays two gift combo bubbles (top and bottom) stacked vertically.
 * The view itself holds no state; it simply delegates to its child bubbles.
 *
 * It exposes a callback [onAnimationEnd] which is triggered whenever
 * a child bubble finishes its animation.
 *
 * It also exposes [fetchNewGiftBubble] which is triggered when
 * a child bubble asks for a new gift.
 */
class GiftComboBubbleGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: ViewGiftComboBubbleGroupBinding

    /**
     * Callback triggered when a child bubble finishes its animation,
     * with the child bubble view and the [GiftBubble] it reported.
     */
    var onAnimationEnd: ((GiftComboBubbleView, GiftBubble) -> Unit)? = null

    /**
     * Callback invoked when a child bubble asks for a new gift, with the
     * child bubble view and the [GiftBubble] it reported. The returned
     * [GiftBubble], or null, is handed back to that child bubble.
     */
    var fetchNewGiftBubble: ((GiftComboBubbleView, GiftBubble) -> GiftBubble?)? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_gift_combo_bubble_group, this)
        binding = ViewGiftComboBubbleGroupBinding.bind(view)

        orientation = VERTICAL

        binding.topBubbleView.apply {
            // Each child callback reports its own view, so a single group-level listener can tell
            // the two bubbles apart. When no listener is set, the event is dropped.
            this.onAnimationEnd = { info -> info?.getBasicGiftData()?.let { bubble ->
                this@GiftComboBubbleGroupView.onAnimationEnd?.invoke(binding.topBubbleView, bubble)
            } }
            // When no group-level fetcher is set, the child receives null.
            this.fetchNewBubble = { info -> info?.getBasicGiftData()?.let { current ->
                this@GiftComboBubbleGroupView.fetchNewGiftBubble?.invoke(binding.topBubbleView, current)
            }?.let { BubbleInfo<Any>(BubbleType.BASIC_GIFT, it) } }
        }

        binding.bottomBubbleView.apply {
            this.onAnimationEnd = { info -> info?.getBasicGiftData()?.let { bubble ->
                this@GiftComboBubbleGroupView.onAnimationEnd?.invoke(binding.bottomBubbleView, bubble)
            } }
            this.fetchNewBubble = { info -> info?.getBasicGiftData()?.let { current ->
                this@GiftComboBubbleGroupView.fetchNewGiftBubble?.invoke(binding.bottomBubbleView, current)
            }?.let { BubbleInfo<Any>(BubbleType.BASIC_GIFT, it) } }
        }
    }

    /**
     * Offers the gift to the top bubble first, then to the bottom one.
     * Returns true if either bubble accepts it.
     */
    fun offerGift(gift: GiftBubble): Boolean {
        // Short-circuiting means the bottom bubble is not asked when the top bubble accepts, so
        // one gift is taken by at most one bubble.
        val info = BubbleInfo<Any>(BubbleType.BASIC_GIFT, gift)
        val bubble = if (binding.topBubbleView.acceptsBubble(info)) binding.topBubbleView
            else if (binding.bottomBubbleView.acceptsBubble(info)) binding.bottomBubbleView else return false
        bubble.onBubbleSet(info)
        return true
    }

    /**
     * Shows the gift bubble on an idle bubble, the top one first.
     *
     * The gift is ignored if both bubbles are busy, or if the other bubble
     * is already busy with the same combo ID.
     *
     * @param giftBubble The GiftBubble data to process.
     */
    fun dispatchGiftBubble(giftBubble: GiftBubble) {
        val isSecondBusy = binding.topBubbleView.isShowing()
        val isFirstBusy = binding.bottomBubbleView.isShowing()
        val comboId = giftBubble.comboId

        // A gift goes to the top bubble whenever it is idle, and to the bottom bubble only when
        // the top one is busy. When both are busy, the gift is dropped.
        when {
            !isSecondBusy -> {
                // This stops the same combo from running in both bubbles at once. If the idle
                // bubble took it while the other bubble is still showing that combo ID, one combo
                // would appear twice.
                if (isFirstBusy && comboId == binding.bottomBubbleView.currentComboId) {
                    return
                }
                binding.topBubbleView.onBubbleSet(BubbleInfo<Any>(BubbleType.BASIC_GIFT, giftBubble))
            }

            !isFirstBusy -> {
                // By this point the top bubble is known to be busy, so this check only compares
                // its combo ID.
                if (isSecondBusy && comboId == binding.topBubbleView.currentComboId) {
                    return
                }
                binding.bottomBubbleView.onBubbleSet(BubbleInfo<Any>(BubbleType.BASIC_GIFT, giftBubble))
            }
        }
    }

    /**
     * True while either bubble shows the gift's combo, so a queued gift already on screen is not
     * dispatched again.
     */
    fun isShowing(gift: GiftBubble): Boolean {
        return (binding.topBubbleView.isShowing() && binding.topBubbleView.currentComboId == gift.comboId) ||
            (binding.bottomBubbleView.isShowing() && binding.bottomBubbleView.currentComboId == gift.comboId)
    }
}
