/*
 * A home-screen brick card for ComponentBrick.BrickB data. Its layout is sized once at
 * construction from the shared two-per-row width. Each update call then binds the title, an
 * optional status row, the background, the icon and a click action. ComponentBrickDView inherits
 * this binding and re-sizes it in its own init.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ViewComponentBrickBBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

open class ComponentBrickBView : ComponentBrickBaseView {

    /**
     * This property is initialized before the init block below runs, so binding is usable there;
     * the inflated layout is attached to this view.
     */
    val binding = ViewComponentBrickBBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        val itemWidth = getItemWidth()
        binding.contentLayout.layoutParams.width = itemWidth
        // The factor is applied and then truncated, so a width of 480 px gives a height of 323 px.
        binding.contentLayout.layoutParams.height = (itemWidth * 0.6746987951807228).toInt()
    }

    override fun update(component: Component, position: Int, additional: Any?) {
        // Without data the card is hidden and all binding below is skipped.
        if(component.data == null) {
            visibility = View.GONE
            return
        }else {
            setVisible(true)
        }
        // Any other ComponentBrick type here throws ClassCastException.
        val content = component.data as ComponentBrick.BrickB

        binding.titleText.text = content.title
        binding.titleText.setTextColor(getLitaColor(content.titleColor, "#ff242633"))

        val state = content.statusIcon
        // The row shows only for non-empty status text; a status other than open or close hides
        // just the icon, not the text.
        if(state == null || state.content.isNullOrEmpty()) {
            binding.stateLayout.setVisible(false)
        }else {
            binding.stateLayout.setVisible(true)
            when(state.status) {
                "open" -> {
                    binding.stateIv.setBackgroundResource(R.drawable.icon_state_open)
                    binding.stateIv.setVisible(true)
                }
                "close" -> {
                    binding.stateIv.setBackgroundResource(R.drawable.icon_state_close)
                    binding.stateIv.setVisible(true)
                }
                else -> {
                    binding.stateIv.setVisible(false)
                }
            }
            binding.statusText.text = state.content
            binding.statusText.setTextColor(getLitaColor(state.contentColor, "#ff525566"))
        }

        setComponentBackground(content.background?.backgroundUrl, binding.bgIv, "#CCEEFF")

        setIcon(content.background?.iconUrl, binding.iconIv)

        setOnClickListener {
            ClickTracker.track(it)
            LoggerUtils.logComponentClick(component.name, null, null)
            // Sets source on the model's action before dispatch; a null background or action skips
            // this and doAction receives null.
            content.background?.action?.source = "home_component"
            ActionUtils.doAction(context, content.background?.action)
        }
    }

}
