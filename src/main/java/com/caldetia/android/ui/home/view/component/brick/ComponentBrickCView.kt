/*
 * A brick card for ComponentBrick.BrickC data, sized at construction like ComponentBrickBView.
 * Each update binds the title, background, icon, click action and an avatar banner fed from the
 * model's views layout. ComponentBrickEView extends it and overrides the sizing in a later init.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ViewComponentBrickCBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

open class ComponentBrickCView : ComponentBrickBaseView {

    val binding = ViewComponentBrickCBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        val itemWidth = getItemWidth()
        binding.contentLayout.layoutParams.width = itemWidth
        // A width of 480 px gives 323 px here; subclass init blocks run afterwards and may replace
        // it.
        binding.contentLayout.layoutParams.height = (itemWidth * 0.6746987951807228).toInt()
    }

    override fun update(component: Component, position: Int, additional: Any?) {
        // Missing data hides the card and skips all binding below.
        if(component.data == null) {
            visibility = View.GONE
            return
        }else {
            setVisible(true)
        }
        // Any other ComponentBrick type here throws ClassCastException.
        val content = component.data as ComponentBrick.BrickC

        binding.titleText.text = content.title
        binding.titleText.setTextColor(getLitaColor(content.titleColor, "#ff242633"))

        setComponentBackground(content.background?.backgroundUrl, binding.bgIv, "#CCEEFF")

        setIcon(content.background?.iconUrl, binding.iconIv)

        setOnClickListener {
            ClickTracker.track(it)
            LoggerUtils.logComponentClick(component.name, null, null)
            // Sets source on the model's action before dispatch; a null background or action skips
            // this and passes null to doAction.
            content.background?.action?.source = "home_component"
            ActionUtils.doAction(context, content.background?.action)
        }

        // Runs on every bind that has data, after the listener is set; a null views or layout
        // passes null to setData.
        binding.avatarBanner.setData(content.views?.layout)
    }
}
