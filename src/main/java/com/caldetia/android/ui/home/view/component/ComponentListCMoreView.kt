/*
 * Renders one SKIP-type entry of a horizontal ComponentListC row: a background and an icon, a
 * title label, an optional skip arrow, and a click that is tracked and then runs the entry's
 * action. ComponentListCView's adapter creates it and passes each entry in through update.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListC
import com.caldetia.android.databinding.ViewComponentListCMoreBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

import imageloader.ImageLoader

class ComponentListCMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    RecyclerViewItem<ComponentListC.Layout, Any> {

    private val binding =
        ViewComponentListCMoreBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(data: ComponentListC.Layout, position: Int, listener: Any?) {
        ImageLoader.loadBackground(
            data.background?.backgroundUrl,
            binding.bgIv, "#FFFFFF", 8
        )
        ImageLoader.loadIcon(data.background?.iconUrl, binding.iconIv)
        binding.label.text = data.title
        // showSkipIcon is nullable, so only an explicit true shows the arrow. False or null hides
        // it, which also clears an arrow left visible when the view is rebound.
        if (data.showSkipIcon == true) {
            binding.moreIv.visible = true
            ImageBindingAdapter.loadSkipIcon(binding.moreIv, data.skipIconImage, R.drawable.ic_skip_arrow_right, 4)
        } else {
            binding.moreIv.visible = false
        }
        // This listener is set again on every bind and replaces the old one, so a click always
        // uses the action of the entry bound last.
        setOnClickListener {
            ClickTracker.track(it)
            ActionUtils.doAction(context, data.action)
        }
    }

}
