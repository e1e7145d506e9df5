/*
 * Runs on the UI thread to show a join-room popup. It stores the index in pendingNavState, which
 * MainTabClickListener reads on cancel. It then replaces the top container with a
 * JoinRoomFragment, sets its listener, syncs FlashOrderState and logs the show.
 */
package com.caldetia.android

import androidx.core.view.isVisible
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.FlashOrderState

class ShowJoinRoomFragmentTask(
    private val activity: MainActivity,
    private val popupInfo: PopupInfo,
    private val index: Int
) : Runnable {
    override fun run() {
        activity.pendingNavState = index

        val joinRoomFragment = JoinRoomFragment()
        joinRoomFragment.setPopupData(popupInfo, "first_page")
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_top_view, joinRoomFragment, "fl_top_view")
            .commitAllowingStateLoss()
        // The listener is set after commit, which only schedules the transaction.
        joinRoomFragment.listener = MainJoinRoomPopupListener(activity, joinRoomFragment)
        FlashOrderState.getInstance()
            .showing = activity.frameContainer?.isVisible == true
        LoggerUtils.talentShows
        // A missing room type is logged under the label "unknow".
        val roomType = popupInfo.info?.roomInfo?.roomType ?: "unknow"
        LoggerUtils.logChatRoomGuidePopupShow(roomType, "first_page")
    }
}
