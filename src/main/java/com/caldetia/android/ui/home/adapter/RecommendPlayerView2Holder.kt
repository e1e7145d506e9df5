/*
 * Drives the voice-sample controls of one recommended-player row from the item's voicePlayState,
 * using a shared ExoPlayer and an optional countdown timer. updateVoicePlayState works as a small
 * state machine: DEFAULT or null, LOADING and PLAYING only set which views are visible, while PLAY
 * and PAUSE act on the player, write a new state back into the model and call themselves once so
 * the row shows that new state. Row clicks pass the current adapter position to the
 * PositionClickHolder. onClickSortInnerTestPage fetches global configs and opens a web page for
 * the player.
 */
package com.caldetia.android.ui.home.adapter

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemRecommendPlayer2Binding
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.google.android.exoplayer2.ExoPlayer
import tracking.ClickTracker
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

internal class RecommendPlayerView2Holder(
    private val binding: ItemRecommendPlayer2Binding,
    private val adapter: PositionClickHolder,
    private val player: ExoPlayer,
    countDownTimer: VoiceCountDownTimer?,
    private val listener: RecommendPlayerItem,
) : HomeListHolder(binding.root), View.OnClickListener {

    /**
     * Stored under its CountDownTimer type; the holder only finishes and cancels it when playback
     * stops.
     */
    private val countDownTimer: CountDownTimer? = countDownTimer

    fun updateVoicePlayState(player: PlayerSkillDetail) {
        // An empty URL or zero seconds both count as no audio. INVISIBLE rather than GONE keeps
        // the row's space, and the state handling below still runs.
        if (player.skillAudioUrl.isEmpty() || player.skillAudioSeconds == 0) {
            binding.voiceLayout.visibility = View.INVISIBLE
        } else {
            binding.voiceLayout.setVisible(true)
            AudioSecondsBindingAdapter.setAudioSeconds(binding.secondsTv, player.skillAudioSeconds)
        }

        when (player.voicePlayState) {
            // A null state is treated as idle: the play icon shows and the animation is stopped
            // and reset to frame INDEX_NONE.
            Constant.VoicePlayState.DEFAULT, null -> {
                binding.voicePlayIv.setVisible(true)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.frame = INDEX_NONE
                binding.voiceProgressBar.setVisible(false)
            }
            Constant.VoicePlayState.PLAY -> {
                if (player.skillAudioUrl != "") {
                    // start playback from the beginning and show the loading state
                    val mediaSource = ExoPlayerUtils.buildMediaSource(Uri.parse(player.skillAudioUrl))
                    // Play-when-ready is set before prepare, and the seek to position 0 starts
                    // playback from the beginning.
                    this.player.setPlayWhenReady(true)
                    this.player.seekTo(0, 0L)
                    this.player.prepare(mediaSource)
                    // The model itself is changed, so the item stays LOADING after this call. The
                    // recursive call then only shows the progress bar and does not loop.
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                    updateVoicePlayState(player)
                } else {
                    this.player.stop()
                    // onFinish is called directly so the timer's completion behaviour runs now.
                    // cancel then stops any further ticks.
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                    updateVoicePlayState(player)
                }
            }
            // PAUSE stops the player rather than pausing it and resets to DEFAULT, so playing
            // again restarts from 0.
            Constant.VoicePlayState.PAUSE -> {
                this.player.stop()
                countDownTimer?.onFinish()
                countDownTimer?.cancel()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
                updateVoicePlayState(player)
            }
            Constant.VoicePlayState.LOADING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.frame = INDEX_NONE
                binding.voiceProgressBar.setVisible(true)
            }
            Constant.VoicePlayState.PLAYING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(true)
                binding.voiceAnimationView.playAnimation()
                binding.voiceProgressBar.setVisible(false)
                // While playing, the label shows countDownSeconds instead of the clip length
                // skillAudioSeconds set above.
                AudioSecondsBindingAdapter.setAudioSeconds(binding.secondsTv, player.countDownSeconds)
            }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)

        // adapterPosition is NO_POSITION while the holder is detached or being removed, so such
        // clicks are dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.clickListener(adapterPosition)
        }
    }

    /**
     * The web page opens inside the asynchronous config callback, and data may be null there. For
     * id 42 the query appended is "playerId=42&skillId=0"; skillId is always 0.
     */
    fun onClickSortInnerTestPage(context: Context, playerSkillDetail: PlayerSkillDetail) {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { data ->
            WebActivity.start(context, UrlUtils.getAppendUriWidthParams(data?.useless_player_detail_url, "playerId=${playerSkillDetail.id}&skillId=0"), false)
        }
    }
    companion object {
        /**
         * The animation frame that the idle and loading states reset to.
         */
        const val INDEX_NONE = 0
    }
}
