/*
 * Lists register-purpose skills as game cards, optionally followed by one voice footer row, and
 * reports taps through onSkillSelected. View type 0 is a game row bound from skills; view type 1
 * is the footer, which exists only when showFooter is true and always takes the last position. The
 * footer has no data to bind, and a tap on it reports null.
 */
package com.caldetia.android.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.RegisterPurposeSkill
import com.caldetia.android.databinding.ItemRegisterPurposeGameBinding
import com.caldetia.android.databinding.ItemRegisterPurposeVoiceBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class RegisterPurposeAdapter(
    private val showFooter: Boolean,
    val onSkillSelected: (RegisterPurposeSkill?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller; the adapter never calls a notify method itself when this list changes.
     */
    val skills = arrayListOf<RegisterPurposeSkill>()

    override fun getItemCount(): Int {
        // For example, 3 skills with the footer give 4 items, with the footer at position 3.
        return skills.size + if (showFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past skills.size is the footer; without the footer, every position is
        // a game row.
        return if (showFooter && position >= skills.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are left as inflated, since they carry no per-item data.
        if (holder is GameViewHolder) {
            val skill = skills[position]
            holder.binding.run {
                coverView.loadImageWithPlaceholder(skill.bgUrl, 0)
                iconView.loadImageWithPlaceholder(skill.iconUrl, 0)
                titleView.text = skill.skillName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = ItemRegisterPurposeVoiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val viewHolder = VoiceViewHolder(binding)
            viewHolder.binding.root.setOnClickListener {
                // The voice footer reports null, which the activity takes as the voice entry.
                onSkillSelected.invoke(null)
            }
            return viewHolder
        } else {
            val binding = ItemRegisterPurposeGameBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val viewHolder = GameViewHolder(binding)
            viewHolder.binding.root.setOnClickListener {
                val position: Int = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // For a game row the position is below skills.size, because the footer, when
                    // present, is always last.
                    val skill = skills[position]
                    onSkillSelected.invoke(skill)
                }
            }
            return viewHolder
        }
    }

    class GameViewHolder(val binding: ItemRegisterPurposeGameBinding) : RecyclerView.ViewHolder(binding.root)

    class VoiceViewHolder(val binding: ItemRegisterPurposeVoiceBinding) : RecyclerView.ViewHolder(binding.root)

}
