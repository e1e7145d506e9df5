package com.caldetia.android.ui.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ViewAvatarBannerBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.dip

class AvatarBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Parallel to the animators built below: index 0 fades in, indices 1..3 shift right, and the
     * last also fades out.
     */
    private val imageViews = arrayListOf<ImageView>()
    var currentIndex = 0

    private val animators = arrayListOf<ObjectAnimator>()
    var animatorSet: AnimatorSet? = null

    init {
        val binding = ViewAvatarBannerBinding.inflate(LayoutInflater.from(context), this)

        imageViews.also {
            it.add(binding.ivAvatar1)
            it.add(binding.ivAvatar2)
            it.add(binding.ivAvatar3)
            it.add(binding.ivAvatar4)
        }
        // Each shifted avatar moves by 22dp, the step between neighbouring avatars, so the row
        // advances one slot per cycle.
        val translationDistance = dip(22)
        // The first avatar fades in, the others shift right, and the last one also fades out
        for ((index, imageView) in imageViews.withIndex()) {
            if (index == 0) {
                var animator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
                animators.add(animator)
            } else {
                // With a single value the animator starts from the view's current translationX, so
                // repeated runs move from wherever the view now sits.
                animators.add(ObjectAnimator.ofFloat(imageView, "translationX", translationDistance.toFloat()))
                // Only the last of the four views gets a second animator, so animators ends up
                // holding five entries for four views.
                if (index == imageViews.size - 1) {
                    val animator = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)
                    animators.add(animator)
                }
            }
        }
    }

    /**
     * Shows the cards' images in the four avatars. With more cards than avatars the row moves on by
     * one card per animation cycle, currentIndex being the card in the first avatar.
     */
    fun setData(cards: List<ComponentBrick.BrickCCard>?) {
        animatorSet?.let { animatorSet = null; it.cancel() }
        val images = cards?.map { it.image }.orEmpty()
        currentIndex = 0
        bindImages(images)
        if (images.size <= imageViews.size) return
        animatorSet = AnimatorSet().apply {
            playTogether(animators.toList())
            duration = 500
            startDelay = 1500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancelled sets (a new setData) stop here; a finished one advances and repeats.
                    if (animatorSet !== animation) return
                    currentIndex = (currentIndex + images.size - 1) % images.size
                    bindImages(images)
                    animation.start()
                }
            })
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatorSet?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cleared during cancel so the end listener does not restart it; kept for reattachment.
        val set = animatorSet
        animatorSet = null
        set?.cancel()
        animatorSet = set
        super.onDetachedFromWindow()
    }

    private fun bindImages(images: List<String?>) {
        for ((index, imageView) in imageViews.withIndex()) {
            imageView.translationX = 0f
            imageView.alpha = 1f
            imageView.visibility = if (index < images.size) VISIBLE else GONE
            if (index < images.size) imageView.loadImage(images[(currentIndex + index) % images.size], 0, true)
        }
    }
}
