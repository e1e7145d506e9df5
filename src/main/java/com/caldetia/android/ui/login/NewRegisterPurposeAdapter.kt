/*
 * Shows skills in a RecyclerView and lets the user toggle up to five of them, keeping the choices
 * in a SparseArray keyed by adapter position. A click toggles that row, requests a partial rebind
 * with a payload so only the indicator and dimming of that row are refreshed, and reports the new
 * selection count through onSkillSelected. Once five are chosen, unselected rows are drawn at half
 * opacity.
 */
package com.caldetia.android.ui.login

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillBean
import com.caldetia.android.databinding.ItemSelectedSkillsBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class NewRegisterPurposeAdapter : RecyclerView.Adapter<NewRegisterPurposeAdapter.ViewHolder>() {


    var skills: List<SkillBean>? = null
    val maxSelectCount = 5
    /**
     * Keys are adapter positions, not skills, so entries stay tied to row positions if skills is
     * replaced.
     */
    val selectedSkills = SparseArray<SkillBean>()
    var onSkillSelected: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectedSkillsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewHolder = ViewHolder(binding)
        binding.root.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (selectedSkills.get(position) != null) {
                selectedSkills.remove(position)
            } else if (selectedSkills.size() < 5) {
                selectedSkills.put(position, skills?.getOrNull(position))
            }
            // A non-empty payload routes to the three-argument onBindViewHolder, which skips
            // reloading the image.
            notifyItemChanged(position, false)
            onSkillSelected?.invoke(selectedSkills.size())
        }
        return viewHolder
    }


    override fun getItemCount(): Int {
        return skills?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skill = skills?.getOrNull(position) ?: return
        holder.binding.run {
            imgSkill.loadImageWithPlaceholder(skill.mainIconUrl, R.drawable.img_placeholder)
            tvName.text = skill.name
            tvIndicator.isSelected = selectedSkills.get(position) != null
            // Half opacity marks rows that can no longer be picked; for example, at 5 picks an
            // unpicked row gets 0.5f while picked rows keep 1f.
            root.alpha = if (selectedSkills.size() >= maxSelectCount && selectedSkills.get(position) == null) {
                0.5f
            } else {
                1f
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so the image and name are bound too.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            skills?.getOrNull(position) ?: return
            holder.binding.run {
                tvIndicator.isSelected = selectedSkills.get(position) != null
                root.alpha = if (selectedSkills.size() >= maxSelectCount && selectedSkills.get(position) == null) {
                    0.5f
                } else {
                    1f
                }
            }
        }
    }

    class ViewHolder(val binding: ItemSelectedSkillsBinding) : RecyclerView.ViewHolder(binding.root)
}
