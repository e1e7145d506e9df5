package com.caldetia.android.ui.chat.voicechat

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.PermissionCallback
import java.util.concurrent.CopyOnWriteArrayList

class PermissionCallback2(@JvmField val activity: PayVoiceChatActivity, fm: FragmentManager) :
    PermissionCallback(activity, fm) {

    override fun onGranted(granted: List<String>) {
        val talentShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentFullShows
        LoggerUtils.logVoiceCallInCoupleClick("answer")
        // The accept call runs only when a target id exists; otherwise only the click log is
        // written.
        val targetId = activity.payVoiceChatInfo?.targetId
        targetId?.let {
            activity.showDialogLoading()
            val data: LiveData<*> = activity.viewModel.acceptCall(
                activity.payVoiceChatInfo!!.id,
                activity.payVoiceChatInfo?.matchType
            )
            val callback: (Any?) -> Unit = { result -> activity.onAcceptVoiceCall(result, targetId) }
            // Observed with the activity as owner, so no result is delivered after the activity is
            // destroyed.
            data.observe(activity, FunctionObserver2(0, callback))
        }
    }
}
