/*
 * Opens the top-up screen from the low-balance prompt, with the couple_voice_call source.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.wallet.TopUpActivity

class OpenTopUpFromLowBalanceAction(private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        TopUpActivity.TopUpLauncher.start(activity, "couple_voice_call")
    }
}
