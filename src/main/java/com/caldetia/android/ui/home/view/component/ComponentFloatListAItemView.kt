/*
 * Binds one floating list item with a background image, an icon and a title. Tapping it runs the
 * layout's action, tagged with a fixed source. setMoreViewStyle instead gives a fixed "more" look
 * with a solid rounded background, the more icon and the all-skills title.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListA
import com.caldetia.android.databinding.ItemComponentFloatListABinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.getSolidShapeDrawable
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils
import imageloader.ImageLoader
import tracking.ClickTracker

class ComponentFloatListAItemView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<ComponentListA.Layout, Any> {

    private val binding: ItemComponentFloatListABinding = ItemComponentFloatListABinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This sets only visuals and no click listener, so a listener set by an earlier update stays
     * attached.
     */
    fun setMoreViewStyle() {
        binding.bgImageView.background =
            getSolidShapeDrawable(Color.parseColor("#EEE6FF"), 12)
        binding.imageView.setImageResource(R.drawable.component_more)
        binding.titleText.text = R.string.all_skills.getLitaString()
    }

    override fun update(data: ComponentListA.Layout, position: Int, additional: Any?) {
        // The same fill color and 12 corner value as the "more" style are passed to the loader
        // here.
        ImageLoader.loadComponentImageWithCorners(data.backgroundImage, binding.bgImageView, "#EEE6FF", 12)
        ImageBindingAdapter.loadAvatarImage(binding.imageView, data.imageUrl, -1, 4)
        binding.titleText.text = data.title

        // The listener is replaced on every bind and captures this bind's data.
        this.setOnClickListener {
            ClickTracker.trackClick(it)
            // This writes the source into the shared action object before dispatch; a null action
            // is still passed to doAction.
            data.action?.apply {
                this.source = "home_skill_float"
            }
            ActionUtils.doAction(context, data.action)
        }
    }
}
