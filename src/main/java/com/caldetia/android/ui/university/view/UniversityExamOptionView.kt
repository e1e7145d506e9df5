/*
 * Row view for one exam option that shows its label and content and mirrors the option's selected
 * flag onto the row.
 */
package com.caldetia.android.ui.university.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.ExamOption
import com.caldetia.android.databinding.ViewUniversityExamOptionBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import utils.common.ui.ext.dpToPx
import kotlin.jvm.JvmOverloads

class UniversityExamOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<ExamOption, Any?> {

    private val binding: ViewUniversityExamOptionBinding

    init {
        binding = ViewUniversityExamOptionBinding.inflate(LayoutInflater.from(context), this, true)
        // Fixes the row width to the screen width minus 30dp on each side; on a 1080px screen at
        // density 3 that is 1080 − 2 × 90 = 900px.
        binding.optionContainer.layoutParams.width = screenWidthPx() - context.dpToPx(30) * 2
    }

    override fun update(data: ExamOption, position: Int, additional: Any?) {
        binding.optionSecondText.text = data.option
        binding.optionFirstText.text = data.content
        // A null flag counts as unselected. The same state goes to the container and to both texts
        // so their selectors stay in step.
        val selected = data.isSelected == true
        binding.optionContainer.isSelected = selected
        binding.optionSecondText.isSelected = selected
        binding.optionFirstText.isSelected = selected
    }
}
