/*
 * Shows a row of tappable text chips that scrolls sideways and reports the tapped chip's text to a
 * listener. Every constructor builds the same inner LinearLayout and hides the horizontal scroll
 * bar, and setMessages rebuilds that row's children from a list of strings. Each chip uses this
 * view as its click listener, so onClick logs the click with ClickTracker and then passes the
 * chip's text to messageSelectListener, if one is set.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.utils.DisplayUtils
import tracking.ClickTracker

class HandyMessageView : HorizontalScrollView, View.OnClickListener {

    constructor(context: Context?): super(context) {
        container = LinearLayout(context)
        addView(container)
        isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        container = LinearLayout(context)
        addView(container)
        isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        container = LinearLayout(context)
        addView(container)
        isHorizontalScrollBarEnabled = false
    }


    var messageSelectListener: MessageSelectListener? = null

    /**
     * The cast holds because setMessages registers this listener only on the inflated TextView
     * chips.
     */
    override fun onClick(v: View?) {
        ClickTracker.track(v)
        messageSelectListener?.onMessageSelected((v as TextView).text.toString())
    }

    fun setMessages(messages: MutableList<String>?) {
        // Old chips are dropped first, so a null or empty list leaves the row empty.
        container.removeAllViews()
        if (messages.isNullOrEmpty()) {
            return
        }
        val cnt = messages.size
        val inflater = LayoutInflater.from(context)
        val vg: ViewGroup = container
        val height = resources.getDimensionPixelSize(R.dimen.handy_message_height)
        val m = resources.getDimensionPixelSize(R.dimen.common_padding_8)
        for (i in 0 until cnt) {
            val view = inflater.inflate(R.layout.item_handy_message, vg, false) as TextView
            view.setOnClickListener(this)
            view.isActivated = true
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Each chip gets margin m on the left, top and bottom, and the last one also gets it
            // on the right; with three chips and m = 8 px the row reads 8, chip, 8, chip, 8, chip,
            // 8.
            layoutParams.setMargins(m, m, if (i == cnt - 1) m else 0, m)
            layoutParams.height = DisplayUtils.dpToPx(MyApplication.instance!!, 32f).toInt()
            view.id = View.generateViewId()
            view.text = messages[i]
            vg.addView(view, layoutParams)
        }
    }

    interface MessageSelectListener {
        fun onMessageSelected(message: String)
    }

    private val container: LinearLayout

}
