/*
 * Draws one answer option row, where update() shows the option label and text and marks the row as
 * selected or not.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.UniversityExamOption
import com.caldetia.android.databinding.ViewUniversityExamOptionBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import density.dp2px

class LitaUniversityExamOptionView: FrameLayout, RecyclerViewItem<UniversityExamOption, Any?> {

    private val binding: ViewUniversityExamOptionBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewUniversityExamOptionBinding.inflate(LayoutInflater.from(context), this, true)
        // The row is the screen width less 30dp on each side, for example 1080px minus 2 × 90px =
        // 900px at 3x density.
        binding.optionContainer.layoutParams.width = screenWidthPx() - context.dp2px(30) * 2
    }

    override fun update(data: UniversityExamOption, position: Int, additional: Any?) {
        binding.optionSecondText.text = data.option
        binding.optionFirstText.text = data.content
        // A null flag counts as not selected. The same state goes to the container and both texts
        // so their selector backgrounds and colours switch together.
        val isSelected = data.isSelected == true
        binding.optionContainer.isSelected = isSelected
        binding.optionSecondText.isSelected = isSelected
        binding.optionFirstText.isSelected = isSelected
    }

}
