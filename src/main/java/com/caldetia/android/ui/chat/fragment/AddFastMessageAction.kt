/*
 * Saves a recorded voice clip as a fast message, showing the fragment's loading dialog until the
 * view model's observed result arrives.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.voice.RecordDialog

class AddFastMessageAction(
    private val fragment: ChatHomeFragment
) : (RecordDialog, VoiceBean) -> Unit {
    override fun invoke(dialog: RecordDialog, bean: VoiceBean) {
        fragment.showDialogLoading()
        try {
            val addVoiceFastMessage = fragment.chatMessageVM.addVoiceFastMessage(bean)
            addVoiceFastMessage.observe(fragment.viewLifecycleOwner, FunctionObserver3 { result ->
                fragment.hideDialogLoading()
                // Loading is hidden for any result, but the record dialog closes only on true, so
                // after false or null the user can still retry from it.
                if (result == true) {
                    dialog.tryHide()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.hideDialogLoading()
        }
    }
}
