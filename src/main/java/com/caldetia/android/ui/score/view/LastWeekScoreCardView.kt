/*
 * Renders one scored item of last week as a card: name, value in its colour, optional icon,
 * unmet-requirement hint and a foldable explanation. update fills the card from a ScoreItem; for
 * the explanation it first lets the text lay out at full height, then on the next pre-draw counts
 * its lines to decide whether the fold arrow is needed and collapses the text. The arrow's
 * selected flag is the only fold state, and each click or onExplainClick call flips it through
 * updateExplainFold.
 */
package com.caldetia.android.ui.score.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.databinding.ViewLastWeekScoreCardBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class LastWeekScoreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RecyclerViewItem<ScoreItem, Any?> {

    private val binding = ViewLastWeekScoreCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.scoreCardExplainFoldIv.setOnClickListener {
            updateExplainFold(!binding.scoreCardExplainFoldIv.isSelected)
        }
    }

    companion object {
        /** The explain fold toggle, as the arrow's click listener runs it. */
        @JvmStatic
        fun onExplainClick(view: LastWeekScoreCardView, v: View?) {
            view.updateExplainFold(!view.binding.scoreCardExplainFoldIv.isSelected)
        }
    }

    /**
     * true expands the text to up to 1000 lines with an up arrow, false collapses it to one line
     * with a down arrow; isSelected records which.
     */
    private fun updateExplainFold(selected: Boolean) {
        if (selected) {
            binding.scoreCardExplainFoldIv.setImageResource(R.drawable.icon_score_arrow_up)
            binding.scoreCardExplainFoldIv.isSelected = true
            binding.scoreCardExplainTv.maxLines = 1000
        } else {
            binding.scoreCardExplainFoldIv.setImageResource(R.drawable.icon_score_arrow_down)
            binding.scoreCardExplainFoldIv.isSelected = false
            binding.scoreCardExplainTv.maxLines = 1
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNUSED_PARAMETER")
    override fun update(data: ScoreItem, position: Int, additional: Any?) {
        binding.scoreCardTitleTv.text = data.itemName
        binding.scoreCardScoreTv.text = data.itemValue
        // getLitaColor is given the item's colour paired with a default hex, dark text here and
        // white for the card background below.
        binding.scoreCardScoreTv.setTextColor(getLitaColor(data.itemValueColor, "#242633"))

        if (data.icon.isNullOrEmpty()) {
            binding.scoreIconIv.setVisible(false)
        } else {
            binding.scoreIconIv.setVisible(true)
            binding.scoreIconIv.loadImageWithPlaceholder(data.icon, 0)
        }
        binding.scoreCardView.setCardBackgroundColor(getLitaColor(data.borderColor, "#ffffff"))
        if (!data.notMeetRequireText.isNullOrEmpty()) {
            binding.scoreCardHintTv.text = data.notMeetRequireText
            binding.scoreCardHintTv.setVisible(true)
        } else {
            binding.scoreCardHintTv.setVisible(false)
        }
        if (!data.tipText.isNullOrEmpty()) {
            binding.scoreCardExplainTv.text = data.tipText
            binding.scoreCardExplainLayout.setVisible(true)
            binding.scoreCardExplainFoldIv.setVisible(true)
            // Unfolds before measuring, so lineCount counts the whole text rather than the single
            // line left by an earlier fold.
            binding.scoreCardExplainTv.maxLines = 1000
            // Runs once, just before the next draw after layout: a tip wrapping to 3 lines shows
            // the arrow while a one-line tip hides it, then the text is folded to one line and the
            // listener removes itself.
            binding.scoreCardExplainTv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val lineCount = binding.scoreCardExplainTv.lineCount
                    binding.scoreCardExplainFoldIv.setVisible(lineCount > 1)
                    binding.scoreCardExplainTv.viewTreeObserver.removeOnPreDrawListener(this)
                    updateExplainFold(false)//默认状态，始终是关闭的
                    // Returning true lets this frame draw.
                    return true
                }
            })
        } else {
            binding.scoreCardExplainLayout.setVisible(false)
        }
    }
}
