/*
 * Shows one skill comment as a list row. The layout is inflated once in init and held through the
 * binding, and update rewrites every field from a SkillComment on each call: nickname style,
 * avatar, date, text, star rating and the fold hint.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.databinding.ViewCommentItemNewBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import java.text.SimpleDateFormat
import java.util.Date

class NewCommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<SkillComment, Any?> {
    private val binding: ViewCommentItemNewBinding
    /**
     * Reads createTime as epoch milliseconds and prints the date only, in the device's default
     * time zone.
     */
    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val view = LayoutInflater.from(context).inflate(R.layout.view_comment_item_new, this, false)
        addView(view)
        binding = ViewCommentItemNewBinding.bind(view)
    }

    override fun update(data: SkillComment, position: Int, additional: Any?) {
        // Only an explicit true counts as anonymous, so null gets VIP styling. Anonymous rows hide
        // the badge and border and use the same gray that the VIP helper gets as its fallback.
        if (data.anonymous == true) {
            binding.levelIv.setVisible(false)
            binding.avatarBorderIv.setVisible(false)
            binding.nickname.setTextColor(Color.parseColor("#4f4f4f"))
        } else {
            VipLevelHelper.instance.applyVipStyle(
                data.userSvipLevel,
                data.userVipLevel,
                data.userBoxId,
                binding.avatarBorderIv,
                binding.levelIv,
                binding.nickname,
                binding.promot,
                "#4f4f4f"
            )
        }

        binding.avatarIv.loadCircleImage(data.userAvatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
        binding.nickname.text = data.userNick
        // A null createTime leaves the time text empty.
        binding.time.text = data.createTime?.let { format.format(Date(it.toLong())) } ?: ""
        binding.content.text = data.content
        // A missing star count shows a full five-star rating.
        binding.ratingBar.rating = data.star?.toFloat() ?: 5f

        // A null count counts as one comment. For example, 3 shows the fold group with 3 passed
        // into the collapse text, while 1 hides it.
        val repeatCount = data.repeatCount ?: 1
        if (repeatCount > 1) {
            binding.groupFold.setVisible(true)
            binding.appeal.text = getLitaString(R.string.collapse_comments_my_1, repeatCount)
        } else {
            binding.groupFold.setVisible(false)
        }
    }
}
