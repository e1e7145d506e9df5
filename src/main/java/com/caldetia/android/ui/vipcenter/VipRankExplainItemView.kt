/*
 * Shows one rank explanation row: a title, an icon, and either a frame image or a text fallback,
 * each chosen by XML attributes. The item layout is inflated into this horizontal LinearLayout,
 * and the VipRankItemView styleable is read once during init.
 */
package com.caldetia.android.ui.vipcenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewVipRankExplainItemBinding
import com.caldetia.android.ui.utils.setVisible

class VipRankExplainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding =
        ViewVipRankExplainItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_vip_rank_explain_item, this))

    init {
        orientation = HORIZONTAL

        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.VipRankItemView, defStyleAttr, 0)
        // The raw indices follow the attribute order in R.styleable.VipRankItemView; reordering
        // the declared attributes changes which value each read returns.
        val textId = typeArray.getResourceId(2, -1)
        val iconId = typeArray.getResourceId(1, -1)
        val frameId = typeArray.getResourceId(0, -1)
        // The array is recycled right after reading, since the values kept are plain resource ids.
        typeArray.recycle()

        viewBinding.tvTitle.text = context.getString(textId)
        viewBinding.ivIcon.setImageResource(iconId)
        // Without a frame attribute (default -1) the text view is shown; a given frame drawable
        // hides it and shows the image instead.
        if (frameId == -1) {
            viewBinding.vipAvatarFrameTv.setVisible(true)
            viewBinding.vipAvatarFrameIv.setVisible(false)
        } else {
            viewBinding.vipAvatarFrameTv.setVisible(false)
            viewBinding.vipAvatarFrameIv.setVisible(true)
            viewBinding.vipAvatarFrameIv.setImageResource(frameId)
        }
    }
}
