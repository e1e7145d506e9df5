/*
 * Fills a card from a ScoreAssignment: a title, an optional price image and text, optional colored
 * bottom text, and one inflated row per ScoreAssignmentItem. setScoreAssignment is the public
 * entry point. It hides the whole view for null data, sets the header fields, then calls
 * setAssignmentList, which rebuilds the rows from scratch. Each row can show a
 * ScoreAssignmentProgress whose binding is set directly, switching between a progress view and an
 * icon. Color strings go through Color.parseColor only when they are not blank.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.data.model.ScoreAssignmentItem
import com.caldetia.android.databinding.ViewScoreAssignmentBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.setVisible

/**
 * 分配
 */
class ScoreAssignmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewScoreAssignmentBinding

    init {
        binding = ViewScoreAssignmentBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Clearing first makes each call replace the rows instead of appending to them; a null or
     * empty list leaves the container empty.
     */
    private fun setAssignmentList(list: List<ScoreAssignmentItem>?) {
        binding.assignmentListLayout.removeAllViews()
        if (list.isNullOrEmpty()) {
            return
        }
        val inflater = LayoutInflater.from(context)
        list.forEach {
            val linkLayout =
                inflater.inflate(R.layout.item_score_assignment, null)
            val assignmentProgressView = linkLayout.findViewById<ScoreAssignmentProgress>(R.id.assignmentProgressView)
            val itemTitleTextView = linkLayout.findViewById<TextView>(R.id.assignmentTitleTv)
            val itemSubTitleTextView = linkLayout.findViewById<TextView>(R.id.assignmentSubtitleTv)
            val middleView = linkLayout.findViewById<View>(R.id.assignmentSpaceView)
            // hasProgress is nullable, so only an explicit true shows the progress part; null and
            // false both hide it.
            if (it.hasProgress == true) {
                assignmentProgressView.setVisible(true)
                // Missing values default to 0 out of 100.
                val progress = it.progress ?: 0
                val maxProgress = it.maxProgress ?: 100
                assignmentProgressView.binding.apply {
                    // A finished item, for example 100 of 100, shows the icon instead of the
                    // progress view.
                    if (progress == maxProgress) {
                        progressView.setVisible(false)
                        iconImage.setVisible(true)
                    } else {
                        iconImage.setVisible(false)
                        progressView.setVisible(true)
                        // The ratio is scaled to thousandths: 30 of 100 gives 300, and 1 of 3
                        // gives 333 after truncation.
                        progressView.progress = (progress.toFloat() / maxProgress * 1000).toInt()
                    }
                }
            } else {
                assignmentProgressView.setVisible(false)
            }
            itemTitleTextView.text = it.itemTitle
            val itemTitleColor = it.itemTitleColor
            // A null or blank color leaves the text color the layout already has.
            if (!itemTitleColor.isNullOrBlank()) {
                itemTitleTextView.setTextColor(Color.parseColor(itemTitleColor))
            }
            val itemSubTitle = it.itemSubTitle
            // The spacer is shown and hidden together with the subtitle, so no gap remains when
            // there is no subtitle.
            if (itemSubTitle.isNullOrEmpty()) {
                middleView.setVisible(false)
                itemSubTitleTextView.setVisible(false)
            } else {
                middleView.setVisible(true)
                itemSubTitleTextView.setVisible(true)
                itemSubTitleTextView.text = itemSubTitle
                val itemSubTitleColor = it.itemSubTitleColor
                if (!itemSubTitleColor.isNullOrBlank()) {
                    itemSubTitleTextView.setTextColor(Color.parseColor(itemSubTitleColor))
                }
            }
            binding.assignmentListLayout.addView(linkLayout)
        }
    }

    fun setScoreAssignment(data: ScoreAssignment?) {
        if (data == null) {
            // Null data hides the whole card without clearing what it showed before.
            setVisible(false)
            return
        }
        setVisible(true)
        binding.assignmentTitleTv.text = data.title
        var priceImageUrl = data.priceImage
        if (priceImageUrl.isNullOrEmpty()) {
            binding.assignmentPriceIv.setVisible(false)
        } else {
            binding.assignmentPriceIv.setVisible(true)
            binding.assignmentPriceIv.loadCroppedImage(priceImageUrl, 0, false)
        }
        var priceText = data.priceDes
        if (priceText.isNullOrEmpty()) {
            binding.assignmentPriceTv.setVisible(false)
        } else {
            binding.assignmentPriceTv.setVisible(true)
            binding.assignmentPriceTv.text = priceText
        }
        // This has to come after both visibility updates above, because it reads their results.
        // The price row is hidden only when both the image and the text are absent.
        binding.assignmentPriceLayout.setVisible(binding.assignmentPriceIv.visibility == View.VISIBLE || binding.assignmentPriceTv.visibility == View.VISIBLE)
        val bottomText = data.bottomText
        if (bottomText.isNullOrEmpty()) {
            binding.assignmentBottomTv.setVisible(false)
        } else {
            binding.assignmentBottomTv.setVisible(true)
            binding.assignmentBottomTv.text = bottomText
            val bottomTextColor = data.bottomTextColor
            if (!bottomTextColor.isNullOrBlank()) {
                binding.assignmentBottomTv.setTextColor(Color.parseColor(bottomTextColor))
            }
        }
        // Rows are rebuilt last, on every call.
        setAssignmentList(data.list)
    }

}
