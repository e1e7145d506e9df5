/*
 * Binds one recommended-player row through the layout's data binding, with this class drawing only
 * the voice-clip area. create wires the voice area to onClick, which passes the row's adapter
 * position to the PositionClickHolder. bindData sets the player and the listener set as binding
 * variables, and bindVoicePlayState turns a stored PLAY or PAUSE request into ExoPlayer and
 * CountDownTimer calls. It then stores LOADING or DEFAULT on the item and redraws.
 * onClickSortInnerTestPage opens a web page for a player once the global configs are fetched.
 */
package com.caldetia.android.ui.home.adapter

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemRecommendPlayerBinding
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.google.android.exoplayer2.ExoPlayer

class RecommendPlayerViewHolder(
    private val binding:ItemRecommendPlayerBinding,
    private val clickListener: PositionClickHolder,
    private val exoPlayer: ExoPlayer,
    private val countDownTimer:CountDownTimer?,
    private val itemListener:PlayerListenerSet
)
    : HomeListHolder(binding.root), View.OnClickListener {

    companion object {
        const val defaultPosition = 0

        fun create(
            parent: ViewGroup,
            clickListener: PositionClickHolder,
            exoPlayer: ExoPlayer,
            countDownTimer: CountDownTimer?,
            itemListener: PlayerListenerSet
        ): RecommendPlayerViewHolder {
            val binding = ItemRecommendPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = RecommendPlayerViewHolder(binding, clickListener, exoPlayer, countDownTimer, itemListener)
            // A tap on the voice area plays or pauses the clip through the adapter's click holder.
            binding.voiceLayout.setOnClickListener(holder)
            return holder
        }
    }

    /**
     * The row's views follow the player through the layout's data binding; the voice area is
     * drawn here from the player's play state.
     */
    fun bindData(player: PlayerSkillDetail) {
        // The layout reads its texts and click handlers from these two variables.
        binding.setPlayer(player)
        binding.setListener(itemListener)
        bindVoicePlayState(player)
        // Pushes the binding changes into the views now instead of on the next frame, so the
        // recycled row never shows the previous player's data.
        binding.executePendingBindings()
    }


    /**
     * Shows the same voice states as the other recommended-player holder. A request stored on the
     * item becomes a player and timer call, then the state is written back and this method
     * recurses once to draw it.
     */
    fun bindVoicePlayState(player: PlayerSkillDetail) {
        when {
            player.skillAudioUrl.isEmpty() || player.skillAudioSeconds == 0 -> {
                // INVISIBLE keeps the voice area's space, so rows with and without a clip line up.
                binding.voiceLayout.visibility = View.INVISIBLE
            }
            else -> {
                binding.voiceLayout.setVisible(true)
                AudioBindingAdapters.bindAudioSecond(binding.secondsTv, player.skillAudioSeconds)
            }
        }
        when (player.voicePlayState) {
            Constant.VoicePlayState.PAUSE -> {
                exoPlayer.stop()
                // The timer's finish callback runs immediately, then the countdown is cancelled so
                // it cannot fire again.
                countDownTimer?.onFinish()
                countDownTimer?.cancel()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
                bindVoicePlayState(player)
            }
            Constant.VoicePlayState.PLAY -> {
                if(player.skillAudioUrl !=""){
                    val uri = Uri.parse(player.skillAudioUrl)
                    val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                    // Playback starts from the beginning as soon as the prepared source is ready;
                    // the row shows the spinner until then.
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.seekTo(0, 0L)
                    exoPlayer.prepare(mediaSource)
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                    bindVoicePlayState(player)
                }else {
                    exoPlayer.stop()
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                    bindVoicePlayState(player)
                }
            }
            Constant.VoicePlayState.LOADING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.voiceProgressBar.setVisible(true)

            }
            Constant.VoicePlayState.PLAYING -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(true)
                binding.voiceAnimationView.playAnimation()
                binding.voiceProgressBar.setVisible(false)
                // While playing, the seconds text shows the remaining countdown instead of the
                // full clip length.
                AudioBindingAdapters.bindAudioSecond(binding.secondsTv, player.countDownSeconds)
            }
            else -> {
                binding.voicePlayIv.setVisible(true)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.voiceProgressBar.setVisible(false)
            }
        }
    }
   /**
    * The URL is built inside the fetchGlobalConfigs callback, so nothing opens until that callback
    * runs. The player's id and skillId=0 are appended to the configured base URL.
    */
   fun onClickSortInnerTestPage(context: Context, player: PlayerSkillDetail) {
        // 跳到测试页面
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
            val globalConfigs = it
            val innerTestUrl = globalConfigs?.useless_player_detail_url
            val playerId = player.id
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
    override fun onClick(v: View?) {
        tracking.ClickTracker.trackViewOnClick(v)
        // Taps while the row has no adapter position are dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.clickListener?.invoke(adapterPosition)
        }
    }
}
