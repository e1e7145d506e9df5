/*
 * Supplies a fresh PlayVoiceHelper on each call, through both a singleton factory object and a
 * private fragment extension.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.chat.PlayVoiceHelper

object PlayVoiceHelperFactory : () -> PlayVoiceHelper {
    override fun invoke(): PlayVoiceHelper {
        return PlayVoiceHelper()
    }
}

private fun MiniChatHomeFragment.createVoicePlayer(): PlayVoiceHelper {
    return PlayVoiceHelper()
}
