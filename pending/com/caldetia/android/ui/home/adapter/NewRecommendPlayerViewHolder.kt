package com.caldetia.android.ui.home.adapter

import android.net.Uri
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import com.google.android.exoplayer2.ExoPlayer

/**
 * Row holder for a recommended player with a voice clip; the player and countdown timer are
 * shared, passed in from outside.
 */
class NewRecommendPlayerViewHolder(private val binding: ItemNewRecommendPlayerBinding,
                                   private val clickListener: PositionClickHolder,
                                   private val exoPlayer: ExoPlayer,
                                   val countDownTimer: CountDownTimer?,
                                   val itemListener:PlayerListenerSet)
    : HomeListHolder(binding.root), View.OnClickListener {

    companion object {
        const val defaultPosition = 0

        private fun openInnerTestPage(holder: NewRecommendPlayerViewHolder,detail: PlayerSkillDetail,view:View) {
            tracking.ClickTracker.trackViewOnClick(view)
            val context = view.context
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
                val globalConfigs = it
                val innerTestUrl = globalConfigs?.useless_player_detail_url
                val playerId = detail.id
                WebActivity.startWithDefaults(
                    context,
                    UrlUtils.getAppendUriWidthParams(
                        innerTestUrl,
                        "playerId=$playerId&skillId=0"
                    ),
                    false
                )
            }
        }
    }

    private val enabled = true

    init {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.rankText, 8, 10, 1, TypedValue.COMPLEX_UNIT_SP)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.scoreText, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP)

        binding.buttonLayout.setOnClickListener(this)

        binding.tagLayoutTwo.visibility = View.VISIBLE
        binding.badgeIcon.setOnClickListener{
            // Throws if no player click listener is set, since its detail is read with a non-null
            // assertion.
            openInnerTestPage(this@NewRecommendPlayerViewHolder,itemListener.playerClickListener!!.detail,binding.badgeIcon)
        }
        binding.layoutNotInterested.setOnClickListener {
            // Passes the current binding position, which may be NO_POSITION if the row is being
            // removed.
            itemListener.playerClickListener?.handleNotInterestedClick(
                this,it, bindingAdapterPosition)
        }
    }


    fun setNotInterestedVisible(visible: Boolean) {
        binding.layoutNotInterested.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun bindVoicePlayState(player: PlayerSkillDetail) {
        when {
            // A clip needs both a non-empty URL and a nonzero length; otherwise the button is
            // hidden but the state is still applied below.
            player.skillAudioUrl.isEmpty() || player.skillAudioSeconds == 0 -> {
                binding.buttonLayout.visibility = View.GONE
            }
            else -> {
                binding.buttonLayout.visibility = View.VISIBLE
                AudioBindingAdapters.bindAudioSecond(binding.tvAudioSecond, player.skillAudioSeconds)
            }
        }
        // PAUSE and PLAY are one-shot requests: each changes the state and recurses once, so the
        // view is drawn from DEFAULT or LOADING.
        when (player.voicePlayState) {
            Constant.VoicePlayState.PAUSE -> {
                exoPlayer.stop()
                // onFinish is called by hand because cancel alone does not run it, and it
                // presumably handles the countdown's end.
                countDownTimer?.onFinish()
                countDownTimer?.cancel()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
                bindVoicePlayState(player)
            }
            Constant.VoicePlayState.PLAY -> {
                // Only the URL is checked here; a zero length with a URL still starts playback.
                if (player.skillAudioUrl != "") {
                    val uri = Uri.parse(player.skillAudioUrl)
                    val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                    exoPlayer.setPlayWhenReady(true)
                    // Restarts from the start of the first window, so PLAY never resumes mid-clip.
                    exoPlayer.seekTo(0, 0L)
                    exoPlayer.prepare(mediaSource)
                    // Shows the spinner until some other code moves the state to PLAYING.
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                    bindVoicePlayState(player)
                } else {
                    exoPlayer.stop()
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                    bindVoicePlayState(player)
                }
            }
            Constant.VoicePlayState.LOADING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.b()
                // Resets the animation to its first frame so the next PLAYING starts from the
                // beginning.
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.VISIBLE

            }
            Constant.VoicePlayState.PLAYING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.VISIBLE
                binding.voiceAnimationView.g()
                binding.progressVoice.visibility = View.GONE
                // During playback the label shows the remaining countdown rather than the full
                // clip length.
                AudioBindingAdapters.bindAudioSecond(binding.tvAudioSecond, player.countDownSeconds)
            }
            else -> {
                binding.imgPlay.visibility = View.VISIBLE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.b()
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        tracking.ClickTracker.trackViewOnClick(v)
        // Clicks that land while the row is detached or animating out are dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.clickListener?.invoke(adapterPosition)
        }
    }


}
