/*
 * Fills the header of a user's service page with one skill's name, price, promotion, rating, voice
 * sample, level images, level and position rows, comments, badges and the user's other skills.
 * setData drives nearly all of it: it keeps the skill for later voice playback and shows or hides
 * each section from the skill, the detail and global config flags. The ContentView callbacks show,
 * dismiss and hide switch the voice row between a progress bar, a play icon and a running
 * animation, with hide restarting a countdown timer through bindVoice. A one-time bubble beside
 * the auth icon is tracked both in a field and in DataStoreUtils so it appears automatically only
 * until it has been shown once.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.HeaderUserService2Binding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.ImageBindingAdapters
import com.caldetia.android.ui.binding.NumberBindingAdapters
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.user.adapter.PlayerSkillAdapter
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import density.DensityUtils
import app.telemetry.AnalyticsTracker
import app.voice.ContentView
import kotlin.LazyThreadSafetyMode

class UserServiceHeaderView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ContentView {

    /**
     * Inflates the header layout with this view passed as the parent, so every child reached
     * through binding lives inside this ConstraintLayout.
     */
    val binding = HeaderUserService2Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Added to detailTopContainerLayout in init; setData binds it and then copies its visibility
     * onto that container.
     */
    private val playTeamView = DetailPlayTeamView(context, null)
    /**
     * Built on first access without locking; setData attaches it to commentsList the first time
     * the other-skills section is shown.
     */
    private val otherSkillsAdapter by lazy(LazyThreadSafetyMode.NONE) { PlayerSkillAdapter() }

    /**
     * Loaded in init from the stored PLAYER_SKILL_AUTH_SHOWED flag and set by showSkillAuthBubble;
     * while false, setData schedules the bubble automatically.
     */
    private var authBubbleShown = false

    /**
     * Replaced by each bindVoice call; bindVoice and dismiss call onFinish and cancel on the
     * previous timer.
     */
    private var voiceTimer: UserServiceHeader2CountDownTimer? = null
    /**
     * Set by setData and read by hide; until setData has run, hide only changes views and starts
     * no timer.
     */
    private var skill: UserDetail.Skill? = null

    /**
     * Shows only the progress bar, with the animation stopped and rewound to frame 0 so it starts
     * from the beginning next time.
     */
    override fun show() {
        binding.voicePlayIv.setVisible(false)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(true)
    }

    /**
     * Returns the voice row to its play icon with the animation rewound and the progress bar
     * hidden, and calls the current timer's onFinish before cancelling it.
     */
    override fun dismiss() {
        binding.voicePlayIv.setVisible(true)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(false)
        voiceTimer?.run {
            this.onFinish()
            voiceTimer?.cancel()
        }
    }

    /**
     * Shows and runs the animation, then restarts the countdown from the skill's audioSeconds,
     * using 0 when that is null, which makes bindVoice return without a timer.
     */
    override fun hide() {
        binding.voicePlayIv.setVisible(false)
        binding.voiceAnimationView.setVisible(true)
        binding.voiceAnimationView.playAnimation()
        binding.voiceProgressBar.setVisible(false)
        skill?.let { bindVoice(it, it.audioSeconds ?: defaultValue) }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Keeps the existing left, top and right padding and sets only the bottom to 20dp.
        setPadding(paddingLeft, paddingTop, paddingRight, DensityUtils.dip(context, 20))
        binding.orderCountText.apply {
            // Sets the height of skillLevelImagesView, not of orderCountText, from the screen
            // width less 30dp; for example, 1080px at 3x density gives (1080 - 90) *
            // 0.49854227405247814 = 493.56, truncated to 493.
            val layoutParams = binding.skillLevelImagesView.layoutParams
            layoutParams.height =
                ((screenWidthPx() - DensityUtils.dip(context, 30)) * 0.49854227405247814).toInt()
        }

        // Gives the price view its two price colours and the coin icon before
        // PriceView.updatePriceView fills it in bindPrice.
        binding.priceView.apply {
            setPriceColors(
                Color.parseColor("#FFBB33"),
                Color.parseColor("#8A8C9A")
            )
            setCoinImage(R.drawable.icon_top_up_coin_lita_vip_s)
        }

        // Sets the font and colour of the expandable description and the colours and arrow of its
        // expand control; setData later fills it with bindContent.
        binding.descriptionText.apply {
            applyTextStyle(
                textColor = Color.parseColor("#525566"),
                typeface = ResourcesCompat.getFont(context, R.font.lita_font)
            )
            applyExpandStyle(
                expandTextColor = Color.parseColor("#7733FF"),
                expandBgColor = Color.parseColor("#F4F6F7"),
                arrowRes = R.drawable.ic_up_blue
            )
        }

        authBubbleShown = DataStoreUtils.getBoolean(PLAYER_SKILL_AUTH_SHOWED, false)

        binding.skillAuthView.setAuthText(getLitaString(R.string.user_service_top_use_lita_wool_auth_guide))
        // Enables long-press copying on the description's inner text view.
        TranslationDialog.setupLongPressCopy(binding.descriptionText.getContentText())
        binding.detailTopContainerLayout.addView(playTeamView)


        binding.tvWin.setOnClickListener(SkillGuaranteedWinClickListener())
        // A tap shows the bubble again even after the stored flag is set, unlike the automatic
        // show in setData.
        binding.imgSkillAuth.setOnClickListener { showSkillAuthBubble(this) }
        // commentsList holds the other-skills row, so it scrolls horizontally.
        binding.commentsList.layoutManager =
            LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
    }

    fun setFirstOrderRefundTipVisible(visible: Boolean) {
        binding.layoutFirstOrderRefundTip.setVisible(visible)
    }

    /**
     * Sections run in order: the skill-info container and the team container each read visibility
     * that earlier steps set, so those steps must stay before them. isShow must be true for other
     * skills to appear, and source is only reported in their click statistics.
     */
    fun setData(
        skill: UserDetail.Skill,
        detail: UserDetail.Detail,
        isShow: Boolean?,
        source: String?
    ) {
        this.skill = skill
        val talent = detail.user
        val talentId = talent.id
        binding.orderCountText.text = skill.name

        bindPrice(skill, detail)
        run {
            binding.promotionTv.apply {
                val discountHelper = DiscountHelper.instance
                // The promotion label is hidden while a discount is active or when either
                // promotion count is 0 or null; for example, promoRequiredCount 3 and promoCount 1
                // shows the tip filled with "3" and 1.
                if (discountHelper.isActive
                    || skill.promoRequiredCount == defaultValue
                    || skill.promoRequiredCount == null
                    || skill.promoCount == defaultValue
                    || skill.promoCount == null
                ) {
                    this.setVisible(false)
                } else {
                    this.setVisible(true)
                    this.text = getLitaString(
                        R.string.skill_list_pop_coupon_tips,
                        skill.promoRequiredCount.toString(),
                        skill.promoCount
                    )
                }
            }

        }
        val orderCount = skill.orderCount
        binding.apply {
            // Order count and star rating appear together only when there are orders and a
            // non-zero average; otherwise starTopTv shows the no-comment text instead.
            if (orderCount == 0 || skill.avgStar == null || skill.avgStar == 0.0
            ) {
                orderNumHintTv.setVisible(false)
                orderNumTv.setVisible(false)
                starTopTv.text = context.getString(R.string.skill_info_no_comment)
            } else {
                orderNumHintTv.setVisible(true)
                orderNumTv.setVisible(true)
                orderNumTv.text = "${skill.orderCount}"
                NumberBindingAdapters.bindStar(binding.starTopTv, skill.avgStar)
            }
        }

        // Shows the intro with 2 passed to bindContent.
        binding.descriptionText.bindContent(2, skill.intro)
        val audioSeconds = skill.audioSeconds
        binding.voiceLayout.also {
            // Only 0 hides the row outright; a null audioSeconds falls to the URL check, so a
            // skill with a URL and null seconds still shows the row.
            if (audioSeconds == defaultValue) {
                it.setVisible(false)
            } else {
                if (skill.audioUrl.isNullOrEmpty().not()) {
                    it.setVisible(true)
                    AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, skill.audioSeconds)
                    // Puts the row in its play-icon state and stops any timer left from an earlier
                    // skill.
                    dismiss()
                } else {
                    it.setVisible(false)
                }
            }
        }
        val levelImages = skill.levelImages
        // Without a list, a single levelImage that passes the v_2.e check is wrapped in a one-item
        // list and written back to the skill, so later reads of levelImages see it.
        if ((levelImages == null || levelImages.isEmpty()) && v_2.e(skill.levelImage)) {
            val newList = ArrayList<UserDetail.LevelImages>().apply {
                add(UserDetail.LevelImages(skill.levelImage))
            }
            skill.levelImages = newList
        }
        val serviceImageEmpty =
            skill.levelImages == null || (skill.levelImages?.isEmpty() == true)
        binding.skillLevelImagesView.also {
            if (serviceImageEmpty) {
                it.setVisible(false)
            } else {
                it.setVisible(true)
                // Watermarks the images with the user's no.
                it.watermark = talent.no
                it.setData(skill.levelImages)

            }
        }
        val skillLevelTitleSisEmpty = skill.levelName.isNullOrEmpty()
        // The level row needs both levelName and skillLevelKey to be non-empty; the position row
        // below follows the same rule with position and skillPositionKey.
        val extraContainerShown = if (skillLevelTitleSisEmpty) {
            false
        } else {
            skill.skillLevelKey.isNullOrEmpty().not()
        }
        binding.skillLevelLayout.also { container ->
            if (extraContainerShown.not()) {
                container.setVisible(false)
            } else {
                container.setVisible(true)
                binding.extraSubtitleText.text = skill.levelName
                binding.extraTitleText.text = skill.skillLevelKey
            }
        }
        val positionEmpty = skill.position.isNullOrEmpty()
        val ordersContainerShown =
            if (positionEmpty) false else skill.skillPositionKey.isNullOrEmpty().not()
        binding.skillPositionLayout.also { container ->
            if (ordersContainerShown.not()) {
                container.setVisible(false)
            } else {
                container.setVisible(true)
                binding.locationText.text = skill.position
                binding.timeText.text = skill.skillPositionKey
            }
        }

        // The surrounding info container stays visible if any of the three sections above is
        // visible.
        val descriptionContainerShown = listOf(
            binding.skillLevelImagesView,
            binding.skillLevelLayout,
            binding.skillPositionLayout,
        ).any { it.isVisible }
        binding.skillInfoLayout.setVisible(descriptionContainerShown)
        // A null count is treated as 0, which makes skillContainer INVISIBLE so it keeps its space
        // in the layout.
        val commentWithContentNum = skill.commentNumWithContent ?: 0
        if (commentWithContentNum > 0) {
            binding.skillContainer.visibility = View.VISIBLE
            // For example, avgStar 4.8 and 12 comments give "4.8 · 12"; a null average prints "0".
            val skillCommentData = "${skill.avgStar?.toString() ?: "0"} · ${
                skill.commentNumWithContent
            }"
            binding.skillText.text =
                getLitaString(R.string.voice_call_detail_comment_count, skillCommentData)
            if (skill.commentTags.isNullOrEmpty().not()) {
                binding.commentTagGroup.setVisible(true)
                val l = ArrayList<View>()
                // Builds one styled TextView per tag, labelled like "Friendly(5)", and hands the
                // whole list to the tag group at once.
                skill.commentTags!!.forEach {
                    val key = "${it.name}(${it.num})"
                    val tagView = TextView(context)
                    tagView.setTextColor(Color.parseColor("#525566"))
                    tagView.setBackgroundResource(R.drawable.bg_user_service_header_view2_tag_view)
                    tagView.textSize = 12f
                    tagView.text = key
                    tagView.typeface = ResourcesCompat.getFont(tagView.context, R.font.archivo_regular)
                    tagView.setPadding(
                        DensityUtils.dip(tagView.context, 12),
                        DensityUtils.dip(tagView.context, 6),
                        DensityUtils.dip(tagView.context, 12),
                        DensityUtils.dip(tagView.context, 6)
                    )
                    l.add(tagView)
                }
                binding.commentTagGroup.setTags(l)
            } else {
                binding.commentTagGroup.setVisible(false)
            }
            // The all-reviews link needs more than 3 comments and either AnalyticsTracker value
            // equal to 1, read with 0 as the first argument.
            binding.commentAllReviewLayout.also { container ->
                if (commentWithContentNum > 3
                    && ((AnalyticsTracker.getValue(defaultValue, "collapse_comments") == 1)
                            || (AnalyticsTracker.getValue(defaultValue, "comment_list_show") == 1))
                ) {
                    container.setVisible(true)
                    container.setOnClickListener {
                        // Does nothing unless a callback has been assigned.
                        onClickAllServiceComment?.invoke()
                    }
                } else {
                    container.setVisible(false)
                }
            }
        } else {
            binding.skillContainer.visibility = View.INVISIBLE
            binding.commentTagGroup.setVisible(false)
        }

        binding.skillAuthView.also { view ->
            val authResult = skill.levelAuth == true
            val avatarImage = binding.imgSkillAuth
            if (authResult) {
                avatarImage.visibility = VISIBLE
                view.visibility = VISIBLE
                if (authBubbleShown.not()) {
                    // The delayed show checks the icon's visibility again when it runs, so a
                    // rebind that hides the icon within the second cancels the effect.
                    avatarImage.postDelayed({ showSkillAuthBubble(this) }, 1000)
                }

            } else {
                avatarImage.visibility = GONE
                view.visibility = GONE
                // Hides any bubble still open from a previous authenticated skill.
                binding.layoutSkillAuthBubble.visibility = GONE
            }
        }

        playTeamView.bindTeam(detail.groupInfo, "skill_info", skill.id)
        // Must run after bindTeam so the container matches the team view's new visibility.
        binding.detailTopContainerLayout.setVisible(playTeamView.isVisible)

        binding.group.also {
            // Guaranteed-win text appears only when the global config enables it and the skill has
            // guaranteedWinInfo.
            if (GlobalConfigsHelper.getInstance().globalConfigs?.isShowEnsureWin == true && skill.guaranteedWinInfo != null) {
                it.visibility = View.VISIBLE
                binding.tvWin.text= skill.guaranteedWinInfo?.guaranteedWinName
                binding.tvAnchorOrder.text=skill.guaranteedWinInfo?.guaranteedWinDesc
            } else {
                it.visibility = View.GONE
            }
        }

        binding.llPlayerNewTag.also { view ->
            detail.skillNameplateInfo.also { nameplate ->
                if (nameplate == null) {
                    view.setVisible(false)
                } else {
                    // Loads nameplate.icon2 with the default skill icon as fallback and 4 as the
                    // last argument.
                    ImageBindingAdapters.loadImage(
                        binding.ivPlayerCoverNewTag,
                        nameplate.icon2,
                        R.drawable.icon_default_skill,
                        4
                    )

                    binding.tipText.text = nameplate.letter
                    view.setVisible(true)

                }
            }
        }

        val kol = talent.isKOL()
        binding.llKolNewTag.also { container ->
            if (!kol) {
                container.setVisible(false)
            } else {
                container.setVisible(true)
                // The KOL row shows the user's verifyDes.
                binding.rankText.text = talent.verifyDes
            }
        }

        val skills = detail.skills
        // The other-skills row needs isShow true, the global flag true and at least two skills, so
        // at least one other skill remains after filtering.
        binding.layoutOtherSkills.also { container ->
            val shouldShowOtherSkills =
                isShow == true && GlobalConfigsHelper.getInstance().isShowOtherSkill() == true && !skills.isNullOrEmpty() && skills.size > 1
            if (shouldShowOtherSkills.not()) {
                container.setVisible(false)
            } else {
                container.setVisible(true)
                binding.commentsList.also { recyclerView ->
                    if (recyclerView.adapter == null) {
                        recyclerView.adapter = otherSkillsAdapter
                        otherSkillsAdapter.onSkillClick = { skill ->
                            StatisticUtils("SKILL_INFO_CLICK").also {
                                it.putString("action", "other_skills")
                                it.putString("talent_id", detail.user.id.toString())
                                it.putString("skill_id", skill.id?.toString() ?: "-1")
                                // Null skill id and source are reported as "-1".
                                it.putString("source", source ?: "-1")
                            }.trackAll()
                            UserServiceActivity.Launcher.launch(
                                context,
                                detail.user.id,
                                skill.id,
                                "other_skills"
                            )
                        }
                    }
                    // Every skill except the one currently shown
                    val news = ArrayList<UserDetail.Skill>()
                    // Comparison is by id, so skills whose id equals the current one, including
                    // both null, are left out.
                    skills?.forEach {
                        if (it.id != skill.id) {
                            news.add(it)
                        }
                    }
                    otherSkillsAdapter.detail = detail
                    // Refills the adapter's own list in place and notifies it in full, since items
                    // are not compared.
                    otherSkillsAdapter.skills.also {
                        it.clear()
                        if (!news.isNullOrEmpty()) {
                            it.addAll(news)
                        }
                    }
                    otherSkillsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Redraws the price from the skill and the user's isWool flag, then refreshes the other-skills
     * list if it already has an adapter.
     */
    fun bindPrice(skill: UserDetail.Skill, detail: UserDetail.Detail) {
        PriceView.updatePriceView(
            binding.priceView,
            skill.price,
            skill.priceName,
            skill.allowLuckyWheel,
            detail.user.isWool
        )
        binding.commentsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces any earlier voice click handler.
     */
    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.voiceLayout.setOnClickListener { onClick() }
    }

    /**
     * Does nothing without an audio URL or with 0 seconds; otherwise it ends any running timer and
     * starts a new one, for example 15 seconds becomes a 15000 ms timer.
     */
    private fun bindVoice(skill: UserDetail.Skill, audioSeconds: Int) {
        val audioUrl = skill.audioUrl
        if (audioUrl.isNullOrEmpty() || audioSeconds == 0) {
            return
        } else {
            voiceTimer?.let {
                it.onFinish()
                voiceTimer?.cancel()
            }

            AudioBindingAdapters.bindAudioSecond(binding.audioSecondsTv, audioSeconds)
            voiceTimer = UserServiceHeader2CountDownTimer(this, skill, audioSeconds * 1000L)
            voiceTimer?.start()

        }
    }

    /**
     * Invoked by the all-reviews link that setData sets up.
     */
    var onClickAllServiceComment: (() -> Unit)? = null

    companion object {
        /**
         * Stands for "not set": counts equal to it hide their sections, and it is the first
         * argument to AnalyticsTracker.getValue.
         */
        private const val defaultValue = 0
        /**
         * DataStoreUtils key that records the auth bubble has been shown.
         */
        private const val PLAYER_SKILL_AUTH_SHOWED = "PLAYER_SKILL_AUTH_SHOWED"

        /**
         * Shows the bubble only while the auth icon is visible, stores the shown flag in the field
         * and in DataStoreUtils, places the bubble and hides it after 3 seconds.
         */
        fun showSkillAuthBubble(header: UserServiceHeaderView2) {
            val avatarImage = header.binding.imgSkillAuth
            if (avatarImage.visibility != View.VISIBLE) {
                return
            }
            header.authBubbleShown = true
            DataStoreUtils.putBoolean(PLAYER_SKILL_AUTH_SHOWED, true)
            val authBubble = header.binding.layoutSkillAuthBubble
            authBubble.visibility = View.VISIBLE
            // Centre the bubble horizontally on the auth icon
            (authBubble.layoutParams as ViewGroup.MarginLayoutParams).also {
                // Centres the bubble on the icon. For example, couponLayout.x 100, icon right 300,
                // icon width 40 and bubble width 200 give 400 - 120 = 280, so the bubble spans 280
                // to 480 around the icon centre at 380.
                val locationX = header.binding.couponLayout.x + avatarImage.right
                it.marginStart =
                    (locationX - (avatarImage.width + authBubble.width) / 2).toInt()
                authBubble.layoutParams = it
            }
            avatarImage.postDelayed({ hideSkillAuthBubble(header) }, 3000)
        }

        /**
         * INVISIBLE keeps the bubble's space in the layout, while a non-authenticated bind in
         * setData uses GONE.
         */
        fun hideSkillAuthBubble(header: UserServiceHeaderView2) {
            header.binding.layoutSkillAuthBubble.visibility = View.INVISIBLE
        }
    }

}
