/*
 * Updates a voice row's seconds label only when that row holds the clip the voice helper is
 * playing, matched by dataKey, so other rows keep their own labels.
 */
package com.caldetia.android.ui.chat.adapter

import androidx.lifecycle.Observer
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.ui.binding.bindAudioSecond

class VoiceStateObserver(
    private val holder: FastMessageAdapter.VoiceViewHolder,
    private val adapter: FastMessageAdapter,
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        val second = value
        val helper = adapter.voiceHelper
        val playingAudio = helper?.tag as? FastMessageVoice
        val items = adapter.items
        val currentItem =
            items?.getOrNull(holder.bindingAdapterPosition) as? FastMessageVoice
        if (playingAudio != null && playingAudio.dataKey == currentItem?.dataKey) {
            holder.binding.audioSecondsTv.bindAudioSecond(second)
        }
    }
}
