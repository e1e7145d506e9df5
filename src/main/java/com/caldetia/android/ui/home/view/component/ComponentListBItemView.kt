/*
 * Binds one ComponentListB.Layout card with these parts: background, optional mini icon, main
 * image, colored title, optional star block, and optional audio section. Tapping the card runs its
 * action. Tapping the audio section instead reports the position and data to the
 * ComponentEventListener passed in as the update's extra argument. Each optional part is set in
 * both branches of its check, so a recycled card does not keep the previous item's visibility or
 * content.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListB
import com.caldetia.android.databinding.ItemComponentListBBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.home.fragment.ComponentEventListener
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

import imageloader.ImageLoader

import dimension.DimensionUtils

import com.bumptech.glide.request.RequestOptions

class ComponentListBItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    RecyclerViewItem<ComponentListB.Layout, ComponentEventListener?> {

    private val binding: ItemComponentListBBinding

    init {
        // The layout is inflated with attachToRoot false and added explicitly, so the binding is
        // created from that exact child view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_component_list_b, this, false)
        addView(view)
        binding = ItemComponentListBBinding.bind(view)
    }

    override fun update(data: ComponentListB.Layout, position: Int, listener: ComponentEventListener?) {
        val url = data.background?.backgroundUrl
        ImageLoader.loadBackground(url, binding.bgIv, "#FFFFFF", 8)

        val skillMiniIconUrl = data.skillMiniIconUrl
        // A null or empty URL hides the icon, and no image is loaded for it.
        if (skillMiniIconUrl.isNullOrEmpty()) {
            binding.iconIv.setVisible(false)
        } else {
            binding.iconIv.setVisible(true)
            ImageBindingAdapter.loadImageWithOptions(
                binding.iconIv,
                skillMiniIconUrl,
                R.drawable.ic_img_skill_mini_icon_placeholder,
                RequestOptions(),
                null,
                DimensionUtils.dip(context, 20),
                8,
            )
        }

        ImageBindingAdapter.loadImage(
            binding.imageIv,
            data.imageUrl,
            R.drawable.ic_img_user_avatar_placeholder,
            4,
        )
        binding.detailText.text = data.title
        binding.detailText.setTextColor(getLitaColor(data.titleColor, "#525566"))
        // This null check lets data.starIcon be read in the else branch without safe calls.
        if (data.starIcon == null) {
            binding.starLayout.setVisible(false)
        } else {
            binding.starLayout.setVisible(true)
            ImageBindingAdapter.loadImage(
                binding.starIv,
                data.starIcon.image,
                R.drawable.ic_img_lita_image_placeholder,
                4,
            )
            binding.nameText.text = data.starIcon.star
        }

        // The card's listener is replaced on every bind, so it always runs the action of the
        // current item.
        setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            ActionUtils.doAction(context, data.action)
        }

        val audioPlay = data.audioPlay
        // Audio is shown only when the data exists and isLegalData returns true. Otherwise the
        // section is hidden.
        if (audioPlay != null && audioPlay.isLegalData()) {
            binding.audioLayout.setVisible(true)
            // The play state, audio length in seconds and countdown seconds are pushed into the
            // audio view on every bind, so its display matches this item's current state.
            binding.audioView.updateVoiceState(audioPlay.voicePlayState, audioPlay.audioSecond, audioPlay.countDownSeconds)
            // When listener is null, a tap on the audio section is only tracked and nothing else
            // happens.
            binding.audioLayout.setOnClickListener { view ->
                ClickTracker.trackViewClick(view)
                listener?.onItemClick(position, 0, data)
            }

        } else {
            // INVISIBLE hides the audio section but keeps its space in the layout.
            binding.audioLayout.visibility = INVISIBLE
        }
    }
}
