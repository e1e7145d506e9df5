package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.chat.PlayVoiceHelper

/**
 * Each call returns a new, unshared PlayVoiceHelper instance.
 */
object PlayVoiceHelperFactory : () -> PlayVoiceHelper {
    override fun invoke(): PlayVoiceHelper {
        return PlayVoiceHelper()
    }
}
