/*
 * One handler object serves three screens and picks its screen by callback. A switch change
 * updates the auto-greeting screen, load-more asks the comments screen for more comments, and a
 * refresh reloads the equipment fragment from its first page. Each callback casts the untyped host
 * to its own screen type, so each listener role has to be registered with a host of the matching
 * type.
 */
package com.caldetia.android.ui.greeting

import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.NewAllServiceCommentsActivity
import com.caldetia.android.ui.userCenter.backpack.RoomEquipFragment
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.utils.StatisticUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.concurrent.CopyOnWriteArrayList
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class GreetingEventHandler(val host: Any) :
    SwitchView.SwitchListener,
    OnLoadMoreListener, OnRefreshListener {
    override fun onSwitchChanged(isOn: Boolean) {
        // Registering this handler as a switch listener for any other host makes this cast throw
        // ClassCastException.
        val host = host as AutoGreetingActivity
        host.mViewBinding.greetingInputLayout.setVisible(isOn)
        host.updateSaveButton()
        if (!isOn) {
            // The input layout has just been hidden, so the keyboard is closed with it.
            ViewUtils.hideKeyboard(host.mViewBinding.greetingEditText)
        }

        // A true isShowTextGreeting skips tracking for one change only, because it is cleared
        // below after every change, tracked or not.
        if (!host.isShowTextGreeting) {
            val displayContent: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentShows
            val statistic = StatisticUtils("AUTO_GREETING")
            statistic.putString("action", if (isOn) "on" else "off")
            statistic.trackAll()
        }
        host.isShowTextGreeting = false
    }

    override fun onLoadMore(refreshEvent: RefreshLayout) {
        val host = host as NewAllServiceCommentsActivity
        host.fetchSkillComments()
    }

    override fun onRefresh(layout: RefreshLayout) {
        val host = host as RoomEquipFragment
        // Clearing the cursor before fetching makes the refresh load the first page again.
        host.nextPageCursor = null
        host.fetchRoomEquip()
        // This re-enables load-more in case an earlier page had marked the list as exhausted.
        host.mBinding.refreshLayout.setNoMoreData(false)
    }

}
