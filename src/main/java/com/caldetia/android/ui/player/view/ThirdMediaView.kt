/*
 * Shows one third-party media link as a round icon in a recycler row. Tapping the icon opens its
 * link in the in-app web screen.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.ThirdMedia
import com.caldetia.android.databinding.ViewThirdMediaBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.web.WebActivity

class ThirdMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<ThirdMedia, Any?> {
    private val binding: ViewThirdMediaBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_third_media, this, true)
        binding = ViewThirdMediaBinding.bind(this)
    }

    override fun update(data: ThirdMedia, position: Int, additional: Any?) {
        binding.iconIv.loadCircleImage(data.icon, 0)
        // The listener is reset on each bind, so a recycled row opens the link of the data it now
        // shows and not an earlier one.
        binding.iconIv.setOnClickListener { handleMediaClick(this, data, it) }
    }

    companion object {
        @JvmStatic
        fun handleMediaClick(view: ThirdMediaView, data: ThirdMedia, v: android.view.View) {
            // Only the link is read from data, and the view supplies the context that starts the
            // screen.
            WebActivity.startWithDefaults(view.context, data.link, true, false)
        }
    }
}
