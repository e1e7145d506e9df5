/*
 * Shows the first three entries of a voice room ranking as a podium, with an empty-state layout,
 * an optional title, a total figure and a button whose taps go to onClickPrivateListener.
 * setDataList sends slots 0 to 2 through bindRankItem. That method either fills a slot with the
 * user's avatar, name, badges and value, or resets it to a placeholder. The button's visibility
 * depends on the title's, so setRankTitle should run before setPrivateVisible.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.databinding.LayoutVoiceRoomRankTop3Binding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.google.android.material.imageview.ShapeableImageView

class VoiceRoomRankTop3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Invoked on each tap of ivItemRankTop1; while it is null, taps do nothing.
     */
    var onClickPrivateListener: (() -> Unit)? = null

    val binding: LayoutVoiceRoomRankTop3Binding =
        LayoutVoiceRoomRankTop3Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set here so the view fills its parent's width and wraps its content even when it is
        // added from code.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.ivItemRankTop1.setOnClickListener { onClickPrivateListener?.invoke() }
    }

    /**
     * A list of five items shows only indices 0, 1 and 2, and a list of one gives the placeholder
     * in the second and third slots. A null or empty list shows layoutEmpty and puts the
     * placeholder in all three slots.
     */
    fun setDataList(list: List<VoiceRoomRankItem>?) {
        binding.layoutEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        bindRankItem(
            list?.getOrNull(0),
            binding.imgAvatar1,
            binding.tvFirstName,
            binding.layoutUserTag1,
            binding.imgSvip1,
            binding.imgLevel1,
            binding.tvCoin1,
            binding.imgCoin1,
        )
        bindRankItem(
            list?.getOrNull(1),
            binding.imgAvatar2,
            binding.tvSecondName,
            binding.layoutUserTag2,
            binding.imgSvip2,
            binding.imgLevel2,
            binding.tvCoin2,
            binding.imgCoin2,
        )
        bindRankItem(
            list?.getOrNull(2),
            binding.imgAvatar3,
            binding.tvThirdName,
            binding.layoutUserTag3,
            binding.imgSvip3,
            binding.imgLevel3,
            binding.tvCoin3,
            binding.imgCoin3,
        )
    }

    /**
     * The button shows only when requested and the title is visible: after setRankTitle(null), a
     * call with true still leaves it GONE.
     */
    fun setPrivateVisible(isVisible: Boolean) {
        binding.ivItemRankTop1.visibility = if (isVisible && binding.tvTitle.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setRankTitle(resId: Int?) {
        if (resId == null) {
            binding.tvTitle.visibility = View.GONE
            binding.ivItemRankTop1.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = getLitaString(resId)
        }
    }

    fun setTotal(total: Double?) {
        // With no total, the icon is hidden and tvRoomOnlineNum keeps whatever text it last had.
        if (total == null) {
            binding.ivRoomOnline.visibility = View.GONE
        } else {
            binding.ivRoomOnline.visibility = View.VISIBLE
            binding.tvRoomOnlineNum.text = CommonUtils.transformTimes3(total)
        }
    }

    /**
     * Fills one podium slot; ivKing receives the svip badge view and avatarBorder receives the vip
     * frame view.
     */
    fun bindRankItem(
        item: VoiceRoomRankItem?,
        ivHead: ShapeableImageView,
        tvName: TextView,
        llName: LinearLayout,
        ivKing: ImageView,
        avatarBorder: AvatarBorderView,
        tvSum: TextView,
        ivCoin: ImageView
    ) {
        val userInfo = item?.offerInfo
        // A missing item and an item without offerInfo both give the placeholder: the default
        // round avatar, the no-user string in a fixed grey, and a hidden tag row, value and coin.
        if (item == null || userInfo == null) {
            ivHead.setImageResource(R.drawable.default_avatar_round)
            tvName.text = getLitaString(R.string.voice_room_rank_top3_no_user)
            // Runs before the grey colour is set, because setNameColor in the filled path may have
            // styled this same TextView earlier.
            ResourceUtil.removeLinearTextColor(tvName)
            tvName.setTextColor(ResourcesCompat.getColor(resources, R.color.C_0x7FFFFFFF, null))
            llName.isVisible = false
            tvSum.isVisible = false
            ivCoin.isVisible = false
            return
        }
        ivHead.loadImageWithPlaceholder(userInfo.avatar, R.drawable.default_avatar_round)
        tvName.text = userInfo.nick
        // 加载svip标识
        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.getInstance(), userInfo.svipLevel,ivKing)
        // 加载Avatar头像框
        VipLevelHelper.setDefaultVipAvatarFrame(userInfo.vipLevel, avatarBorder)
        VipLevelHelper.getInstance().setNameColor(userInfo.svipLevel, userInfo.vipLevel,tvName,"#FFFFFF")
        // The tag row stays visible only if at least one of its children is visible after the
        // badge and frame calls above.
        llName.isVisible = llName.children.any {
            it.isVisible
        }
        tvSum.isVisible = true
        ivCoin.isVisible = true
        tvSum.text = item.offerValue.toString()
    }
}
