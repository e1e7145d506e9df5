/*
 * Supplies the dot styling for an indicator strip. Each dot is a wrap-content ImageView with 2dp
 * margins on both sides. A selected dot is a white 8x4dp pill and an unselected one a translucent
 * 4x4dp circle.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.indicator.IndicatorView
import kotlin.jvm.JvmOverloads

/**
 * <p>
 * UserDetailProfileIndicatorView for user profile imageView banner 指示器
 */
class UserDetailProfileIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IndicatorView(context, attrs) {

    override fun marginStart(): Int {
        return DimenUtils.dip2px(2f)
    }

    override fun marginEnd(): Int {
        return DimenUtils.dip2px(2f)
    }

    /**
     * A fresh drawable is built on every call, so dots never share one mutable drawable. A 4dp
     * corner radius on a 4dp-high shape rounds both ends fully.
     */
    override fun selectedDrawable(): GradientDrawable {
        val outerGradientDrawable = GradientDrawable()
        outerGradientDrawable.setSize(DimenUtils.dip2px(8f), DimenUtils.dip2px(4f))
        outerGradientDrawable.setColor(Color.WHITE)
        outerGradientDrawable.cornerRadius = DimenUtils.dip2px(4f).toFloat()
        return outerGradientDrawable
    }

    override fun unselectedDrawable(): GradientDrawable {
        val innerGradientDrawable = GradientDrawable()
        innerGradientDrawable.setColor(Color.parseColor("#88ffffff"))
        innerGradientDrawable.setSize(DimenUtils.dip2px(4f), DimenUtils.dip2px(4f))
        innerGradientDrawable.cornerRadius = DimenUtils.dip2px(4f).toFloat()
        return innerGradientDrawable
    }

    /**
     * The 2dp gaps come from marginStart and marginEnd. With wrap-content size, each dot takes its
     * size from whichever drawable is set on it.
     */
    override fun getNewItemView(): ImageView {
        val itemView: ImageView = ImageView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            marginStart(),
            0,
            marginEnd(),
            0
        )
        itemView.layoutParams = params
        return itemView
    }
}
