package com.caldetia.android.ui.binding

import android.widget.TextView

/**
 * The skill card's numbers under the names that its generated binding and header call: the
 * order count ("(12)") and the average star rating.
 */
object BindingAdapters {

    @JvmStatic
    fun setOrderCount(view: TextView, count: Int?) = view.bindOrderNum(count)

    @JvmStatic
    fun setAvgStar(view: TextView, star: Double?) = view.bindStar(star)

    @JvmStatic
    fun setStarRating(view: TextView, star: Double?) = view.bindStar(star)
}
