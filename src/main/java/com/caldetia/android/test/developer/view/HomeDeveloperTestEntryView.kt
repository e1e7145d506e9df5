/*
 * Builds the home screen's developer test entry as a floating view. It inflates its layout
 * straight into itself, sets the float layout's starting child coordinates and attaches click and
 * long-click listeners to the container.
 */
package com.caldetia.android.test.developer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewHomeDeveloperTestEntryBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import listeners.ChatClipboardHelper
import listeners.ComboLongClickListener

class HomeDeveloperTestEntryView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        @JvmField
        val defaultState = 0
    }

    var binding: ViewHomeDeveloperTestEntryBinding

    init {
        // Inflating with this as parent attaches the layout to this view, so bind(this) finds its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_home_developer_test_entry, this)
        binding = ViewHomeDeveloperTestEntryBinding.bind(this)
        // The start point is 500dp down and 70dp in from the right edge; at 1080px width and 210px
        // for 70dp, x is 870.
        binding.floatLayout.lastChildY = DimenUtils.dip2px(500f)
        binding.floatLayout.lastChildX = screenWidthPx() - DimenUtils.dip2px(70f)
        // Both listeners are new instances bound to containerLayout, not to floatLayout.
        binding.containerLayout.setOnClickListener(ChatClipboardHelper())
        binding.containerLayout.setOnLongClickListener(ComboLongClickListener())
    }

}
