/*
 * Binds recommended player cards into a banner carousel, showing the avatar and nickname on every
 * card and audio controls only on the card at selectedPosition. Full binds go through onBindView.
 * A bind carrying any payload, such as the per-second refresh from VoiceCountDownTimer, only
 * reruns bindAudioState, so avatars are not reloaded on each tick. Click listeners are attached
 * once per holder in onCreateHolder and read the holder's position at click time, and card actions
 * reach the host through listener.
 */
package com.caldetia.android.ui.firstRecharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.RecommendPlayerRoomCard
import com.caldetia.android.data.model.RecommendRoomPlayer
import com.caldetia.android.databinding.ItemRecommendPlayerRoomBinding
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.Constant
import com.youth.banner.adapter.BannerAdapter
import org.libpag.PAGFile

class RecommendRoomPlayerAdapter(val datas: List<RecommendPlayerRoomCard>): BannerAdapter<RecommendPlayerRoomCard, RecommendRoomPlayerAdapter.RecommendRoomPlayerHolder>(datas) {
    /**
     * Data index of the highlighted card, which bindAudioState compares with the bound position;
     * -1 highlights no card.
     */
    @JvmField
    var selectedPosition = -1

    var listener: RecommendRoomPlayerListener? = null

    override fun onBindView(
        holder: RecommendRoomPlayerHolder,
        card: RecommendPlayerRoomCard,
        position: Int,
        size: Int,
    ) {
        holder.let {
            it.binding.imgAvatar.loadAvatarImage(card.player?.avatarUrl)
            it.binding.infoView.text = card.player?.nick
            card.player?.let { player ->
                bindAudioState(it, player, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecommendRoomPlayerHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds map the banner position through getRealPosition to a data index before it
        // is compared with selectedPosition.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            holder.let {
                val position = getRealPosition(i)
                val card = getData(position)
                card.player?.let { player ->
                    bindAudioState(it, player, position)
                }
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecommendRoomPlayerHolder {
        return RecommendRoomPlayerHolder(ItemRecommendPlayerRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // Both listeners receive this holder and adapter rather than a fixed position, because
            // holders are recycled across cards.
            binding.iconView.setOnClickListener(ActionClickListener(0, this, this@RecommendRoomPlayerAdapter))
            binding.tagsLayout.setOnClickListener(ItemActionClickListener(ItemActionClickListener.POP_AUDIO_CONTINUE_INTRODUCE, this, this@RecommendRoomPlayerAdapter))
        }
    }

    fun bindAudioState(holder: RecommendRoomPlayerHolder, player: RecommendRoomPlayer, position: Int) {
        val binding = holder.binding
        if (position == selectedPosition) {
            binding.iconView.visibility = View.VISIBLE
            binding.frameView.visibility = View.VISIBLE
            binding.infoView.visibility = View.VISIBLE
            if (player.hasAudio()) {
                binding.tagsLayout.visibility = View.VISIBLE
                // A playing card shows the remaining countDownSeconds with the looping animation.
                // Any other state shows the full audioSeconds with the badge and a rewound
                // animation.
                when {
                    player.voicePlayState == Constant.VoicePlayState.PLAYING -> {
                        binding.tvAudioTime.bindAudioSecond(player.countDownSeconds)
                        binding.avatarView.isSelected = true
                        binding.badgeView.visibility = View.GONE
                        binding.animView.visibility = View.VISIBLE
                        // The PAG file is loaded only on first use for this view and is reused on
                        // later binds.
                        if (binding.animView.composition == null) {
                            binding.animView.composition = PAGFile.Load(binding.rootLayout.context.assets, "pag_recommend_player_audio_playing.pag")
                            binding.animView.setScaleMode(3)
                            binding.animView.setRepeatCount(-1)
                        }
                        binding.animView.play()
                    }
                    else -> {
                        binding.tvAudioTime.bindAudioSecond(player.audioSeconds)
                        binding.avatarView.isSelected = false
                        binding.badgeView.visibility = View.VISIBLE
                        binding.animView.visibility = View.GONE
                        if (binding.animView.composition != null) {
                            binding.animView.stop()
                            binding.animView.progress = 0.0
                        }
                    }
                }
            } else {
                binding.tagsLayout.visibility = View.GONE
            }
        } else {
            // Unselected cards hide every audio control. iconView stays INVISIBLE rather than
            // GONE, so it keeps its layout space.
            binding.iconView.visibility = View.INVISIBLE
            binding.frameView.visibility = View.GONE
            binding.infoView.visibility = View.GONE
            binding.tagsLayout.visibility = View.GONE
            // The animation view is hidden here only when it was playing; otherwise it keeps the
            // visibility set by an earlier bind.
            if (binding.animView.isPlaying) {
                binding.animView.stop()
                binding.animView.progress = 0.0
                binding.animView.visibility = View.GONE
            }
        }
    }

    class RecommendRoomPlayerHolder(val binding: ItemRecommendPlayerRoomBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    }

    /**
     * Implemented by the host. ItemActionClickListener calls onCardAction with the card under the
     * clicked holder.
     */
    interface RecommendRoomPlayerListener {
        fun onCardClick(card: RecommendPlayerRoomCard, position: Int)
        fun onCardAction(card: RecommendPlayerRoomCard, position: Int)
    }
}
