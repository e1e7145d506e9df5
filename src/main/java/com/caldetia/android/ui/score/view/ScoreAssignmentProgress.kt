/*
 * A FrameLayout that inflates its view-binding layout into itself once, at construction. It
 * exposes the binding so that callers such as ScoreAssignmentView can toggle and fill its
 * progressView and iconImage directly.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewScoreAssignmentProgressBinding

class ScoreAssignmentProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewScoreAssignmentProgressBinding

    init {
        binding = ViewScoreAssignmentProgressBinding.inflate(LayoutInflater.from(context), this)
    }
}
