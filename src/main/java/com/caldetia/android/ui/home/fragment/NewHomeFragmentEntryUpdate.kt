/*
 * Passes each entry it receives, null included, straight to the voice room entry view in the given
 * binding.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.databinding.FragmentNewHomeBinding

internal class NewHomeFragmentEntryUpdate(private val binding: FragmentNewHomeBinding) : Function1<VoiceRoomEntry?, Unit> {
    override fun invoke(entry: VoiceRoomEntry?) {
        binding.voiceRoomEntryView.setVoiceRoomEntry(entry)
    }
}
