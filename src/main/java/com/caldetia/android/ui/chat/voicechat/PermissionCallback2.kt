/*
 * Runs the accept-call step once the permission request is granted: it logs an "answer" click and,
 * if the activity's call info has a target id, shows a loading dialog and asks the view model to
 * accept the call using the call id and match type. The returned LiveData is observed with the
 * activity as lifecycle owner. Each result, paired with the target id, is passed to the activity's
 * onAcceptVoiceCall. When the target id is null, nothing happens after the log entry.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.PermissionCallback
import java.util.concurrent.CopyOnWriteArrayList

class PermissionCallback2(@JvmField val voiceChatActivity: PayVoiceChatActivity, fm: FragmentManager) :
    PermissionCallback(voiceChatActivity, fm) {

    override fun onGranted(granted: List<String>) {
        val talentShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentFullShows
        LoggerUtils.logVoiceCallInCoupleClick("answer")
        val targetId = voiceChatActivity.payVoiceChatInfo?.targetId
        targetId?.let {
            voiceChatActivity.showDialogLoading()
            // payVoiceChatInfo was non-null when targetId was read just above, so the !! relies on
            // it not being cleared in between.
            val data: LiveData<*> = voiceChatActivity.viewModel.acceptCall(
                voiceChatActivity.payVoiceChatInfo!!.id,
                voiceChatActivity.payVoiceChatInfo?.matchType
            )
            val callback: (Any?) -> Unit = { result -> voiceChatActivity.onAcceptVoiceCall(result, targetId) }
            data.observe(voiceChatActivity, FunctionObserver2(0, callback))
        }
    }
}
