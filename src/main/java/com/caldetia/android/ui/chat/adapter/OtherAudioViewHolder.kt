/*
 * Shows an incoming voice message with the sender avatar, duration text and a play, loading or
 * animation indicator that follows a shared PlayVoiceHelper. bind draws the static parts and then
 * the helper's current play state. recycle and release add and remove two LiveData observers on
 * the helper. While registered, those observers redraw the indicator and the play position. Only
 * the holder whose message id equals the helper's tag shows a non-default state.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.databinding.ItemVoiceMessageOtherBinding
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.utils.Constant.VoicePlayState

class OtherAudioViewHolder(binding: ItemVoiceMessageOtherBinding, voiceHelper: PlayVoiceHelper?) :
    MessageModelHolder(binding.root) {

    /**
     * The item from the last bind. The observers and updatePlayState compare its messageID with
     * the helper's tag.
     */
    var message: ChatMessageItem? = null
    val binding = binding
    /**
     * Both observers are kept as fields so that release can pass the same instances to
     * removeObserver. A new instance would not unregister the one added in recycle.
     */
    val stateObserver = ChatObserverDispatcher(this)
    val durationObserver = ChatObserver(this)

    val voiceHelper: PlayVoiceHelper?

    init {
        this.voiceHelper = voiceHelper
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        message = item

        // Any exception during binding is only printed, so a failure partway leaves the later
        // views, including the click listener and play state, unset for this item.
        try {
            showTime(binding.tvTime, item, previousItem)
            item.showTodayTime(binding.tvTodayTime)
            bindUserAvatar(binding.civAvatar, binding.avatarBorder, item, user, actionHandler)
            val body = item.getBodyObject(VoiceBean::class.java)
            binding.audioSecondsTv.bindAudioSecond(body?.duration)

            binding.contentLayout.setOnClickListener(
                ChatItemClickListener(
                    1,
                    actionHandler,
                    item
                )
            )

            // This draws the helper's current state at bind time, so the row is correct without
            // waiting for the next LiveData change.
            updatePlayState(voiceHelper?.playState?.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun recycle() {
        // observeForever has no lifecycle owner, so these observers stay registered on the helper
        // until release removes them.
        voiceHelper?.playState?.observeForever(stateObserver)
        voiceHelper?.positionData?.observeForever(durationObserver)
    }

    override fun release() {
        voiceHelper?.playState?.removeObserver(stateObserver)
        voiceHelper?.positionData?.removeObserver(durationObserver)
    }

    class ChatObserverDispatcher(private val audioHolder: OtherAudioViewHolder) :
        Observer<VoicePlayState?> {
        override fun onChanged(playState: VoicePlayState?) {
            audioHolder.updatePlayState(playState)
        }
    }

    class ChatObserver(private val audioHolder: OtherAudioViewHolder) :
        Observer<Int?> {
        override fun onChanged(duration: Int?) {
            // Only the holder whose message is currently playing follows the play position
            val voiceHelper = audioHolder.voiceHelper
            // Position updates are ignored unless the helper is PLAYING and its tag is this
            // holder's message. A null position is shown as 0.
            if (voiceHelper?.playState?.value == VoicePlayState.PLAYING) {
                val voiceMessageId = voiceHelper.tag
                if (voiceMessageId == null || voiceMessageId != audioHolder.message?.messageID) {
                    return
                }
                audioHolder.binding.audioSecondsTv.bindAudioSecond(duration ?: 0)
            }
        }
    }

    fun updatePlayState(playState: VoicePlayState?) {
        var playState = playState
        val voiceMessageId = voiceHelper?.tag
        // Any state is downgraded to DEFAULT when the helper's tag is null or belongs to another
        // message. For example, with tag "A", this message "B" and state PLAYING, the row shows
        // the play icon and the full duration.
        if (voiceMessageId == null || voiceMessageId != message?.messageID) {
            playState = VoicePlayState.DEFAULT
        }

        when (playState) {
            // LOADING and the default branch both show the full duration from the message body.
            // Only PLAYING shows the helper's current position.
            VoicePlayState.LOADING -> {
                binding.playIcon.visibility = View.GONE
                binding.voiceAnimation.visibility = View.GONE
                binding.loadingProgress.visibility = View.VISIBLE
                val duration = message?.getBodyObject(VoiceBean::class.java)?.duration
                binding.audioSecondsTv.bindAudioSecond(audioSecond = duration)
            }
            VoicePlayState.PLAYING -> {
                binding.playIcon.visibility = View.GONE
                binding.voiceAnimation.visibility = View.VISIBLE
                binding.loadingProgress.visibility = View.GONE
                binding.audioSecondsTv.bindAudioSecond(voiceHelper?.positionData?.value)
            }
            else -> {
                binding.playIcon.visibility = View.VISIBLE
                binding.playIcon.setImageResource(R.drawable.im_other_play_audio)
                binding.voiceAnimation.visibility = View.GONE
                binding.loadingProgress.visibility = View.GONE
                val duration = message?.getBodyObject(VoiceBean::class.java)?.duration
                binding.audioSecondsTv.bindAudioSecond(audioSecond = duration)
            }
        }
    }

    object Factory {
        fun create(
            parent: ViewGroup,
            audioHelper: PlayVoiceHelper?
        ): OtherAudioViewHolder {
            val binding: ItemVoiceMessageOtherBinding =
                ItemVoiceMessageOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = OtherAudioViewHolder(binding, audioHelper)
            return holder
        }
    }
}
