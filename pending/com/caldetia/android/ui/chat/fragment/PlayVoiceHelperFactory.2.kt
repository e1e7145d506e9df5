package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.chat.PlayVoiceHelper

/**
 * Each call builds a separate player instance.
 */
private fun MiniChatHomeFragment.createVoicePlayer(): PlayVoiceHelper {
    return PlayVoiceHelper()
}
