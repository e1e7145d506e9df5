/*
 * Shows a score section heading from a ScoreItem: its title, the earned points in their own
 * colour, and the total points, each points field hidden when empty.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.databinding.ViewLastWeekScoreTitleBinding
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class LastWeekScoreTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RecyclerViewItem<ScoreItem, Any?> {

    private val binding =  ViewLastWeekScoreTitleBinding.inflate(LayoutInflater.from(context) ,this, true)

    @Suppress("UNUSED_PARAMETER")
    override fun update(data: ScoreItem, position: Int, additional: Any?) {
        binding.itemTitleTv.text = data.title
        // Null or empty actual points hide that text view so the total stands alone.
        if (data.actualPoints.isNullOrEmpty()) {
            binding.itemActualTv.setVisible(false)
        } else {
            binding.itemActualTv.setVisible(true)
            binding.itemActualTv.text = data.actualPoints
            binding.itemActualTv.setTextColor(getLitaColor(data.pointsColor, "#00C8FF"))
        }


        if (data.totalPoints.isNullOrEmpty()) {
            binding.itemTotalTv.setVisible(false)
        } else {
            binding.itemTotalTv.setVisible(true)
            // The slash goes in only when actual points are shown, so actual "80" and total "100"
            // read as "80" then "/100", while a missing actual leaves just "100".
            binding.itemTotalTv.text = if (data.actualPoints.isNullOrEmpty()) data.totalPoints else "/" + data.totalPoints
        }
    }
}
