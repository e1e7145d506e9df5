/*
 * Turns nullable numbers into TextView text for data binding, writing "0" wherever the bound value
 * is null.
 */
package com.caldetia.android.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("orderNum")
fun TextView.bindOrderNum(num: Int?) {
    // For example, a null count shows "(0)" and 3 shows "(3)".
    text = "(${num?.toString() ?: "0"})"
}


@BindingAdapter("star")
fun TextView.bindStar(star: Double?) {
    this.text = star?.toString() ?: "0"
}

/**
 * The adapters for code that calls them through the class.
 */
object NumberBindingAdapters {

    @JvmStatic
    fun bindOrderNum(view: TextView, num: Int?) = view.bindOrderNum(num)

    @JvmStatic
    fun bindStar(view: TextView, star: Double?) = view.bindStar(star)
}
