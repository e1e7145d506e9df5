/*
 * Renders one score item card in a list: value, name, coloured points, background colour, an
 * optional requirement hint, and an optional explanation that folds to one line or expands. update
 * fills the card from a ScoreItem. For the explanation, it first lets the text lay out without a
 * line limit. A one-shot pre-draw listener then reads the line count, shows the fold arrow only
 * for multi-line text, and collapses the text. The arrow's isSelected flag is the only record of
 * whether the text is expanded, and each tap flips it.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.ScoreItem
import com.caldetia.android.databinding.ViewScoreCardBinding
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

/**
 * 负责item的公共UI
 */
class ScoreCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<ScoreItem, Any?> {

    private val binding = ViewScoreCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.scoreCardExplainFoldIv.setOnClickListener { onExplainFoldClick(it) }
    }

    /**
     * Flips the state held in the arrow's isSelected flag. The view argument is not used.
     */
    fun onExplainFoldClick(view: View) {
            updateExplainFold(!binding.scoreCardExplainFoldIv.isSelected)
    }

    /**
     * isFold true means expanded: an up arrow, a selected arrow and a 1000-line cap. false
     * collapses the text to one line under a down arrow.
     */
    private fun updateExplainFold(isFold: Boolean) {
        if (isFold) {
            binding.scoreCardExplainFoldIv.setImageResource(R.drawable.arrow_up_min)
            binding.scoreCardExplainFoldIv.isSelected = true
            binding.scoreCardExplainTv.maxLines = 1000
        } else {
            binding.scoreCardExplainFoldIv.setImageResource(R.drawable.arrow_down_min)
            binding.scoreCardExplainFoldIv.isSelected = false
            binding.scoreCardExplainTv.maxLines = 1
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun update(data: ScoreItem, position: Int, additional: Any?) {
        binding.valueText.text = data.itemValue
        binding.nameText.text = data.itemName
        binding.pointsText.text = data.points
        binding.pointsText.setTextColor(data.pointsColor.getLitaColor("#6cc80f"))
        binding.cardView.setCardBackgroundColor(data.bgColor.getLitaColor("#ffffff"))
        // 达标的提示语
        if (v_2.e(data.notMeetRequireText)) {
            binding.scoreCardHintTv.text = data.notMeetRequireText
            binding.scoreCardHintTv.setVisible(true)
        } else {
            binding.scoreCardHintTv.setVisible(false)
        }
        // tip文案
        if (v_2.e(data.tipText)) {
            binding.scoreCardExplainTv.text = data.tipText
            binding.scoreCardExplainLayout.setVisible(true)
            binding.scoreCardExplainFoldIv.setVisible(true)
            // The cap is raised before layout so that lineCount in the listener counts the full
            // text rather than a one-line cut.
            binding.scoreCardExplainTv.maxLines = 1000
            val vto = binding.scoreCardExplainTv.viewTreeObserver
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val lineCount = binding.scoreCardExplainTv.lineCount
                    binding.scoreCardExplainFoldIv.setVisible(lineCount > 1)
                    // The listener removes itself, so the measurement and collapse run once per
                    // bind rather than on every frame. Each update adds a fresh listener.
                    binding.scoreCardExplainTv.viewTreeObserver.removeOnPreDrawListener(this)
                    // Every bind ends collapsed, even if the user expanded this card before the
                    // view was recycled.
                    updateExplainFold(false)
                    return true
                }
            })
        } else {
            // Without tip text, the whole explain layout is hidden, and the arrow's fold state is
            // left as it was.
            binding.scoreCardExplainLayout.setVisible(false)
        }
    }
}
