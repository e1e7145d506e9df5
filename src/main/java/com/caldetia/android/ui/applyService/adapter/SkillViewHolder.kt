/*
 * Fills one row of the skill list from an ApplySkill: its icon, its name and an audit-status
 * badge, and sends taps on the content area to the click holder along with that skill. bind runs
 * each time a recycled row is reused, so every view it touches is set again from the new skill,
 * including the badge's visibility.
 */
package com.caldetia.android.ui.applyService.adapter

import androidx.recyclerview.widget.RecyclerView

import app.ui.clicks.ApplySkillClickHolder

import com.caldetia.android.R
import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.databinding.ItemApplySkillBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.setVisible

class SkillViewHolder(val binding: ItemApplySkillBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun bind(skill: ApplySkill, clickListener: ApplySkillClickHolder) {
        // The placeholder drawable is passed in case the icon URL can't be shown.
        binding.skillLogoIv.loadImage(skill.mainIconUrl, R.drawable.img_placeholder_user_square)
        // The listener is replaced on every bind, so a tap reports the skill bound now rather than
        // one from an earlier use of this row.
        binding.contentLayout.setOnClickListener {
            clickListener.clickListener(skill)
        }
        binding.titleText.text = skill.name
        // Audit status codes 0, 1 and 2 each show a badge with its own background
        when (skill.auditStatus) {
            0 -> {
                binding.subtitleText.text = skill.auditStatusName
                binding.subtitleText.setBackgroundResource(R.drawable.bg_skill_view_holder_subtitle_text)
                // Visibility is set explicitly here because a recycled row may have been hidden by
                // the else branch.
                binding.subtitleText.setVisible(true)
            }
            1 -> {
                binding.subtitleText.text = skill.auditStatusName
                binding.subtitleText.setBackgroundResource(R.drawable.bg_skill_view_holder_subtitle_text_2)
                binding.subtitleText.setVisible(true)
            }
            2 -> {
                binding.subtitleText.text = skill.auditStatusName
                binding.subtitleText.setBackgroundResource(R.drawable.bg_skill_view_holder_subtitle_text_3)
                binding.subtitleText.setVisible(true)
            }
            else -> {
                // Any other status, such as 3, hides the badge, which also clears a badge left
                // over from the row's previous skill.
                binding.subtitleText.setVisible(false)
            }
        }
    }

}
