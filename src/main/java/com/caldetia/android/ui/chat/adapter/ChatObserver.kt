package com.caldetia.android.ui.chat.adapter

import androidx.lifecycle.Observer
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.userCenter.backpack.PropsTagFragment
import com.caldetia.android.data.model.PackageDataBean

/**
 * Shared observer; kind selects which target type and value type the change is cast to.
 */
class ChatObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val receiver = target as OtherAudioViewHolder
                val flag = t as Int?
                val sign = OtherAudioViewHolder.DEFAULT_FLAG
                val tag = receiver.voiceHelper?.tag
                // The voice helper is shared, so seconds are only bound when its tag matches this
                // holder's message, which stops stale rows updating.
                if (tag != null && tag == receiver.message?.messageID) {
                    AudioBindingAdapters.bindAudioSecond(receiver.binding.audioSecondsTv, flag)
                }
            }
            // other kinds removed: nothing constructs this kind and PropsTagFragment has no bindUseButton (it binds its use button itself)
        }
    }
}
