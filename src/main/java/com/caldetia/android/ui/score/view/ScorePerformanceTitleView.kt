/*
 * Inflates the performance title layout into itself and passes the score wrapper, null included,
 * straight to the binding's userScore variable. The layout's bound expressions do all of the
 * display work.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ViewScorePerformanceTitleBinding

class ScorePerformanceTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewScorePerformanceTitleBinding

    init {
        binding = ViewScorePerformanceTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper?) {
        binding.userScore = userScoreWrapper
    }
}
