/*
 * Custom FrameLayout that inflates the player service header and fills it from a
 * PlayerSkillDetail. setPlayerSkillDetail is the main entry: it stores the detail, fills text and
 * images, shows or hides each section from the data, sets price colours and ends by posting the
 * online info on the default EventBus. Avatar and skill-level image taps go to the optional
 * listener, while voice taps go to a lambda given through setOnClickVoiceListener. Featured
 * moments and the host order icon are bound by separate calls from the caller.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.databinding.HeaderPlayerServiceBinding
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.binding.BindingAdapters
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import event.OnlineInfoEvent

class PlayerServiceHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable callback target; taps are dropped while it is null, and because it is read at tap
     * time it can be set after binding.
     */
    var listener: PlayerServiceHeaderListener? = null
    private var skillDetail: PlayerSkillDetail? = null
    /**
     * Example for the height below: on a 1080 px wide screen it is 1080 - 840 = 240 px.
     */
    var binding = HeaderPlayerServiceBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Background height is 2/9 of the screen width
        bannerBackground.layoutParams.height = (screenWidthPx() - screenWidthPx() * (7.0 / 9)).toInt()
    }

    fun bindFeaturedMoments(
        userId: Long,
        isMine: Boolean,
        momentData: MomentData?,
        playerSkillDetail: PlayerSkillDetail
    ) {
        binding.featuredMoments.bind(userId, isMine, momentData, playerSkillDetail)
    }

    fun bindPrice(skillDetail: PlayerSkillDetail?) {
        // A null detail leaves the price view as it was.
        skillDetail ?: return
        binding.priceView.setPriceInfo(skillDetail.skillPrice, skillDetail.skillPriceName, skillDetail.isKOL())
    }

    fun setPlayerSkillDetail(data: PlayerSkillDetail) {
        this.skillDetail = data
        binding.apply {
            nickTv.text = data.nick
            skillNameTv.text = data.skillName
            ImageBindingAdapter.loadImage(avatarIv, data.avatarUrl, R.drawable.ic_image_holder)
            // The lambda captures this call's data, so a tap reports the detail from the latest
            // bind.
            avatarIv.setOnClickListener { listener?.onAvatarClick(data) }
            bindPrice(data)
            // There is no rating unless the order count is nonzero and the average star is neither
            // null nor 0.0; the order count views are then hidden and the top star text shows the
            // no-rating string.
            if (data.skillOrderCount == 0 || data.skillAvgStar == null || data.skillAvgStar == 0.0) {
                orderNumHintTv.setVisible(false)
                orderNumTv.setVisible(false)
                starTopTv.text = context.getString(R.string.service_no_rating)
            } else {
                orderNumHintTv.setVisible(true)
                orderNumTv.setVisible(true)
                orderNumTv.text = data.skillOrderCount.toString()
                BindingAdapters.setStarRating(starTopTv, data.skillAvgStar)
            }
            bannerView.setDate(data.album)
            promotionView.showDesSkillInfo(
                data.skillPromoRequiredCount,
                data.skillPromoCount
            )
            // isKOL() is compared with true, so a null result is handled like false and hides the
            // KOL row.
            if (data.isKOL() == true) {
                llKol.setVisible(true)
                verifyDescribTv.text = data.verifyDescrib
            } else {
                llKol.setVisible(false)
            }
            // INVISIBLE rather than GONE keeps the voice area's space in the layout when there is
            // no audio.
            if (data.skillAudioSeconds == 0) {
                voiceLayout.visibility = View.INVISIBLE
            } else {
                voiceLayout.visibility = View.VISIBLE
                AudioSecondsBindingAdapter.setAudioSeconds(audioSeconds, data.skillAudioSeconds)
            }
            // Only skill type 1 shows the skill info block; inside it, each row is hidden with
            // GONE when its string is null or empty, as TextUtils.isEmpty reports both.
            if (data.skillType == 1) {
                skillInfoLayout.setVisible(true)
                if (TextUtils.isEmpty(data.skillLevelName)) {
                    skillLevelLayout.visibility = View.GONE
                } else {
                    skillLevelLayout.visibility = View.VISIBLE
                    skillLevelNameTv.text = data.skillLevelName
                }

                if (TextUtils.isEmpty(data.skillPosition)) {
                    skillPositionLayout.visibility = View.GONE
                } else {
                    skillPositionLayout.visibility = View.VISIBLE
                    skillPositionTv.text = data.skillPosition
                }

                if (TextUtils.isEmpty(data.skillLevelImage)) {
                    skillLevelIv.visibility = View.GONE
                } else {
                    skillLevelIv.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImageRadius(
                        skillLevelIv,
                        data.skillLevelImage,
                        12,
                        R.drawable.bg_loading_radius_8_px
                    )
                    // This listener is set only when a level image exists.
                    skillLevelIv.setOnClickListener { listener?.onSkillLevelClick(data) }
                }
            } else {
                skillInfoLayout.setVisible(false)
            }
            // A null comment count is treated as 0, so the comment area is hidden for both null
            // and zero.
            if ((data.skillCommentNum ?: 0L) > 0L) {
                commentLayout.visibility = View.VISIBLE
                commentNumTv.text = context.resources.getString(
                    R.string.service_comment_num,
                    data.skillCommentNum?.toString()
                )
            } else {
                commentLayout.visibility = View.INVISIBLE
            }
            val color = ContextCompat.getColor(context, R.color.white)
            priceView.setColor(color, color)
            introTv.changeTextAlpha(
                Color.parseColor("#6b39ff"),
                Color.parseColor("#f9f9f9"),
                R.drawable.bg_round_rect_30_solid_ffffff,
                false
            )
            // The first argument 2 is handed to introTv together with the intro text.
            introTv.setOriginalText(2, data.skillIntro)
            BindingAdapters.setStarRating(starBottomTv, data.skillAvgStar)
            //发送在线信息
            EventBus.getDefault().post(OnlineInfoEvent(data.id, data.onlineInfo))
        }
    }

    fun setHostOrderServiceLayoutVisible(visible: Boolean) {
        binding.hostOrderServiceIv.setVisible(visible)
    }

    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.voiceLayout.setOnClickListener { onClick() }
    }

}
