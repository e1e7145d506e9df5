/*
 * Header for the score screen that inflates a data-bound layout. It passes a report callback, a
 * score assignment and a user score wrapper into that layout, and the layout's bindings decide how
 * they appear.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.data.model.ScoreAssignment
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.HeaderScoreBinding

class ScoreHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var binding: HeaderScoreBinding =
            HeaderScoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The callback goes to the top view as given, null included.
     */
    fun setOnClickReportListener(onClickReport: (() -> Unit)?) {
        binding.scoreTopView.onClickReport = onClickReport
    }

    fun setScoreAssignment(scoreAssignment: ScoreAssignment?) {
        binding.scoreAssignment = scoreAssignment
    }

    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper) {
        binding.userScoreWrapper = userScoreWrapper
    }
}
