/*
 * Binds one skill comment to a row view that inflates its own layout into itself. Anonymous
 * comments hide the level icon and avatar border and get a fixed grey name colour. Other comments
 * are styled by VipLevelHelper from the user's vip levels and box id, with the same grey passed
 * in. Avatar, nick, date, content and star rating are set on every update.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.databinding.ViewCommentItemBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import java.text.SimpleDateFormat
import java.util.Date

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<SkillComment, Any?> {

    private val binding = ViewCommentItemBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    /**
     * One formatter is kept per view and reused on each bind. It uses the default locale and time
     * zone and keeps only year, month and day, so the time of day is dropped.
     */
    val format = SimpleDateFormat("yyyy-MM-dd")

    override fun update(data: SkillComment, position: Int, additional: Any?) {
        val binding = this.binding
        // Only an explicit true counts as anonymous. Null or false goes through the vip styling.
        if (data.anonymous == true) {
            binding.levelIv.setVisible(false)
            binding.avatarBorderIv.setVisible(false)
            binding.nameText.setTextColor(Color.parseColor("#4f4f4f"))

        } else {
            VipLevelHelper.instance.applyVipStyle(
                data.userSvipLevel,
                data.userVipLevel,
                data.userBoxId,
                binding.avatarBorderIv,
                binding.levelIv,
                binding.nameText,
                binding.badge,
                "#4f4f4f"
            )
        }

        binding.avatarIv.loadCircleImage(
            data.userAvatarUrl,
            R.drawable.ic_avatar_default
        )
        binding.nameText.text = data.userNick
        // createTime is read as epoch milliseconds. If it is null, the time text is left
        // empty.
        binding.timeText.text = data.createTime?.let { format.format(Date(it.toLong())) } ?: ""
        binding.contentText.text = data.content
        // A missing star value shows as a full five-star rating rather than zero.
        binding.ratingBar.rating = data.star?.toFloat() ?: 5F
    }
}
