/*
 * Rebinds a fast-message voice row each time the observed playback state changes.
 */
package com.caldetia.android.ui.chat.adapter

import androidx.lifecycle.Observer
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.ui.utils.Constant
import kotlin.collections.getOrNull

class VoicePlayStateObserver(
    val holder: FastMessageAdapter.VoiceViewHolder,
    val adapter: FastMessageAdapter
) : Observer<Constant.VoicePlayState?> {
    override fun onChanged(voicePlayState: Constant.VoicePlayState?) {
        // getOrNull and `as?` turn an unbound position (-1) or a non-voice item into null instead
        // of throwing.
        holder.bindPlayState(voicePlayState, adapter.items?.getOrNull(holder.bindingAdapterPosition) as? FastMessageVoice)
    }
}
