/*
 * Shows a diamond-gift bubble with the sender's avatar and nick, the gift icon, an "xN" count
 * label and, for a times value of 2, 5, 10 or 100, a PAG multiplier animation loaded from assets.
 * onBubbleSet fills these views, stores the bubble as currentBubble and starts the slide-in.
 * onInit stops the animation, and lastTimesAnimationResId remembers the loaded asset so the same
 * multiplier reuses its composition.
 */
package com.caldetia.android.ui.bubble

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.databinding.ViewDiamondGiftBubbleBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadGiftImage
import org.libpag.PAGFile

class DiamondGiftBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseBubbleView(context, attrs) {
    private val binding = ViewDiamondGiftBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the asset loaded into pagView and stays null until the first multiplier animation. A
     * bubble without an animation leaves it unchanged, so a later bubble with the same times value
     * skips the reload.
     */
    var lastTimesAnimationResId: String? = null

    init {
        binding.pagView.setRepeatCount(0)
        binding.pagView.setScaleMode(1)
    }

    override fun onInit() {
        binding.pagView.stop()
    }

    override fun onBubbleSet(info: BubbleInfo<Any>) {
        // A new bubble is ignored while this one is showing, and so is a bubble with no
        // diamond-gift data.
        if (isShowing()) return
        val diamondGiftData = info.getDiamondGiftData() ?: return

        binding.giftAvatarIv.loadCircleImage(diamondGiftData.avatarUrl, R.drawable.srv_ic_avatar_default)
        binding.secondTextView.text = diamondGiftData.nick

        binding.giftReceiverGiftIv.loadGiftImage(diamondGiftData.giftIco)
        // A missing count is treated as 1, so the label appears only for counts of 2 or more; for
        // example, a count of 3 shows "x3".
        val count = diamondGiftData.timesCountLocal?.count ?: 1
        binding.textView.apply {
            if (count > 1) {
                val number = diamondGiftData.timesCountLocal?.count ?: 1
                text = "x$number"
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
        // Multiplier animation asset for the gift's "times" value
        val animationResId: String? = when(diamondGiftData.timesCountLocal?.times) {
            2 -> "diamond_gift_times_2.pag"
            5 -> "diamond_gift_times_5.pag"
            10 -> "diamond_gift_times_10.pag"
            100 -> "diamond_gift_times_100.pag"
            else -> null
        }
        val noAnimation = animationResId.isNullOrEmpty()
        binding.pagView.apply {
            if (noAnimation) {
                visibility = View.INVISIBLE
                stop()
            } else {
                val newComposition = lastTimesAnimationResId != animationResId
                if (newComposition) {
                    composition = PAGFile.Load(context.assets,animationResId)
                    lastTimesAnimationResId = animationResId
                }
                // Restart only for a new composition or when playback has stopped
                if (newComposition || !isPlaying) {
                    visibility = View.VISIBLE
                    play()
                }
            }
        }
        // This state is set before the view becomes visible and slides in, so the end listener
        // reports this bubble as currentBubble.
        setStartEndAnimation(false)
        currentBubble = info
        visibility = View.VISIBLE
        startSlideIn()
    }
}
