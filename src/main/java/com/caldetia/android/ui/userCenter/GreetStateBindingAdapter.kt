/*
 * Binding adapter for the setGreetState attribute: true shows the open string in one color, while
 * false or null shows the closed string in another.
 */
package com.caldetia.android.ui.userCenter

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldetia.android.R

object GreetStateBindingAdapter {
    /**
     * JvmStatic turns this object method into a static Java method, which data binding needs to
     * call an adapter declared in an object.
     */
    @JvmStatic
    @BindingAdapter("setGreetState")
    fun applyGreetState(textView: TextView, isOpen: Boolean?) {
        if (isOpen == true) {
            textView.text = textView.context.getString(R.string.open)
            textView.setTextColor(Color.parseColor("#2EE6C7"))
        } else {
            textView.text = textView.context.getString(R.string.closed_tick)
            textView.setTextColor(Color.parseColor("#8A8C99"))
        }
    }
}
