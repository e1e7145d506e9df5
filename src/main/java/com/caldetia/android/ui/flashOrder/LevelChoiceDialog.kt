/*
 * Shows a bottom sheet with one checkable chip per skill level of the FlashOrderItem in its
 * arguments, and reports the checked levels through a callback. onViewCreated builds the chips in
 * list order and wires the title and confirm texts. Both click handlers treat the chip group's
 * child index as the index into that same level list, so chips must be added in list order.
 * Confirming writes each chip's state back into the levels, calls the listener once and dismisses.
 */
package com.caldetia.android.ui.flashOrder

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderItem
import com.caldetia.android.data.model.FlashOrderSkillLevels
import com.caldetia.android.databinding.DialogSelectLeaveBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.google.android.material.chip.Chip
import tracking.ClickTracker

class LevelChoiceDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The item travels in the arguments bundle under "data", which onViewCreated reads back;
         * the listener is only assigned to the field.
         */
        fun tryShow(fm: FragmentManager, flashOrderItem: FlashOrderItem, onSelectedListener: ((Map<Int, FlashOrderSkillLevels>) -> Unit)? = null) {
            val dialog = LevelChoiceDialog()
            dialog.onSelectedListener = onSelectedListener
            val bundle = Bundle()
            bundle.putParcelable("data", flashOrderItem)
            dialog.arguments = bundle
            dialog.show(fm, "SkillFilterMultipleChoiceDialog")
        }
    }

    /**
     * Receives a map from level id to level, holding only the levels whose chips were checked at
     * confirm time.
     */
    private var onSelectedListener: ((Map<Int, FlashOrderSkillLevels>) -> Unit)? = null

    private lateinit var binding: DialogSelectLeaveBinding

    /**
     * Stays null when the font lookup in onCreate throws, in which case the chips keep their
     * default typeface.
     */
    private var baloo2MediumFont: Typeface? = null

    /**
     * Builds a checkable chip with a start icon and a check icon; sizes are given as dp values
     * passed through DimenUtils.dip2px, for example 8f for the corner size and start padding.
     */
    private fun createChipView(context: Context): Chip {
        return Chip(context).apply {
            baloo2MediumFont?.let { typeface = it }
            shapeAppearanceModel = shapeAppearanceModel.withCornerSize(DimenUtils.dip2px(8f).toFloat())
            textAlignment = 4
            chipStartPadding = DimenUtils.dip2px(8f).toFloat()
            isCheckable = true
            chipIcon = requireContext().getDrawable(R.drawable.ic_chip_start_icon)
            chipIconSize = DimenUtils.dip2px(16f).toFloat()
            isChipIconVisible = true
            isCloseIconVisible = false
            isCheckedIconVisible = true
            textStartPadding = DimenUtils.dip2px(4f).toFloat()
            checkedIcon = requireContext().getDrawable(R.drawable.ic_check)
            textSize = 14f
            setRippleColorResource(R.color.grey_E7E7E7)
            setChipBackgroundColorResource(R.color.chip_bg_state)
            setTextColor(ContextCompat.getColorStateList(context, R.color.chip_state_text_color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SkillFilterMultipleChoiceDialog)
        // Any failure loading the font is ignored so the dialog still opens.
        try {
            baloo2MediumFont = ResourcesCompat.getFont(requireContext(), R.font.baloo2_medium_wrapped)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSelectLeaveBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there is no item, or its skill level list is null or empty, no chips are built and
        // neither text gets a click handler.
        arguments?.getParcelable<FlashOrderItem>("data")?.let {
            val binding = binding
            it.skillLevels?.let { mutableList: List<FlashOrderSkillLevels> ->
                if (mutableList.isNotEmpty()) {
                    var index = 0
                    mutableList.forEach { level: FlashOrderSkillLevels ->
                        val chip = createChipView(requireContext())
                        binding.chipGroup.addView(chip)
                        // The tag holds the level's list position, the same index the click
                        // handlers use to find this chip in the group.
                        chip.tag = index
                        chip.text = level.name
                        // A null isSelected counts as not selected.
                        chip.isChecked = level.isSelected == true
                        index++
                    }

                    binding.titleText.setOnClickListener {
                        clearChipSelection(
                            mutableList,
                            binding,
                            it
                        )
                    }

                    binding.confirmText.setOnClickListener {
                        confirmSelection(
                            mutableList,
                            binding,
                            this,
                            it
                        )
                    }
                }
            }
        }
    }

    private fun confirmSelection(
        levels: List<FlashOrderSkillLevels>,
        binding: DialogSelectLeaveBinding,
        dialog: LevelChoiceDialog,
        view: View
    ) {

        ClickTracker.trackClick(view)

        // Example: levels with ids 3 and 7 where only the second chip is checked give {7 -> second
        // level}, and set isSelected to false and true respectively.
        val selectReason: MutableMap<Int, FlashOrderSkillLevels> = mutableMapOf() // 可使用map
        levels.forEachIndexed { index, it ->
            val v = binding.chipGroup[index] as Chip
            if (v.isChecked) {
                selectReason[it.id] = it
            }
            it.isSelected = v.isChecked
        }

        // Called even when nothing is checked, with an empty map.
        dialog.onSelectedListener?.invoke(selectReason)

        dialog.dismiss()
    }


    /**
     * Unchecks every chip but leaves the levels' isSelected values alone; those change only when
     * confirmSelection runs.
     */
    private fun clearChipSelection(
        levels: List<FlashOrderSkillLevels>,
        binding: DialogSelectLeaveBinding,
        view: View
    ) {

        ClickTracker.trackClick(view)

        levels.forEachIndexed { index, _ ->
            val v = binding.chipGroup[index] as Chip
            v.isChecked = false
        }

    }
}
