/*
 * Shows one exam question with its options in a nested vertical list and handles answer selection
 * in place. update stores the ExamItem, draws the title with a grey single or multiple tag, and
 * hands the options to the adapter. The click listener then reads that stored item to choose
 * between toggling and exclusive selection. It changes isSelected on the ExamOption objects
 * themselves and refreshes the affected rows.
 */
package com.caldetia.android.ui.university.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.ExamItem
import com.caldetia.android.data.model.ExamOption
import com.caldetia.android.databinding.ViewUniversityExamItemBinding
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import utils.common.ui.ext.dpToPx
import kotlin.jvm.JvmOverloads

class UniversityExamItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<ExamItem, Any?> {

    private val binding: ViewUniversityExamItemBinding
    /**
     * Stays null until the first update, so option clicks before that do nothing.
     */
    var examItem: ExamItem? = null
    val adapter: SingleTypeRecyclerAdapter<ExamOption>

    init {
        binding = ViewUniversityExamItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.examList.addItemDecoration(SpaceItemDecoration(right = context.dpToPx(12), orientation = 1))
        binding.examList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.examList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = SingleTypeRecyclerAdapter(context, UniversityExamOptionView::class.java)
        binding.examList.adapter = adapter
        adapter.setOnItemClickListener { _, position, item ->
            if (item is ExamOption) {
                examItem?.let { exam ->
                    if (exam.isMultiple()) {
                        item.isSelected = !(item.isSelected ?: false)
                        adapter.notifyItemChanged(position)
                    } else {
                        exam.items?.let { options ->
                            options.forEach {
                                // Single choice: with A selected, tapping B selects B and clears
                                // A, while tapping the already selected B leaves no option
                                // selected.
                                it.isSelected = it.id == item.id && !(item.isSelected ?: false) // 设置选中，重置选中，重置未选中
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun update(data: ExamItem, position: Int, additional: Any?) {
        examItem = data
        binding.universityExamItemTitleTv.highlighted(
            data.title + getHighlightedText("(${context.getString(if (data.isMultiple()) R.string.university_exam_type_multiple else R.string.university_exam_type_single)})", "#999999")
        )
        adapter.addData(data.items)
        // Returns the option list to its top for each new question.
        binding.examList.smoothScrollToPosition(0)
    }
}
