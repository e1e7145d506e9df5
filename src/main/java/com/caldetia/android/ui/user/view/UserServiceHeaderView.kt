/*
 * Header for a player's skill page: cover image, price, expandable text and a voice clip button.
 * Its ContentView methods switch the voice area between three states. show() is loading, with the
 * progress bar visible; hide() is playing, with the animation running and a countdown timer;
 * dismiss() is idle, with the play icon visible. skill and talentId must be set before hide() for
 * the report and timer to carry real values. Only one countdown timer is kept, and both hide() and
 * dismiss() finish and cancel it first.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.HeaderUserServiceBinding
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils
import utils.common.ui.ext.dpToPx
import app.voice.ContentView

class UserServiceHeaderView : LinearLayout, ContentView {

    val binding: HeaderUserServiceBinding

    var skill: UserDetail.Skill? = null

    var talentId: Long? = null

    var countDownTimer: UserServiceHeaderCountDownTimer? = null

    /**
     * Passes the skill's price and unit, lets the lucky wheel allow a discount, and marks the
     * price as already discounted when the user's isWool is true.
     */
    fun bindPrice(skill: UserDetail.Skill, detail: UserDetail.Detail) {
        PriceView.updatePriceView(
            view = binding.priceView,
            price = skill.price,
            gameUnit = skill.priceName,
            allowDiscount = skill.allowLuckyWheel,
            alreadyDiscounted = detail.user.isWool
        )
    }

    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.voiceLayout.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Resets the animation to frame 0 so that playback restarts from the beginning rather than
     * from where it paused.
     */
    override fun show() {
        binding.voicePlayIv.setVisible(false)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(true)
    }

    override fun hide() {
        // Report the voice play event
        val skillId = skill?.id.toString()
        StatisticUtils("SKILL_VOICE_PLAY").apply {
            addParam("skill_id", skillId)
            addParam("talent_id", talentId.toString())
            report()
        }
        binding.voicePlayIv.setVisible(false)
        binding.voiceAnimationView.setVisible(true)
        binding.voiceAnimationView.playAnimation()
        binding.voiceProgressBar.setVisible(false)
        // The timer starts only with a non-empty audio URL and a non-zero length, and a null
        // audioSeconds counts as 0.
        skill?.let {
            val seconds = it.audioSeconds ?: 0
            val audioUrl = it.audioUrl
            if (!audioUrl.isNullOrEmpty() && seconds != 0) {
                // The old timer is finished before it is cancelled, so its end-of-play handling
                // runs before a new clip replaces it.
                countDownTimer?.onFinish()
                countDownTimer?.cancel()
                binding.audioSecondsTv.bindAudioSecond(seconds)
                // The length is computed in Long, so 15 seconds gives 15000 ms.
                countDownTimer = UserServiceHeaderCountDownTimer(
                    headerView = this,
                    skill = it,
                    millisInFuture = seconds * 1000L
                ).also { timer ->
                    timer.start()
                }
            }
        }
    }

    /**
     * Also ends any running countdown, leaving no timer ticking once the view is idle.
     */
    override fun dismiss() {
        binding.voicePlayIv.setVisible(true)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        binding.voiceAnimationView.setFrame(0)
        binding.voiceProgressBar.setVisible(false)
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = HeaderUserServiceBinding.inflate(LayoutInflater.from(context), this, true)
        val coverImageView = binding.coverImage
        val layoutParams = coverImageView.layoutParams
        // The cover is half of the screen width less 54dp, so a 1080 px screen at density 3 gives
        // (1080 − 162) × 0.5 = 459 px.
        layoutParams.height = ((screenWidthPx() - this.context.dpToPx(54)) * 0.5).toInt()

        binding.priceView.setPriceColors(
            priceColor = Color.parseColor("#FFBB33"), // #FFBB33
            unitColor = Color.parseColor("#8A8C9A")
        )
        binding.priceView.setCoinImage(R.drawable.coin_icon_24)
        binding.folderTextView.applyTextStyle(
            textColor = Color.parseColor("#8A8C99"),
            typeface = ResourcesCompat.getFont(context, R.font.comfortaa_regular)
        )
        binding.folderTextView.applyExpandStyle(
            expandTextColor = Color.parseColor("#7733FF"), // #7733FF
            expandBgColor = Color.parseColor("#F4F6F7"),
            arrowRes = R.drawable.ic_arrow_down
        )
    }
}
