/*
 * Summary row for a flash order request showing game, gender, level and remark, each with a text
 * whose selected state marks whether a real value is set. setFlashOrderItem is the single entry
 * point for content. It is called with null at construction, so the view starts in its placeholder
 * state, and later with an item to fill every field. setOnClickEditListener wires the edit area to
 * a tracked callback.
 */
package com.caldetia.android.ui.flashOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderItem
import com.caldetia.android.data.model.GenderType
import com.caldetia.android.databinding.ViewFlashOrderInfoBinding
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.setVisible
import kotlin.jvm.JvmOverloads
import transform.ActionClickListener

class FlashOrderInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewFlashOrderInfoBinding
    /**
     * Last item passed to setFlashOrderItem; it stays null until one is given.
     */
    var currentFlashOrderItem: FlashOrderItem? = null

    init {
        // Passing this as root attaches the inflated children directly and returns this view, so
        // the binding is built on the layout itself.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_flash_order_info, this)
        binding = ViewFlashOrderInfoBinding.bind(rootView)
        setFlashOrderItem(null)
    }

    fun setFlashOrderItem(data: FlashOrderItem?) {
        currentFlashOrderItem = data
        // Placeholder state: the game and gender icons are hidden, generic labels are shown, the
        // level row stays visible with the any label, and every text is unselected.
        if (data == null) {
            binding.flashOrderGameIv.setVisible(false)
            binding.flashOrderGameTv.text = context.resources.getString(R.string.flash_order_game_label)
            binding.flashOrderGameTv.isSelected = false
            binding.flashOrderGenderIv.setVisible(false)
            binding.flashOrderGenderTv.text = context.resources.getString(R.string.any_label)
            binding.flashOrderGenderTv.isSelected = false
            binding.flashOrderLevelTv.text = context.resources.getString(R.string.any_label)
            binding.flashOrderLevelTv.isSelected = false
            binding.flashOrderLevelLayout.setVisible(true)
            binding.flashOrderRemarkTv.text = context.resources.getString(R.string.flash_order_start_task_remark)
            binding.flashOrderRemarkTv.isSelected = false
        } else {
            binding.flashOrderGameIv.apply {
                setVisible(true)
                // The game icon comes from the skill's mini icon URL, with a placeholder while
                // loading and a 16dp corner radius converted to pixels.
                loadTransformedImage(
                    url = data.skill.miniIconUrl,
                    placeholderRes = R.drawable.placeholder_flash_order_info_view_placeholder_res,
                    transformation = ActionClickListener(),
                    cornerRadius = DimenUtils.dip2px(16f)
                )
            }
            binding.flashOrderGameTv.text = data.skill.title
            binding.flashOrderGameTv.isSelected = true

            val gender: String
            val genderIcon: Int
            // Any gender other than BOY or GIRLS falls back to the any label, with -1 as a no-icon
            // marker.
            when (data.gender) {
                GenderType.BOY -> {
                    gender = context.resources.getString(R.string.boy_option)
                    genderIcon = R.drawable.icon_gender_boy
                }

                GenderType.GIRLS -> {
                    gender = context.resources.getString(R.string.girl_option)
                    genderIcon = R.drawable.icon_gender_girl
                }

                else -> {
                    gender = context.resources.getString(R.string.any_label)
                    genderIcon = -1
                }
            }
            // The icon is set as the background rather than the image source, and it is hidden
            // when there is none.
            if (genderIcon == -1) {
                binding.flashOrderGenderIv.setVisible(false)
            } else {
                binding.flashOrderGenderIv.setVisible(true)
                binding.flashOrderGenderIv.setBackgroundResource(genderIcon)
            }
            binding.flashOrderGenderTv.text = gender
            binding.flashOrderGenderTv.isSelected = true

            val levelStr = data.getSelectedSkillLevelsStr()
            // A null or empty level string hides the whole level row, whereas the null-item case
            // keeps that row visible.
            if (levelStr?.isNotEmpty() == true) {
                binding.flashOrderLevelTv.text = levelStr
                binding.flashOrderLevelTv.isSelected = true
                binding.flashOrderLevelLayout.setVisible(true)
            } else {
                binding.flashOrderLevelLayout.setVisible(false)
            }
            binding.flashOrderRemarkTv.text = data.remarkStr
            binding.flashOrderRemarkTv.isSelected = true
        }
    }

    fun setOnClickEditListener(onClick: (FlashOrderItem?) -> Unit) {
        // Each call replaces the previous listener on the edit area.
        binding.flashOrderEditLayout.setOnClickListener {
            ClickTracker.trackViewClick(it)
            onClick(null)
        }
    }
}
