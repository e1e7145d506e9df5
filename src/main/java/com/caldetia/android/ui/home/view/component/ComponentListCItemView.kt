/*
 * Renders one ComponentListC.Layout entry as a tile with a background, an optional mini icon, a
 * main image and a title block whose subtitle is drawn struck through. The strike-through is set
 * once at construction; update() rebinds every image and text from the entry and installs a click
 * handler that records the click and runs the entry's action.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListC
import com.caldetia.android.databinding.ItemComponentListCBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

import imageloader.ImageLoader

import dimension.DimensionUtils

import kotlin.jvm.JvmOverloads

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ComponentListCItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs
), RecyclerViewItem<ComponentListC.Layout, Any> {
    private val binding: ItemComponentListCBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_component_list_c, this, false)
        addView(view)
        binding = ItemComponentListCBinding.bind(view)
        // Assigning flags replaces every paint flag the TextView had, so anti-aliasing is switched
        // back on right after. Without that, the subtitle would render jagged.
        binding.subtitleText.run {
            paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }

    override fun update(data: ComponentListC.Layout, position: Int, additional: Any?) {
        ImageLoader.loadBackground(data.background?.backgroundUrl, binding.bgIv, colorDefault = "#FFFFFF", cornerRadius = 8)

        // A null or empty mini icon URL hides iconIv. Otherwise it is shown and loaded with a
        // fallback drawable, at a size from DimensionUtils.toPx(context, 20).
        if (data.skillMiniIconUrl.isNullOrEmpty()) {
            binding.iconIv.setVisible(false)
        } else {
            binding.iconIv.setVisible(true)
            ImageBindingAdapter.bindImageWithOptions(
                binding.iconIv, data.skillMiniIconUrl, R.drawable.skill_list_display_empty_icon, RequestOptions(), null, DimensionUtils.toPx(context, 20), 8
            )
        }
        // The main image is always bound, with a fallback drawable for a missing URL.
        ImageBindingAdapter.bindImage(binding.imageIv, data.imageUrl, R.drawable.room_head_voice_picture_big, 4)

        // A null titleData clears the label, title, subtitle and title icon, so a
        // recycled view does not keep the content from its previous item.
        if (data.titleData == null) {
            binding.label.text = null
            binding.titleText.text = null
            binding.subtitleText.text = null
            // Clearing through Glide cancels any pending load for this view, so an image requested
            // for an earlier entry cannot arrive after the reset.
            Glide.with(binding.titleIconIv).clear(binding.titleIconIv)
            binding.titleIconIv.setImageDrawable(null)
        }
        // When titleData is present, each field is overwritten, so no clearing is needed in this
        // branch.
        data.titleData?.let {
            binding.label.text = it.h1
            binding.titleText.text = it.title
            binding.subtitleText.text = it.content
            ImageBindingAdapter.bindImage(binding.titleIconIv, it.image, R.drawable.component_right_arrow_icon, 4)
        }

        // The handler is reinstalled on each update so the click runs the current entry's action.
        setOnClickListener {
            ClickTracker.trackClick(it)
            ActionUtils.doAction(context, data.action)
        }
    }
}
