/*
 * Shows skills as cards at 46% of screen width, each with a mini image and name, and marks the row
 * at selectedPosition through the root view's selected state. A click only forwards the skill to
 * onSkillClick and does not change the selection. For the highlight to move, the caller updates
 * selectedPosition and notifies the old and new positions, and a non-empty payload redraws just
 * the selected state.
 */
package com.caldetia.android.ui.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ItemSkillSimpleBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.screenWidthPx

/**
 * 简单技能适配器
 * 使用 item_skill_simple 布局
 */
class SimpleSkillAdapter : RecyclerView.Adapter<SimpleSkillAdapter.ViewHolder>() {

    val skills: ArrayList<UserDetail.Skill> = ArrayList()
    
    // 技能点击回调
    var onSkillClick: ((UserDetail.Skill) -> Unit)? = null
    
    // 当前选中的技能索引
    var selectedPosition: Int = 0

    // item 宽度：屏幕宽度的 46%
    val itemWidth: Int = (screenWidthPx() * 0.46f).toInt()

    class ViewHolder(val binding: ItemSkillSimpleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSkillSimpleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        val holder = ViewHolder(binding)
        
        // 设置固定宽度
        binding.root.layoutParams.width = itemWidth
        
        // 为每个item设置独立的点击监听器
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // No size check here; getOrNull drops a position past the end of the list.
            if (position != RecyclerView.NO_POSITION) {
                val skill = skills.getOrNull(position)
                skill?.let {
                    onSkillClick?.invoke(it)
                }
            }
        }
        
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skill = skills.getOrNull(position) ?: return 
        val binding = holder.binding
        
        // 加载图标
        binding.imgSkill.loadImageWithPlaceholder(skill.brickMini, 0)
        
        // 设置标题
        binding.nameText.text = skill.name
        
        // 设置选中状态
        binding.root.isSelected = (position == selectedPosition)
    }

    /**
     * Any non-empty payload, whatever its contents, refreshes only the selected state; image and
     * name stay as last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // 完整绑定
            onBindViewHolder(holder, position)
        } else {
            // 增量更新 - 只更新选中状态
            holder.binding.root.isSelected = (position == selectedPosition)
        }
    }

    override fun getItemCount(): Int = skills.size
}
