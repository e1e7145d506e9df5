/*
 * Binds a PlayerSkillDetail into a recommendation card showing the player's avatar, KOL and active
 * badges, a rating or a New label, the skill image, name and intro, the price, and an optional
 * audio sample. update does all of the binding and installs two click handlers. The card click
 * opens PlayerServiceActivity for the player and skill, while the audio area reports to the
 * ComponentEventListener. Both handlers live in the companion object, take their inputs as
 * parameters, and send the clicked view to ClickTracker first.
 */
package com.caldetia.android.ui.home.view.component

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.caldetia.android.ui.discount.PriceView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import dimension.DimensionUtils

import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.databinding.ViewComponentRecommendBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.home.fragment.ComponentEventListener
import com.caldetia.android.ui.player.PlayerServiceActivity
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import ordercount.OrderCountBinder

import tracking.ClickTracker

import com.bumptech.glide.request.RequestOptions

class ComponentRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    RecyclerViewItem<Component, ComponentEventListener> {

    private val binding =
        ViewComponentRecommendBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets a 15dp inset on the left and right and 12dp at the bottom, converted to pixels once
        // when the view is created.
        setPadding(
            DimensionUtils.dpToPx(context, 15), 0,
            DimensionUtils.dpToPx(context, 15), DimensionUtils.dpToPx(context, 12)
        )
    }

    override fun update(component: Component, position: Int, listener: ComponentEventListener?) {
        val detail = component.data as PlayerSkillDetail
        ImageBindingAdapter.loadAvatar(binding.playerProfileIv, detail.avatarUrl, 8, R.drawable.placeholder_component_recommend_view_image_binding_adapter)

        binding.kolIdentityIv.visible = detail.isKOL()
        // isActive is nullable, and null is treated as inactive.
        binding.playerActiveIv.visible = detail.isActive ?: false
        binding.nickTv.text = detail.nick

        // The rating and order count appear only when the order count is nonzero and the average
        // is non-null and nonzero. For example, 5 orders with a 0.0 average, or 0 orders with a
        // 4.8 average, both show the New label and hide the count.
        if (detail.skillOrderCount != 0 && detail.skillAvgStar != null && detail.skillAvgStar != 0.0) {
            binding.skillAvgStarTv.text = "${detail.skillAvgStar}"
            binding.orderNumTv.visible = true
            OrderCountBinder.bindOrderCount(binding.orderNumTv, detail.skillOrderCount)
        } else {
            binding.skillAvgStarTv.text = context.getString(R.string.New)
            binding.orderNumTv.visible = false
        }

        val skillImage = detail.skillBrickMini
        ImageBindingAdapter.loadSkillImage(
            binding.serviceNameIv,
            skillImage, R.drawable.default_place_holder,
            RequestOptions(), null, DimensionUtils.dpToPx(
                context, 20
            ), 8
        )

        binding.skillNameTv.text = detail.skillName
        binding.skillIntroTv.text = detail.skillIntro
        // The price colors and the coin image are applied on every bind, ahead of
        // PriceView.updatePriceView.
        binding.priceView.setPriceColors(Color.parseColor("#FFBB33"),
            Color.parseColor("#8A8C9A"))
        binding.priceView.setCoinImage(R.drawable.ic_coin)
        PriceView.updatePriceView(
            binding.priceView,
            detail.skillPrice,
            detail.skillPriceName,
            !detail.isKOL(),
            null
        )

        // A duration of zero or less hides both the audio widget and its click area, so a rebound
        // view never keeps a clickable audio area from an earlier item.
        if (detail.skillAudioSeconds <= 0) {
            binding.audioLayout.visible = false
            binding.audioClickScopeView.visible = false
        } else {
            binding.audioLayout.visible = true
            binding.audioClickScopeView.visible = true
            binding.audioView.updateVoiceState(
                detail.newVoicePlayState,
                detail.skillAudioSeconds,
                detail.countDownSeconds
            )
            binding.audioClickScopeView.setOnClickListener {
                handleListenerClick(listener, component, position, it)
            }
        }

        // This listener is replaced on each bind, so a click always opens the player for the
        // detail bound last.
        setOnClickListener {
            handleOpenPlayer(this, detail, it)
        }
    }

    companion object {
        private fun handleOpenPlayer(
            view: ComponentRecommendView,
            detail: PlayerSkillDetail,
            trackingView: View
        ) {
            ClickTracker.track(trackingView)
            // Only an Activity context starts the screen; in any other context the click is
            // tracked and nothing opens.
            if (view.context is Activity) {
                PlayerServiceActivity.start(
                    view.context as androidx.fragment.app.FragmentActivity,
                    detail.id,
                    detail.skillId,
                    "Recommended",
                    302,
                    detail.position,
                    1,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        private fun handleListenerClick(
            listener: ComponentEventListener?,
            component: Component,
            position: Int,
            trackingView: View
        ) {
            ClickTracker.track(trackingView)
            // With no listener, the audio click is only tracked.
            listener?.onItemClick(
                position,
                0,
                component
            )
        }
    }
}
