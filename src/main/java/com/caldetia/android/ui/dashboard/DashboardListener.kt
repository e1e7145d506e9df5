/*
 * Sends switch, countdown and load-more events to the screen given as owner, casting owner to the
 * type each callback expects. onLoadMore picks its target by kind: 2 loads video room audiences,
 * and any other value fetches visitors.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.online.VideoRoomAudiencesFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.ui.view.lottery.TopLotteryView
import com.caldetia.android.ui.visitors.VisitorsActivity
import com.caldetia.android.ui.voiceRoom.MyRowWheatDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

class DashboardListener(val owner: Any, val kind: Int) : SwitchView.OnSwitchChangeListener, TopLotteryView.TopCountDownListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, MyRowWheatDialog.ToggleListener {
    override fun onToggle(isOpen: Boolean) {
        // VoiceRoomActivity has no setBusy/requests/micKeyOn/micKeyOff/refreshRoom and no DashboardListener is handed out as a ToggleListener.
    }
    /**
     * The notify switch is updated only while the activity isn't finishing, but the view model
     * always gets the new flag, 1 for on and 0 for off.
     */
    fun onKolChatSwitched(open: Boolean) {
        owner as MyDashboardActivity
        if (!owner.isFinishing) {
            owner.mViewBinding.notifySwitch.setOn(open)
        }
        owner.myDashboardViewModel.allowKolChatUpdate(if (open) 1 else 0)
    }
    override fun onCountDownFinished() {
        owner as ChatListFragment

        // The top lottery view is hidden once its countdown ends.
        owner.binding.topLotteryView.setVisible(false)
    }
    override fun onLoadMore(source: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            2 -> {
                owner as VideoRoomAudiencesFragment

                owner.loadAudiences()
            }
            else -> {
                owner as VisitorsActivity

                owner.fetchVisitors()
            }
        }
    }
}
