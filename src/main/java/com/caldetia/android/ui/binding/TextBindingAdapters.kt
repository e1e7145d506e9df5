package com.caldetia.android.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textAndAutoHide")
fun TextView.bindTextAndAutoHide(string: String?){
    // A null or empty string hides the view. Any text, even blanks, makes it visible again.
    if(string==null || string.isEmpty()){
        visibility = View.GONE
    }
    else{
        visibility = View.VISIBLE
        text = string
    }
}

/**
 * The adapter for code that calls it through the class.
 */
object TextBindingAdapters {

    @JvmStatic
    fun bindTextAndAutoHide(view: TextView, string: String?) = view.bindTextAndAutoHide(string)
}

object TextBindingHelper {

    /**
     * Shows text, or hides the view when there is none.
     */
    @JvmStatic
    fun bindText(view: TextView, text: String?) = view.bindTextAndAutoHide(text)
}
