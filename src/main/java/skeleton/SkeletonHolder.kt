package skeleton

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

/**
 * A skeleton placeholder for a RecyclerView. While data loads, the list shows [itemCount] blank
 * cells. Each cell is a rounded block in [maskColor], square to the width its layout manager gives
 * it, and when [showShimmer] is set it pulses towards [shimmerColor] every
 * [shimmerDurationInMillis].
 *
 * The list's current adapter is kept in [adapter] when the holder is created. The caller installs
 * [skeletonAdapter] on [recyclerView] to show the placeholder, and puts [adapter] back once the
 * real data has arrived (HomeHeaderView.setSkillCategories).
 */
class SkeletonHolder(
    val recyclerView: RecyclerView,
    val itemCount: Int = 3,
    val maskColor: Int,
    val cornerSize: Float = 0f,
    val showShimmer: Boolean = true,
    val shimmerColor: Int,
    val shimmerDurationInMillis: Long = 2000L,
) {
    /** The adapter the list had before the skeleton was installed. */
    val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

    val skeletonAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = SkeletonAdapter()

    private inner class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = this@SkeletonHolder.itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = MaskView(parent)
            cell.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder.itemView as MaskView).startShimmer()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder.itemView as MaskView).stopShimmer()
        }
    }

    /** One placeholder cell: a rounded block as tall as it is wide. */
    private inner class MaskView(parent: ViewGroup) : View(parent.context) {
        private val block = GradientDrawable().apply {
            setColor(maskColor)
            cornerRadius = cornerSize
        }
        private var animator: ValueAnimator? = null

        init {
            background = block
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, width)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            startShimmer()
        }

        override fun onDetachedFromWindow() {
            stopShimmer()
            super.onDetachedFromWindow()
        }

        fun startShimmer() {
            if (!showShimmer || animator != null) return
            animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
                duration = shimmerDurationInMillis
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val fraction = it.animatedValue as Float
                    block.setColor(ColorUtils.blendARGB(maskColor, shimmerColor, fraction))
                }
                start()
            }
        }

        fun stopShimmer() {
            animator?.cancel()
            animator = null
            block.setColor(maskColor)
        }
    }
}
