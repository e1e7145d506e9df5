/*
 * A row for one skill. bind only attaches a ChatActionClickListener4 built from 0, the callback
 * and the skill.
 */
package com.caldetia.android.ui.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.ItemInChatSkillBinding

class SkillViewHolder(val binding: ItemInChatSkillBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object

    fun bind(skill: Skill, listener: SkillActionCallback) {
        binding.root.setOnClickListener(ChatActionClickListener4(0, listener, skill))
    }
}
