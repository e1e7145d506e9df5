/*
 * Binds the current user's own voice message in the chat list and keeps its play indicator in step
 * with a shared PlayVoiceHelper. bind stores the message, fills in time, avatar and duration, then
 * draws the current play state. updatePlayState compares the helper's tag with the message ID, so
 * only the message being played shows loading or progress. recycle attaches observers to the
 * helper's playState and positionData, and release detaches the same observer instances, so each
 * holder needs the two calls as a pair.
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
import com.caldetia.android.databinding.ItemVoiceMessageSelfBinding
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.chat.PlayVoiceHelper
import com.caldetia.android.ui.utils.Constant.VoicePlayState

class SelfAudioViewHolder(
    val binding: ItemVoiceMessageSelfBinding,
    val voiceHelper: PlayVoiceHelper?
) : MessageModelHolder(binding.root) {

    object ViewHolderFactory {

        /**
         * Inflates without attaching to parent, so RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup, voiceHelper: PlayVoiceHelper?): SelfAudioViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemVoiceMessageSelfBinding.inflate(layoutInflater, parent, false)
            return SelfAudioViewHolder(binding, voiceHelper)
        }
    }

    /**
     * Kept so that updatePlayState, which also runs from observers outside bind, knows which
     * message this row shows.
     */
    var message: ChatMessageItem? = null

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        this.message = item
        // Any exception thrown while binding is printed and swallowed, so a row with a bad body is
        // left partly bound and the list does not crash.
        try {
            binding.apply {
                tvTime.showTime(item, previousItem)
                item.showTodayTime(tvTodayTime)

                civAvatar.bindCurrentUserAvatar(avatarBorder)
                AudioBindingAdapters.bindAudioSecond(
                    audioSecondsTv,
                    item.getBodyObject(VoiceBean::class.java)?.duration
                )
                contentLayout.setOnClickListener {
                    actionHandler.onImageClick(item)
                }
                // Draws the state at once, so the row is correct without waiting for the helper's
                // next change.
                updatePlayState(voiceHelper?.playState?.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Held as fields so release removes the exact instances that recycle added; a fresh lambda
     * would not match.
     */
    val stateObserver = Observer<VoicePlayState> { updatePlayState(it) }
    /**
     * A position tick only triggers a redraw of the whole state, and the PLAYING branch then reads
     * positionData itself.
     */
    val progressObserver = Observer<Int> { updatePlayState(voiceHelper?.playState?.value) }

    override fun recycle() {
        voiceHelper?.also { player ->
            player.playState.observeForever(stateObserver)
            player.positionData.observeForever(progressObserver)
        }
    }

    override fun release() {
        voiceHelper?.also { player ->
            player.playState.removeObserver(stateObserver)
            player.positionData.removeObserver(progressObserver)
        }
    }


    fun updatePlayState(playState: VoicePlayState?) {
        // Only the message the helper is currently handling shows a loading or playing state.
        val tag = voiceHelper?.tag
        // Example: if the helper's tag is message A and this row holds message B, B is drawn as
        // DEFAULT even while playState is PLAYING. A null state also falls through to the else
        // branch.
        val state = if (tag == null || tag != message?.messageID) {
            VoicePlayState.DEFAULT
        } else {
            playState
        }
        when (state) {
            VoicePlayState.LOADING -> {
                binding.playIcon.visibility = View.GONE
                binding.voiceAnimation.visibility = View.GONE
                binding.loadingProgress.visibility = View.VISIBLE
                AudioBindingAdapters.bindAudioSecond(
                    binding.audioSecondsTv,
                    message?.getBodyObject(VoiceBean::class.java)?.duration
                )
            }

            VoicePlayState.PLAYING -> {
                binding.playIcon.visibility = View.GONE
                binding.voiceAnimation.visibility = View.VISIBLE
                binding.loadingProgress.visibility = View.GONE
                // While playing, the seconds label shows positionData's value instead of the
                // total; LOADING and the default state show the duration from the message body.
                AudioBindingAdapters.bindAudioSecond(
                    binding.audioSecondsTv,
                    voiceHelper?.positionData?.value
                )
            }

            else -> {
                binding.playIcon.setImageResource(R.drawable.ic_play_left)
                binding.playIcon.visibility = View.VISIBLE
                binding.voiceAnimation.visibility = View.GONE
                binding.loadingProgress.visibility = View.GONE
                AudioBindingAdapters.bindAudioSecond(
                    binding.audioSecondsTv,
                    message?.getBodyObject(VoiceBean::class.java)?.duration
                )

            }
        }
    }

}
