/*
 * Renders a ScoreItem as a title row in a recycler list. Init inflates the layout, and the
 * subtitle's original colours are then saved, so each bind can either apply the item's own colour
 * string or restore those colours.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.databinding.ViewScoreTitleBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class ScoreTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<ScoreItem, Any?> {

    private val binding: ViewScoreTitleBinding

    /**
     * Title and points are set on every bind, and the colour falls back to the view's default when
     * not given.
     */
    override fun update(data: ScoreItem, position: Int, additional: Any?) {
        binding.titleText.text = data.title
        binding.subtitleText.text = data.points
        // Color.parseColor takes forms such as "#FF8800". A non-blank string it cannot parse
        // throws IllegalArgumentException here. Restoring the saved colours matters because a
        // recycled view would otherwise keep the previous item's colour.
        if (data.pointsColor?.isNotBlank() == true) {
            binding.subtitleText.setTextColor(Color.parseColor(data.pointsColor))
        } else {
            binding.subtitleText.setTextColor(defaultPointsColors)
        }
    }

    init {
        binding = ViewScoreTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Must stay below init. Initializers and init blocks run in source order, so binding has to be
     * assigned before its textColors are captured.
     */
    private val defaultPointsColors = binding.subtitleText.textColors
}
