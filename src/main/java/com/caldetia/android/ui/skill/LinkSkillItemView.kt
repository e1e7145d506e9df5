/*
 * Shows one Skill as a row in a recycler list. init inflates the layout into this frame, and
 * update fills it for each bound item. The row is as wide as the screen minus 30dp. The skill's
 * hidden flag chooses the label text, its colour and the selected state of the content layout.
 */
package com.caldetia.android.ui.skill

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.ViewLinkedSkillItemBinding
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import utils.common.ui.ext.dpToPx
import imagetransform.IconTransformation

class LinkSkillItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Skill, Any?> {

    private val binding: ViewLinkedSkillItemBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_linked_skill_item, this, false)
        addView(root)
        binding = ViewLinkedSkillItemBinding.bind(root)
        // On a 1080px screen at density 3 this gives 1080 - 90 = 990px.
        binding.root.layoutParams.width = screenWidthPx() - context.dpToPx(30)
    }

    override fun update(data: Skill, position: Int, additional: Any?) {
        binding.linkSkillItemIv.loadTransformedImage(data.brickMini, R.drawable.placeholder_skill,
            IconTransformation(), radius = DimenUtils.dip2px(16f))
        binding.subtitleText.text = data.name
        // The one flag drives three things together: the label, a grey or purple colour, and the
        // selected state.
        data.isHidden().let {
            binding.titleText.text =
                binding.titleText.context.getString(if (it) R.string.hidden_skill else R.string.display_skill)
            binding.titleText.setTextColor(Color.parseColor(if (it) "#999999" else "#7733FF"))
            binding.contentLayout.isSelected  = it
        }
    }
}
