/*
 * Renders one ComponentListB.Layout entry as a tile. The layout is inflated once at construction
 * and its binding kept; update() then fills the background, icon, title and an optional trailing
 * image from the entry, and installs a click handler that records the click and runs the entry's
 * action.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListB
import com.caldetia.android.databinding.ViewComponentListBMoreBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

import imageloader.ImageLoader

import kotlin.jvm.JvmOverloads

class ComponentListBMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), RecyclerViewItem<ComponentListB.Layout, Any> {

    private val binding: ViewComponentListBMoreBinding

    init {
        // The inflated root is not attached by the inflater but added explicitly, so the binding
        // wraps that child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_list_b_more, this, false)
        addView(view)
        binding = ViewComponentListBMoreBinding.bind(view)
    }

    override fun update(data: ComponentListB.Layout, position: Int, additional: Any?) {
        ImageLoader.loadBackground(data.background?.backgroundUrl, binding.bgIv, colorDefault = "#FFFFFF", cornerRadius = 8)
        ImageLoader.loadIcon(data.background?.iconUrl, binding.iconIv)
        binding.label.text = data.title
        binding.label.setTextColor(getLitaColor(data.titleColor, "#525566"))

        // A null showSkipIcon counts as false; hiding moreIv in that branch keeps a recycled tile
        // from showing the previous entry's image.
        if (data.showSkipIcon == true) {
            binding.moreIv.setVisible(true)
            ImageBindingAdapter.bindImage(binding.moreIv, data.skipIconImage, R.drawable.voice_room_seat_default_head_icon, 4)
        } else {
            binding.moreIv.setVisible(false)
        }

        // The listener is replaced on every update, so a click always runs the action of the entry
        // bound last.
        setOnClickListener {
            ClickTracker.trackClick(it)
            ActionUtils.doAction(context, data.action)
        }
    }
}
