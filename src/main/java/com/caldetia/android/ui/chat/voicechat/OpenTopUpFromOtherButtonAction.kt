/*
 * Opens the top-up screen from the call screen's own top-up button, using the same source as the
 * low-balance prompt.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.wallet.TopUpActivity

class OpenTopUpFromOtherButtonAction(private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        TopUpActivity.TopUpLauncher.start(
            activity, "couple_voice_call"
        )
    }
}
