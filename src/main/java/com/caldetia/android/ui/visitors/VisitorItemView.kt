/*
 * Renders one visitor row in a list: VIP styling, avatar, nickname, relative visit time, an
 * optional KOL description, visit count and a highlight tied to the look field. The list calls
 * update() for each bound item, and it resets the visibility, background and click listener every
 * time, so a recycled view does not keep the previous visitor's state. A click records the event
 * and opens that visitor's user detail screen through the companion helper.
 */
package com.caldetia.android.ui.visitors

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.databinding.ItemVisitorBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class VisitorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecyclerViewItem<VisitorItem, Any> {

    private val binding = ItemVisitorBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.item_visitor, this)
    )

    /**
     * Converts a millisecond timestamp into elapsed seconds and picks a bucket: just now, minutes,
     * hours or days, with seven days or more always shown as 7 days. E.g. a visit 5000 s ago gives
     * 5000 / 3600 = 1 hour. A timestamp in the future gives a negative value and lands in just
     * now.
     */
    fun getDate(time: Long): String {
        val date = (System.currentTimeMillis() - time) / 1000

        return when {
            date < 60 -> context.getString(R.string.visitor_just_now)
            date in 60L until 3600L -> {
                context.getString(R.string.visitor_minutes_ago, (date / 60).toString())
            }

            date in 3600L until 86400L -> {
                context.getString(R.string.visitor_hours_ago, (date / 3600).toString())
            }

            date in 86400L until 604800L -> {
                context.getString(R.string.visitor_days_ago, (date / 86400).toString())
            }

            else -> context.getString(R.string.visitor_days_ago, "7")

        }
    }

    init {
        // Makes the row span the full list width while its height wraps its content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    override fun update(data: VisitorItem, position: Int, additional: Any?) {
        // The nickname view's VIP styling is applied before its text is set below.
        VipLevelHelper.instance.applyVipStyle(
            data.svipLevel,
            data.vipLevel,
            data.boxId,
            binding.avatarBorderView,
            binding.ivVipFrame,
            binding.tvNickname,
            binding.ivVipBadge,
            "#242633"
        )


        binding.imgAvatar.loadImage(data.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv, 4)
        binding.tvNickname.text = data.nickname
        binding.tvTime.text = getDate(data.accessTime)
        // tvKolDesc is only written for KOL visitors; for others the whole group is hidden.
        if (data.isKOL()) {
            binding.groupKol.setVisible(true)
            binding.tvKolDesc.text = data.verifyDescrib
        } else {
            binding.groupKol.setVisible(false)
        }
        binding.tvVisits.text = getContext().getString(R.string.visitor_visit_count, data.accessCount.toString())

        // look == 0 gets the tinted background and any other value gets a transparent one, which
        // also clears the tint on recycled rows.
        setBackgroundColor(if (data.look == 0) Color.parseColor("#EAFCF9") else Color.TRANSPARENT)
        // The listener is replaced on each bind so it always captures the current item.
        setOnClickListener { openVisitorDetail(this, data, it) }

    }

    companion object {
        /**
         * The click is recorded before navigation, the detail screen opens with the visitor's
         * userId, 0 and the "visitor" source, and only then is the login guide singleton's
         * isPlayer flag set to true.
         */
        fun openVisitorDetail(view: VisitorItemView, item: VisitorItem, v: View?) {
            ClickTracker.onViewClick(v)
            UserDetailActivity.Launcher.start(
                view.getContext(),
                item.userId,
                0,
                "visitor"
            )
            LoginGuideManager.getInstance().isPlayer = true
        }
    }
}
