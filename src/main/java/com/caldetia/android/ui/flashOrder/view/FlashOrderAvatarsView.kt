/*
 * Shows a square of circular avatars that grow, linger and fade, one at a time in each of four
 * regions. The square is three grid cells wide and is split into four rectangles, laid out as one
 * of two pinwheels chosen at construction. Each region key (1..4) runs its own chain: reserve an
 * unused picList index, load that URL through Glide as a circle bitmap, grow and fade it at a
 * random spot, and when the animation ends start the next load. animatorMap holds each region's
 * current bitmap and geometry for onDraw. startAnimations needs at least 40 URLs, and
 * stopAnimations ends every chain.
 */
package com.caldetia.android.ui.flashOrder.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.ui.utils.screenWidthPx
import density.DensityUtils

class FlashOrderAvatarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The square's side is the screen width less 40dp; gridWidth is a truncated third of it, so
     * any leftover pixels go to the right and bottom regions.
     */
    private val realWidth = screenWidthPx() - DensityUtils.dp2px(context, 40F)
    private val gridCount = 3
    private val gridWidth = (realWidth / gridCount.toFloat()).toInt()
    /**
     * Circle radii are drawn between these two values, so a diameter is 40% to 66% of a cell and
     * always fits inside a region whose shortest side is one cell.
     */
    private val avatarMaxWidth = (gridWidth * 0.33).toInt()
    private val avatarMinWidth = (gridWidth * 0.2).toInt()

    // 0或1
    private val regionalStyleX = (System.currentTimeMillis() % 2).toInt()
    /**
     * This is always the opposite of regionalStyleX, so rect1 spans two cells on one axis and one
     * cell on the other.
     */
    private val regionalStyleY = if (regionalStyleX == 0) 1 else 0

    /**
     * Per-region state that onDraw paints; entries are reused across circles and are cleared only
     * by stopAnimations.
     */
    private var animatorMap: MutableMap<Int, AnimatorData> = mutableMapOf()

    /**
     * These picList indexes are reserved by a region, either loading or on screen.
     */
    private val currentShowPicUrlIndexSet = mutableSetOf<Int>()

    /**
     * Glide callbacks and delayed retries check this flag, so stopAnimations ends the chains.
     */
    private var isPlaying = false

    // 图片列表
    val picList = mutableListOf<String>()

    private val paintFlagsDrawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    private fun debugShowRegional(canvas: Canvas?) {
        val rectPaint = Paint().apply {
            isAntiAlias = true
            color = Color.MAGENTA
            canvas?.drawRect(rect1, this)
        }
        rectPaint.color = Color.BLUE
        canvas?.drawRect(rect2, rectPaint)
        rectPaint.color = Color.GREEN
        canvas?.drawRect(rect3, rectPaint)
        rectPaint.color = Color.LTGRAY
        canvas?.drawRect(rect4, rectPaint)
    }

    /**
     * The index is reserved before the load starts, so other regions skip it while Glide is still
     * fetching.
     */
    private fun getRandomAvatarUrl(index: Int): String {
        currentShowPicUrlIndexSet.add(index)
        return picList[index]
    }

    /**
     * Draws until it hits an unreserved index. An empty picList would make random() throw, which
     * the callers' 40-entry checks prevent.
     */
    private fun getRandomAvatarUrlIndex(): Int {
        while (true) {
            val randomIndex = (0 until picList.size).random()
            if (!currentShowPicUrlIndexSet.contains(randomIndex)) {
                return randomIndex
            }
        }
    }

    private fun addRandomCircle(
        key: Int,
        resourceBitmap: Bitmap,
        isFirst: Boolean = false,
        onAnimationEndListener: () -> Boolean
    ) {
        // The center ranges are inset by the radius so the whole circle stays inside the region.
        // Example: region (g,0,W,g) with radius 0.3g gives centerY in 0.3g..0.7g.
        val itemRadius = (avatarMinWidth..avatarMaxWidth).random()
        val rect = when (key) {
            1 -> rect1
            2 -> rect2
            3 -> rect3
            else -> rect4
        }
        val nextCenterX = (rect.left + itemRadius..rect.right - itemRadius).random()
        val nextCenterY = (rect.top + itemRadius..rect.bottom - itemRadius).random()

        val animator = ValueAnimator.ofInt(0, itemRadius).apply {
            duration = 1000
            // Each key draws its own 1..4 independently, so each has a one-in-four chance of
            // starting at once; it is not guaranteed that exactly one region starts immediately.
            if (isFirst) {
                val times = (1..4).random()
                if (key == times) {
                    startDelay = 0
                } else {
                    startDelay = (0..3000).random().toLong()
                }
            } else {
                startDelay = (0..5000).random().toLong()
            }
            addUpdateListener { v ->
                val value = v.animatedValue as Int
                // Resizes dstRect around the fixed center as the radius grows from 0 to
                // itemRadius.
                animatorMap[key]?.apply {
                    radiusProgress = value
                    updateDstRect()
                }
                invalidate()
            }
        }
        // The fade starts 1500 ms after growth ends, so a circle lasts 1000 + 1500 + 1000 = 3500
        // ms after its start delay.
        val animator2 = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            startDelay = 1500
            duration = 1000
            addUpdateListener { v ->
                val floatValue = v.animatedValue as Float
                animatorMap[key]?.apply {
                    alpha = floatValue
                }
                invalidate()
            }
        }

        val animatorAnimatorSet = AnimatorSet().apply {
            play(animator).before(animator2)
            // This fires only when the whole set ends; stopAnimations removes it before
            // cancelling, so a stop does not chain into a new load.
            doOnEnd {
                onAnimationEndListener()
            }

            start()
        }

        if (animatorMap[key] == null) {
            animatorMap[key] = AnimatorData(
                resourceBitmap = resourceBitmap,
                animator = animatorAnimatorSet,
                centerX = nextCenterX,
                centerY = nextCenterY
            )
        } else {
            // On a reused entry, radius 0 empties dstRect so the new bitmap draws nothing until
            // its growth runs, and alpha is reset to opaque.
            animatorMap[key]?.apply {
                this.resourceBitmap = resourceBitmap
                this.animator = animatorAnimatorSet
                centerX = nextCenterX
                centerY = nextCenterY
                radiusProgress = 0
                alpha = 1.0f
                updateDstRect()
            }
        }
    }

    /**
     * Runs one step of a region's chain. It returns early if the hosting activity is finishing or
     * picList has fewer than 40 entries, which ends that region's chain.
     */
    private fun addRandomCircle(key: Int, isFirst: Boolean = false) {
        if (context is Activity) {
            if ((context as Activity).isFinishing) return
        }
        if (picList.size < 40) return
        val avatarUrlIndex = getRandomAvatarUrlIndex()
        // The bitmap is sized to a gridWidth square, center-cropped and masked to a circle, then
        // scaled down into dstRect when drawn.
        Glide.with(this)
            .asBitmap()
            .load(getRandomAvatarUrl(avatarUrlIndex))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(gridWidth, gridWidth)
                    .transform(CenterCrop(), CircleCrop())
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (context is Activity) {
                        if ((context as Activity).isFinishing) return
                    }
                    if (!isPlaying) return
                    // The next URL is picked before the current one is released, so a region does
                    // not immediately get back the avatar it just showed.
                    addRandomCircle(key, resource, isFirst) {
                        addRandomCircle(key)
                        currentShowPicUrlIndexSet.remove(avatarUrlIndex)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!isPlaying) return
                    // A failed load moves the region on to another avatar after as long as a
                    // circle shows, so its chain continues without retrying in a tight loop.
                    postDelayed({
                        if (isPlaying) addRandomCircle(key)
                        currentShowPicUrlIndexSet.remove(avatarUrlIndex)
                    }, 3500)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    // One region of the grid per circle key (1..4)
    private val rect1 =
        Rect(
            0,
            0,
            gridWidth + gridWidth * regionalStyleX,
            gridWidth + gridWidth * regionalStyleY
        )
    /**
     * With X=0, Y=1, g=gridWidth and W=realWidth, the regions are rect1 (0,0,g,2g), rect2
     * (g,0,W,g), rect3 (0,2g,2g,W) and rect4 (2g,g,W,W), which tile the square without overlap.
     */
    private val rect2 = Rect(rect1.right, 0, realWidth, gridWidth * (gridCount - regionalStyleY - 1))
    private val rect3 = Rect(0, rect1.bottom, gridWidth * (gridCount - regionalStyleX - 1), realWidth)
    private val rect4 = Rect(rect3.right, rect2.bottom, realWidth, realWidth)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 设置抗锯齿
        canvas?.drawFilter = paintFlagsDrawFilter

        // Each region draws with its own paint; an alpha of 0.5 becomes paint alpha 127.
        animatorMap.forEach {
            val position = it.key
            val data = it.value
            data.paint.alpha = (data.alpha * 255).toInt()
            data.resourceBitmap?.let { bmp ->
                canvas?.drawBitmap(bmp, null, data.dstRect, data.paint)
            }
        }
    }

    /**
     * dstRect is a square of side 2 × radiusProgress around the center; for example, center
     * (100,80) with radius 30 gives (70,50,130,110).
     */
    data class AnimatorData(
        var resourceBitmap: Bitmap?,
        var animator: AnimatorSet? = null,
        var centerX: Int,
        var centerY: Int,
        var dstRect: Rect = Rect(),
        var radiusProgress: Int = 0,
        var alpha: Float = 1F,
        var paint: Paint = Paint()
    ) {
        init {
            paint.apply {
                isAntiAlias = true
                color = Color.CYAN
            }
            updateDstRect()
        }

        fun updateDstRect() {
            dstRect.apply {
                set(
                    centerX - radiusProgress,
                    centerY - radiusProgress,
                    centerX + radiusProgress,
                    centerY + radiusProgress
                )
            }
        }
    }

    /**
     * picList must be filled first. stopAnimations clears anything left from an earlier run before
     * the four chains start.
     */
    fun startAnimations() {
        if (picList.size < 40) return
        if (isPlaying) return
        stopAnimations()
        isPlaying = true
        addRandomCircle(1, true)
        addRandomCircle(2, true)
        addRandomCircle(3, true)
        addRandomCircle(4, true)
    }

    /**
     * Listeners are removed before cancel so no end callback starts a new load; dropping the
     * bitmaps and the map leaves onDraw nothing to paint.
     */
    fun stopAnimations() {
        isPlaying = false
        animatorMap.forEach {
            val data = it.value
            data.animator?.removeAllListeners()
            data.animator?.cancel()
            data.resourceBitmap = null
        }
        animatorMap.clear()
        currentShowPicUrlIndexSet.clear()
        invalidate()
    }
}
