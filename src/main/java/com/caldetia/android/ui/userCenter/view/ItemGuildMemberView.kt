/*
 * A list row for one guild member. It inflates its layout into itself and fills the list's width.
 * Each update writes the avatar, nick and value of the bound member into the row.
 */
package com.caldetia.android.ui.userCenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.caldetia.android.data.model.GuildMemberInfo
import com.caldetia.android.databinding.ItemGuildMemberBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class ItemGuildMemberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecyclerViewItem<GuildMemberInfo, Any?> {
    private val binding = ItemGuildMemberBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set here so the row spans the parent's width and wraps its own height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun update(data: GuildMemberInfo, position: Int, additional: Any?) {
        binding.imgAvatar.loadImageWithPlaceholder(data.avatarUrl, 0)
        binding.roleText.text = data.nick
        // A null value shows as "0".
        val uid = data.value ?: "0"
        binding.nameText.text = uid
    }
}
