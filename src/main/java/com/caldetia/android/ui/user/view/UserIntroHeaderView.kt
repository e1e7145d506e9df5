/*
 * Fills a user profile's intro header from one UserDetail.Detail and drives its voice intro
 * controls. setData stores the user and fills the KOL badge, media links, voice block,
 * description, supporters, skill rows and team view. The ContentView methods show, hide and
 * dismiss switch the voice controls between loading, playing and stopped. hide also starts a
 * countdown for the clip length, which dismiss or a later hide ends. hide reads the stored user,
 * so setData has to run first for playback to work; clicks are handed out through the two skill
 * callbacks and the setOnClick setters.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.voice.ContentView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.HeaderUserIntroBinding
import com.caldetia.android.databinding.ItemUserDetailOrderBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.bindGameUnit
import com.caldetia.android.ui.binding.bindPrice
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.binding.setPricePerUnitText
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils
import java.util.Locale

class UserIntroHeaderView : LinearLayout, ContentView {
    val binding: HeaderUserIntroBinding
    /**
     * Set only by setData; before that, hide sends the text "null" as talent_id and starts no
     * timer.
     */
    private var user: UserDetail.User? = null
    /**
     * Holds the countdown from the latest hide call so a later hide or dismiss can end it.
     */
    private var voiceCountDownTimer: UserIntroVoiceCountDownTimer? = null
    /**
     * Gets the tapped skill plus the whole detail; row listeners read this property at click time,
     * so it may be assigned before or after setData.
     */
    var onClickSkill: ((UserDetail.Skill, UserDetail.Detail) -> Unit)? = null
    /**
     * Same for the order button, which is wired only on rows shown on other users' profiles.
     */
    var onClickOrder: ((UserDetail.Skill, UserDetail.Detail) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = HeaderUserIntroBinding.inflate(LayoutInflater.from(context), this, true)

        val marginParams = binding.divider.layoutParams
        marginParams.width = screenWidthPx()
        binding.userIntroDescriptionTv.applyTextStyle(
            Color.parseColor("#8A8C99"),
            ResourcesCompat.getFont(context, R.font.poppins_regular)
        )
        binding.userIntroDescriptionTv.applyExpandStyle(
            Color.parseColor("#7733FF"),
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_gradient_purple_gray_top_radius12
        )

        TranslationDialog.setupLongPressCopy(binding.userIntroDescriptionTv.getContentText())
    }

    private fun setServiceSkill(data: UserDetail.Detail) {
        // Clearing first keeps repeated setData calls from stacking duplicate rows.
        binding.serviceContainerLayout.removeAllViews()
        val skills = data.skills

        // A null or empty skill list hides both the title and the container and adds no rows.
        if (skills.isNullOrEmpty()) {
            binding.serviceTitleTv.setVisible(false)
            binding.serviceContainerLayout.setVisible(false)
            return
        } else {
            binding.serviceTitleTv.setVisible(true)
            binding.serviceContainerLayout.setVisible(true)
        }

        val inflater = LayoutInflater.from(context)
        for (skill in skills) {
            val item = ItemUserDetailOrderBinding.inflate(inflater, null, false)
            item.countText.text = skill.name
            item.amountText.text = "${skill.avgStar}"
            item.orderIdText.text = "(${skill.orderCount})"
            item.rightIcon.loadAvatarImage(
                skill.imageUrl,
                R.drawable.ic_placeholder_item_avatar,
                4
            )

            item.priceName.bindGameUnit(skill.priceName)

            // The discount needs an active DiscountHelper, a user whose isWool is not true (null
            // passes) and a skill whose allowLuckyWheel is not false (null passes).
            if (DiscountHelper.instance.isActive &&
                data.user.isWool != true &&
                skill.allowLuckyWheel != false
            ) {
                // A missing price counts as 0.0 here, while the else branch passes the nullable
                // price unchanged.
                item.skillPrice.bindPrice(
                    DiscountHelper.instance.applyLotteryDiscount(skill.price ?: 0.0)
                )
                item.originalPrice.setPricePerUnitText(skill.price ?: 0.0, skill.priceName)
                item.originalPrice.visibility = View.VISIBLE
                // Assigning flags replaces every paint flag, anti-aliasing included, so the next
                // line turns anti-aliasing back on.
                item.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                item.originalPrice.paint.isAntiAlias = true
                item.prizeName.visibility = View.VISIBLE
                // Shows nothing if there is no lottery result or item name.
                item.prizeName.text = DiscountHelper.instance.lotteryResult?.itemName?.uppercase(Locale.getDefault())
                item.priceName.setTextColor(ResourceUtil.getColor(R.color.color_54C6FF))
            } else {
                item.skillPrice.bindPrice(skill.price)
                item.originalPrice.visibility = View.GONE
                item.prizeName.visibility = View.GONE
                item.priceName.setTextColor(ResourceUtil.getColor(R.color.color_white))
            }
            // Needs both the global config switch and guaranteed-win info on this skill.
            val isEnsureWin =
                GlobalConfigsHelper.getInstance().globalConfigs?.isShowEnsureWin == true &&
                        skill.guaranteedWinInfo != null
            // On the viewer's own profile the order button and win label are hidden and no order
            // listener is set; with ensure-win, the left ensure-win label replaces the prize
            // label.
            if (data.user.id == CurrentUserHelper.getCurrentUserId()) {
                item.tvOrder.setVisible(false)
                item.pastiWinTv.setVisible(false)
                if (isEnsureWin) {
                    item.prizeName.setVisible(false)
                    item.tvLeftEnsureWin.setVisible(true)
                } else {
                    item.tvLeftEnsureWin.setVisible(false)
                }
            } else {
                item.pastiWinTv.setVisible(isEnsureWin)
                item.tvOrder.setOnClickListener {
                    onClickOrder?.invoke(skill, data)
                }
            }
            item.infoLayout.setOnClickListener {
                onClickSkill?.invoke(skill, data)
            }
            binding.serviceContainerLayout.addView(item.root)
        }
    }

    // Voice intro is loading
    override fun show() {
        // Resets the animation to frame 0 so a later playback starts from the beginning.
        binding.voicePlayIv.setVisible(false)

        binding.voiceAnimationView.apply {
            setVisible(false)
            pauseAnimation()
            setFrame(0)
        }

        binding.voiceProgressBar.setVisible(true)
    }

    // Voice intro is playing
    override fun hide() {
        // Fires the tracking event on every hide call, even when no timer is started.
        StatisticUtils("PERSONAL_VOICE_PLAY").run {
            putString("talent_id", "${user?.id}")
            trackAll()
        }
        binding.voicePlayIv.setVisible(false)

        binding.voiceAnimationView.apply {
            setVisible(true)
            playAnimation()
        }

        binding.voiceProgressBar.setVisible(false)

        // A missing user or length falls back to DEFAULT_VALUE; zero seconds or an empty URL skips
        // the timer.
        val audioSecond = user?.audioSeconds ?: DEFAULT_VALUE
        val audioUrl = user?.audioUrl
        if ((!audioUrl.isNullOrEmpty()) && (audioSecond != DEFAULT_VALUE)) {
            // Finishes and cancels any earlier countdown so it does not run beside the new one.
            voiceCountDownTimer?.onFinish()
            voiceCountDownTimer?.cancel()
            binding.userIntroVoiceAudioSecondsTv.bindAudioSecond(audioSecond)
            // Seconds become milliseconds, so 12 seconds gives 12000; user is non-null here
            // because audioUrl was read from it.
            voiceCountDownTimer =
                UserIntroVoiceCountDownTimer(this, user!!, audioSecond * 1000L)
            voiceCountDownTimer!!.start()
        }
    }

    // Voice intro is stopped
    override fun dismiss() {
        binding.voicePlayIv.setVisible(true)

        binding.voiceAnimationView.apply {
            setVisible(false)
            pauseAnimation()
            setFrame(0)
        }

        binding.voiceProgressBar.setVisible(false)
        // The old timer reference is kept, so a later hide or dismiss calls onFinish and cancel on
        // it again.
        voiceCountDownTimer?.onFinish()
        voiceCountDownTimer?.cancel()
    }


    fun setData(data: UserDetail.Detail) {
        this.user = data.user
        val marginParams = binding.divider.layoutParams
        // Height is 15dp only when isShowSkillPage is true; false or null give 1dp.
        marginParams.height = if (data.isShowSkillPage == true) 15.dip() else 1.dip()
        if (user!!.isKOL()) {
            binding.userIntroKolLayout.setVisible(true)
            binding.levelText.text = user!!.verifyDescrib
        } else {
            binding.userIntroKolLayout.setVisible(false)
        }

        binding.thirdMediasView.setThirdMedias(data.thirdMedias)

        // Zero seconds hides the voice block whatever the URL; otherwise it is shown only with a
        // non-empty URL.
        val audioSecond = user!!.audioSeconds
        if (audioSecond == 0) {
            binding.userIntroVoiceLayout.setVisible(false)
        } else {
            val audioUrl = user!!.audioUrl

            if (!audioUrl.isNullOrEmpty()) {
                binding.userIntroVoiceLayout.setVisible(true)
                binding.userIntroVoiceAudioSecondsTv.bindAudioSecond(user!!.audioSeconds)
                // Puts the voice controls in the stopped state and ends any timer left from a
                // previously bound user.
                dismiss()
            } else {
                binding.userIntroVoiceLayout.setVisible(false)
            }
        }

        // The description is shown only when v_2.e returns true for the intro.
        if (v_2.e(data.user.intro)) {
            binding.userIntroDescriptionTv.bindContent(2, data.user.intro)
            binding.userIntroDescriptionTv.setVisible(true)
        } else {
            binding.userIntroDescriptionTv.setVisible(false)
        }
        binding.topSupportersView.setData(data)

        // Skill rows are rebuilt from scratch on every setData call.
        setServiceSkill(data)
        binding.inVoiceRoomStateView.setAvatar(user!!.avatarUrl)
        binding.detailPlayTeamView.bindTeam(data.groupInfo, PLAY_PAGE_NAME_1, null)
    }

    fun setLiveRoomEntryVisible(anchorLiveInfo: AnchorLiveInfo?) {
        binding.liveRoomEntryView.setAnchorLiveInfo(anchorLiveInfo)
    }

    fun setOnClickLiveRoomEntryListener(onClick: () -> Unit) {
        binding.liveRoomEntryView.setOnClickListener { onClick() }
    }

    fun setOnClickVoiceRoomEntryListener(onClick: () -> Unit) {
        binding.inVoiceRoomStateView.setOnClickListener { onClick() }
    }

    fun setVoiceRoomEntryVisible(onlineInfo: OnlineInfo?) {
        binding.inVoiceRoomStateView.setOnlineInfo(onlineInfo)
    }

    fun setMomentEmptyLayoutVisible(visible: Boolean) {
        if (visible) {
            binding.emptyView.showEmptyState()
        } else {
            binding.emptyView.hideAll()
        }
    }

    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.userIntroVoiceLayout.setOnClickListener { onClick() }
    }

    companion object {
        /**
         * Page name passed to bindTeam for the team view.
         */
        const val PLAY_PAGE_NAME_1 = "talent_info"
        /**
         * Zero marks "no audio length", matching the hidden voice block in setData.
         */
        const val DEFAULT_VALUE = 0
    }
}
