/*
 * Shows a bottom sheet of checkable chips built from a SkillFilterParams passed in arguments under
 * "data". The companion show method creates the dialog, stores the selection callback on the
 * instance and puts the params in arguments. onCreate then sets the style and font, and
 * onCreateView inflates the binding. onViewCreated builds one chip per filter item and wires the
 * title and reset texts to listeners that receive the filter and the binding.
 */
package com.caldetia.android.ui.categorizedSkill

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.databinding.DialogSkillFilterMultipleChoiceBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.google.android.material.chip.Chip

/**
 * 技能筛选多选弹窗
 */
class SkillFilterMultipleChoiceDialog: BaseBottomSheetDialogFragment() {
    /**
     * This stays null when the font cannot be loaded, and chips then keep their default typeface.
     */
    var typeface: Typeface? = null
    /**
     * This is assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: DialogSkillFilterMultipleChoiceBinding

    /**
     * Only show sets this. It is a plain field, not an argument, so a dialog the FragmentManager
     * recreates comes back with its params but with this null.
     */
    var onSelectionChanged: ((items: Map<String, SkillFilterItem>) -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SkillPickerDialogTheme)

        // A failure to load the font is swallowed so the dialog still opens, just without the
        // custom typeface.
        try {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.num_font)
        } catch (e: Exception) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSkillFilterMultipleChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Without arguments or a "data" entry, none of the code below runs and the sheet shows
            // only the inflated layout.
            val filter = it.getParcelable<SkillFilterParams>("data")
            filter?.let {

                it.apply {
                    binding.confirmText.text = title
                    list.forEachIndexed { index, skillItem ->
                        val chip = Chip(requireContext()).also {

                            if (typeface != null) {
                                it.typeface = typeface
                            }

                            // 设置ChipCorner
                            it.shapeAppearanceModel = it.shapeAppearanceModel.withCornerSize(DimenUtils.dip2px(30f).toFloat())
                            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            // 调整4区域的Padding
                            it.chipStartPadding = DimenUtils.dip2px(10f).toFloat()

                            // Icon
                            it.isCheckable = true
                            it.chipIcon = requireContext().getDrawable(R.drawable.svg_coupon)
                            it.chipIconSize = DimenUtils.dip2px(12f).toFloat()
                            // 开启Icon
                            it.isChipIconVisible = true
                            it.isCloseIconVisible = false
                            it.isCheckedIconVisible = true
                            // 内外间距
                            it.textStartPadding = DimenUtils.dip2px(4f).toFloat()
                            // 选中图标
                            it.checkedIcon = requireContext().getDrawable(R.drawable.svg_cl_15)
                            // 设置Text, Size等信息
                            it.textSize = 14f
                            it.elevation = 0f
                            // With zero elevation and no state-list animator, chips stay flat when
                            // pressed or checked.
                            it.stateListAnimator = null
                            it.setRippleColorResource(R.color.ripple_color)
                            it.setChipBackgroundColorResource(R.color.chip_bg)
                            it.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.chip_fg))
                        }

                        // Each chip is added before its tag, text and checked state are set. The
                        // tag holds the item's index in list, so a chip can be matched back to its
                        // position there.
                        binding.skillGroup.addView(chip)
                        chip.tag = index
                        chip.text = skillItem.name
                        // Only isSelected == true pre-checks a chip; false and null leave it
                        // unchecked.
                        chip.isChecked = skillItem.isSelected == true
                    }

                    // Both listeners get the same filter object the chips were built from, plus
                    // the binding that holds the chips.
                    binding.titleText.setOnClickListener(ActionClickListener(0, filter, binding))
                    binding.resetText.setOnClickListener(FilterAndFollowClickListener(filter, binding, 0, this@SkillFilterMultipleChoiceDialog))
                }
            }
        }
    }

    companion object {
        /** Shows the filter's items as chips; the chosen items reach onSelectionChanged. */
        fun show(
            fm: FragmentManager,
            params: SkillFilterParams,
            onSelectionChanged: ((items: Map<String, SkillFilterItem>) -> Unit)?
        ) {
            SkillFilterMultipleChoiceDialog().apply {
                this.onSelectionChanged = onSelectionChanged
                // The params travel through arguments, so the FragmentManager keeps them if it
                // recreates the dialog.
                arguments = Bundle().apply { putParcelable("data", params) }
            }.show(fm, "SkillFilterMultipleChoiceDialog")
        }
    }
}
