/*
 * Builds a bottom dialog for choosing one of three fixed options plus items from up to three chip
 * lists passed as arguments. getRootView stores the binding that every later step reads.
 * onViewCreated then reads the arguments, wires the option rows and builds an adapter for each
 * non-empty list. Confirm gathers the selections into onFilterConfirmed and dismisses the dialog.
 * Cancel and a tap on the root dismiss it without calling the callback.
 */
package com.caldetia.android.ui.home.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.databinding.DialogHomeSkillFilterBinding
import com.caldetia.android.ui.home.adapter.SkillFilterAdapter
import com.caldetia.android.ui.view.BaseDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager

class HomeSkillFilterDialog : BaseDialogFragment() {

    // 确认筛选时的回调
    var onFilterConfirmed: ((selectedId: Int, sortTags: String?, type: List<SkillFilterItem>?, data: List<SkillFilterItem>?) -> Unit)? = null

    /**
     * Assigns the lateinit binding, so it must run before onViewCreated or updateSelectedState
     * touches the binding.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogHomeSkillFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getWindowAnimations(): Int = R.style.MatchDialogAnimation
    override fun isCanceledOnTouchOutside(): Boolean = true

    private lateinit var binding: DialogHomeSkillFilterBinding
    /**
     * Holds the index of the chosen option: 0, 1 or 2 by position in updateSelectedState's list.
     * Any other value leaves all three options unselected.
     */
    var selectedId = DEFAULT_SELECTED_INDEX

    // 刷新选中
    fun updateSelectedState() {
        // Views are matched to indices by list order, so reordering this list changes which row
        // each selectedId value marks.
        val views = mutableListOf(binding.tvFirstOption, binding.tvSecondOption, binding.tvThirdOption)
        views.forEachIndexed { index, textView ->
            textView.isSelected = index == selectedId
            (textView.parent as? ViewGroup)?.isSelected = (index == selectedId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val skillData = arguments?.getParcelableArrayList<SkillFilterItem>("data")
        val skillType = arguments?.getParcelableArrayList<SkillFilterItem>("type")
        // A missing "id" key gives 0. If arguments is null, selectedId keeps its current value.
        arguments?.let { selectedId = it.getInt("id", DEFAULT_SELECTED_INDEX) }
        val source = arguments?.getString("source")
        val action = arguments?.getString("action")
        val skillTag = arguments?.getParcelableArrayList<SkillFilterItem>("TAG_TYPES")

        // Draws the initial selection before any click can change it.
        updateSelectedState()

        // Clicks on children that have their own listeners do not reach this root handler.
        binding.root.setOnClickListener { dismiss() }
        binding.llFirstOption.setOnClickListener {
            // Each row sets its list position, the index used in updateSelectedState.
            selectedId = 0
            updateSelectedState()
        }
        binding.llSecondOption.setOnClickListener {
            selectedId = 1
            updateSelectedState()
        }
        binding.llThirdOption.setOnClickListener {
            selectedId = 2
            updateSelectedState()
        }

        // 设置标题
        if (!source.isNullOrEmpty()){
            // Titles are replaced only for non-empty strings; otherwise the layout's own text
            // stays.
            binding.tvLevelTitle.text=source
        }

        if (!action.isNullOrEmpty()) {
            binding.tvPositionTitle.text = action
        }

        // 设置等级数据（支持隐藏空内容）
        val levelAdapter = if (skillData.isNullOrEmpty()) {
            // A null or empty list hides the section and yields a null adapter, which confirm
            // turns into an empty list.
            binding.tvLevelTitle.visibility = View.GONE
            binding.rvLevel.visibility = View.GONE
            null
        } else {
            binding.tvLevelTitle.visibility = View.VISIBLE
            binding.rvLevel.visibility = View.VISIBLE
            // The flexbox manager wraps chips onto new lines as width runs out.
            binding.rvLevel.layoutManager = FlexboxLayoutManager(binding.root.context)
            SkillFilterAdapter().apply {
                setData(skillData)
                binding.rvLevel.adapter = this
            }
        }

        // 设置位置数据（支持隐藏空内容）
        val typeAdapter = if (skillType.isNullOrEmpty()) {
            binding.tvPositionTitle.visibility = View.GONE
            binding.rvPosition.visibility = View.GONE
            null
        } else {
            binding.tvPositionTitle.visibility = View.VISIBLE
            binding.rvPosition.visibility = View.VISIBLE
            binding.rvPosition.layoutManager = FlexboxLayoutManager(binding.root.context)
            SkillFilterAdapter().apply {
                setData(skillType)
                binding.rvPosition.adapter = this
            }

        }

        val typeAdapterSort = if (skillTag.isNullOrEmpty()) {
            binding.tvSortTitle.visibility = View.GONE
            binding.rvSort.visibility = View.GONE
            null
        } else {
            binding.tvSortTitle.visibility = View.VISIBLE
            binding.rvSort.visibility = View.VISIBLE
            binding.rvSort.layoutManager = FlexboxLayoutManager(binding.root.context)
            SkillFilterAdapter().apply {
                // Only the sort section allows several picks; the other two adapters keep their
                // default mode.
                multiSelect = true // 设置多选模式
                setData(skillTag)
                binding.rvSort.adapter = this
            }

        }

        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener {
            dismiss()
        }


        // 确认按钮点击事件
        binding.tvConfirm.setOnClickListener {
            // A missing section contributes an empty list, never null.
            val skillType = levelAdapter?.getSelectedSkill() ?: emptyList()
            val dataType = typeAdapter?.getSelectedSkill() ?: emptyList()
            val updateOperation = typeAdapterSort?.getSelectedSkill() ?: emptyList()

            // Sort ids are joined with commas: ids 3 and 7 give "3,7". No pick gives an empty
            // string, which takeIf turns into null.
            onFilterConfirmed?.invoke(
                selectedId,
                updateOperation.joinToString(",") { it.id }.takeIf { it.isNotEmpty() },
                skillType,
                dataType
            )
            // Dismisses only after the callback returns, so the callback runs while the dialog is
            // still shown.
            dismiss()
        }




    }

    companion object {
        /**
         * Used when the "id" argument is absent.
         */
        private const val DEFAULT_SELECTED_INDEX = 0 // 默认选中索引
    }
}
