package com.caldetia.android.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.audio.ClickDispatcher
import app.ui.audio.ViewClickDispatcher
import com.caldetia.android.data.model.OrderNotificationItem
import com.caldetia.android.databinding.ActivityMyDashboardBinding
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.test.developer.MultiClickListener
import com.caldetia.android.test.developer.SwitchClickListener
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.chat.adapter.ChatObserverDispatcher
import com.caldetia.android.ui.gift.GiftObserver
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.userCenter.UserCenterViewModel
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils

/**
 * The player's dashboard (workbench): the instant reply switch, auto greeting, the KOL chat switch,
 * the order-cancel notification setting, skills, the notice entries (private chat, LINE, KakaoTalk),
 * recommended new users, score, university, the player referral entry and the banners. The rows hand
 * their taps to the shared click dispatchers; the observers beside this class fill the rows.
 */
class MyDashboardActivity : Hilt_MyDashboardActivity() {

    lateinit var sessionManager: SessionManager

    lateinit var mViewBinding: ActivityMyDashboardBinding

    /**
     * The same binding; the dashboard observers read it under this name.
     */
    val viewBinding: ActivityMyDashboardBinding
        get() = mViewBinding

    lateinit var myDashboardViewModel: MyDashboardViewModel
    lateinit var userCenterViewModel: UserCenterViewModel

    companion object {
        /** Request code of the order-cancel notification setting screen. */
        const val REQUEST_ORDER_NOTIFICATION = 1000

        fun start(context: Context) {
            context.startActivity(Intent(context, MyDashboardActivity::class.java))
        }
    }

    object Starter {
        fun start(context: Context) {
            MyDashboardActivity.start(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMyDashboardBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        myDashboardViewModel = ViewModelProvider(this).get(MyDashboardViewModel::class.java)
        userCenterViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)

        mViewBinding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 2))

        // Instant reply: the switch stays disabled until the user's state has arrived and while an
        // update is in flight.
        mViewBinding.switchView.isEnabled = false
        mViewBinding.switchView.setOnSwitchStateChangeListener { isOn ->
            mViewBinding.switchView.isEnabled = false
            userCenterViewModel.postUpdateActive(isOn, sessionManager)
        }
        mViewBinding.instantReplyTipIv.setOnClickListener(ViewClickDispatcher(this, 2))
        mViewBinding.titleText.setOnClickListener(ClickRouterExtra(this, 2))
        mViewBinding.notifySwitch.setOnSwitchStateChangeListener { open ->
            DashboardListener(this, 0).onKolChatSwitched(open)
        }
        mViewBinding.serviceLayout.setOnClickListener(DashboardClickListener(this, 0))
        mViewBinding.orderLayout.setOnClickListener(ChatNoticeClickListener(this))
        mViewBinding.historyLayout.setOnClickListener(LineNotificationClickListener(this))
        mViewBinding.couponLayout.setOnClickListener(LineNotificationClickListener2(this))
        mViewBinding.inviteLayout.setOnClickListener(SwitchClickListener(this, 2))
        mViewBinding.rewardLayout.setOnClickListener(MultiClickListener(this, 3))
        mViewBinding.vipLayout.setOnClickListener(ClickDispatcher(this, 3))

        // The "new" badges stay until their entry has been opened once.
        mViewBinding.privateChatNewTv.setVisible(!DataStoreUtils.getBoolean("sp_chat_notice_enter_new"))

        userCenterViewModel.loginUser.observe(this, DashboardValueObserver(this, 0))
        userCenterViewModel.activeUpdateResult.observe(this, DashboardActivityObserver(this, 0))
        userCenterViewModel.scoreAssignment.observe(this, TargetObserver(this, 0))
        userCenterViewModel.workbenchLineNotify.observe(this) {
            val lineShown = it?.lineNotifyEntrance?.show == true
            val kakaoShown = it?.kakaoNotifyEntrance?.show == true
            mViewBinding.historyLayout.setVisible(lineShown)
            mViewBinding.couponLayout.setVisible(kakaoShown)
            val lineSeen = DataStoreUtils.getBoolean("sp_line_enter_new")
            mViewBinding.lineNotificationNewTv.setVisible(lineShown && !lineSeen)
            mViewBinding.couponCountText.setVisible(kakaoShown && !lineSeen)
        }
        myDashboardViewModel.notificationSetting.observe(this, DashboardDataObserver(this, 0))
        myDashboardViewModel.kolChatAllowed.observe(this, ChatObserverDispatcher(this, 1))
        myDashboardViewModel.referralEnter.observe(this, GiftObserver(this, GiftObserver.TYPE_FUNCTION_1 + 1))
        myDashboardViewModel.newUserEnter.observe(this) {
            mViewBinding.inviteLayout.setVisible(it?.isShowEnter() == true)
        }
        myDashboardViewModel.banners.observe(this) { banner ->
            mViewBinding.searchBannerView.bannerSource = "dashboard"
            mViewBinding.searchBannerView.setVisible(!banner?.rows.isNullOrEmpty())
            mViewBinding.searchBannerView.setDate(banner?.rows) { item ->
                ActionUtils.doAction(this, item.action)
            }
        }

        userCenterViewModel.fetchAssignmentData(sessionManager)
        userCenterViewModel.fetchWorkbenchInfo()
        myDashboardViewModel.fetchDashboard()
    }

    /** The user is loaded again on each return, so a greeting saved meanwhile shows on its row. */
    override fun onResume() {
        super.onResume()
        userCenterViewModel.fetchUserInfo(sessionManager)
    }

    /**
     * Shows the instant reply state and keeps the current user's online state in step with it.
     */
    fun setSwitchOn(on: Boolean) {
        mViewBinding.switchView.setOn(on)
        CurrentUserHelper.updateOnlineState(on)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The setting screen hands back the notification type that is now selected.
        if (requestCode == REQUEST_ORDER_NOTIFICATION && resultCode == RESULT_OK) {
            data?.getParcelableExtra<OrderNotificationItem>("data")?.let {
                mViewBinding.nameText.text = MyDashboardViewModel.highlightMinute(it)
            }
        }
    }
}
