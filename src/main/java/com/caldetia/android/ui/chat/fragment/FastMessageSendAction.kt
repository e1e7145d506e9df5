/*
 * Sends a recorded voice as a fast message. It shows loading, then observes the view model's
 * result for the fragment's view lifetime through FastMessageDismissCallback, which ends loading
 * and closes the dialog.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.voice.RecordDialog

class FastMessageSendAction(
    private val fragment: MiniChatHomeFragment
) : (RecordDialog, VoiceBean) -> Unit {
    override fun invoke(dialog: RecordDialog, voice: VoiceBean) {
        fragment.showDialogLoading()
        try {
            fragment.chatMessageVM.addVoiceFastMessage(voice)
                .observe(
                    fragment.viewLifecycleOwner,
                    Observer(FastMessageDismissCallback(fragment, dialog))
                )
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.hideDialogLoading()
        }
    }
}
