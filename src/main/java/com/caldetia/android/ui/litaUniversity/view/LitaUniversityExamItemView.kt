/*
 * Shows one exam question: a title that notes whether one or several answers may be picked, above
 * a vertical list of options drawn by LitaUniversityExamOptionView. The constructor wires the
 * list, and update() binds a UniversityExamItem and keeps it in examItem. The static
 * onOptionClicked then reads examItem.more to choose how a tap changes the options' isSelected
 * flags, and refreshes the adapter rows.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityExamItem
import com.caldetia.android.data.model.UniversityExamOption
import com.caldetia.android.databinding.ViewUniversityExamItemBinding
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import density.dp2px

class LitaUniversityExamItemView : FrameLayout, RecyclerViewItem<UniversityExamItem, Any?> {

    private val binding: ViewUniversityExamItemBinding
    var examItem: UniversityExamItem? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewUniversityExamItemBinding.inflate(LayoutInflater.from(context), this, true)

        val itemDiv = SpaceItemDecoration(
            bottom = context.dp2px(12),
            orientation = LinearLayoutManager.VERTICAL
        )
        binding.examList.addItemDecoration(itemDiv)
        binding.examList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.examList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is declared below, but its initializer runs before this constructor body, so
        // it is already built here.
        binding.examList.adapter = adapter

        adapter.setOnItemClickListener { clickedView, position, itemData ->
            onOptionClicked(this, clickedView, position, itemData)
        }
    }

    companion object {
        @JvmStatic
        fun onOptionClicked(view: LitaUniversityExamItemView, clickedView: View?, position: Int, itemData: Any?) {
            // Taps on anything other than an option are ignored, and so are taps made before
            // update() has set examItem.
            if (itemData !is UniversityExamOption) return
            val adapter = view.adapter
            view.examItem?.also { data ->
                if (data.more == true) {
                    itemData.isSelected = !(itemData.isSelected ?: false)
                    adapter.notifyItemChanged(position)
                } else {
                    // Single choice: toggle the clicked option and clear all others
                    data.items?.let { items ->
                        items.forEach { option ->
                            option.isSelected = option.id == itemData.id && !(itemData.isSelected ?: false)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun update(data: UniversityExamItem, position: Int, additional: Any?) {
        examItem = data
        val more = context.getString(if (data.more == true) R.string.lita_can_choose_multiple else R.string.lita_just_choose_one)
        binding.universityExamItemTitleTv.highlighted("${data.title}${getHighlightedText("($more)", "#999999")}")
        // This happens before scrolling, so the list shows the new item's options from the top.
        adapter.addData(data.items)
        binding.examList.smoothScrollToPosition(0)
    }

    val adapter = SingleTypeRecyclerAdapter<UniversityExamOption>(context, LitaUniversityExamOptionView::class.java)

}
