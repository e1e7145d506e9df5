package com.caldetia.android.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("orderNum")
fun TextView.bindOrderNum(num: Int?) {
    // A null count is shown as "(0)".
    text = "(${num?.toString() ?: "0"})"
}


@BindingAdapter("star")
fun TextView.bindStar(star: Double?) {
    // A null rating is shown as "0".
    this.text = star?.toString() ?: "0"
}
