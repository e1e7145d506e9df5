/*
 * Runs the app's main screen: a bottom tab bar, built only after the global configs arrive, where
 * each tab's fragment is created once under a fixed tag and afterwards only shown or hidden.
 * Launch and new intents go through doAction, which sends push-notification extras and link
 * authorities to activities, calls, rooms and web pages, then selects the tab the intent names.
 * EventBus subscribers handle login, logout, new orders, unread counts, sleep status and
 * navigation requests, and each one needs the binding and view model that onCreate sets up before
 * it registers. Several floating-window managers are created in onResume and torn down in
 * onDestroy. Startup dialogs are queued on DialogOrderlyTask in the configs callback, and the
 * first-launch login offer is timed against ServerClock.
 */
package com.caldetia.android

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apptask.SlotTask
import appstate.AppForegroundMonitors
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.action.ActionController
import com.vallavan.action.ActionUtils
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.Guiding
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.NewPlayerLocal
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.RegisterLoginData
import com.caldetia.android.data.model.UserDrainage
import com.caldetia.android.databinding.ActivityMainBinding
import com.caldetia.android.event.ActiveAdvertisingLoginEvent
import com.caldetia.android.event.ApplyPlayerSuccessEvent
import com.caldetia.android.event.ChangeMainNavigationEvent
import com.caldetia.android.event.GooglePlayInvitationReviewEvent
import com.caldetia.android.event.HaveNewOrderEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.NotHaveNewOrderEvent
import com.caldetia.android.event.ShowSkillMaskEvent
import com.caldetia.android.event.SleepStatusChangeEvent
import com.caldetia.android.event.SwitchMainNavigateEvent
import com.caldetia.android.event.TimeChangeEvent
import com.caldetia.android.event.UnReadMessageCountEvent
import com.caldetia.android.event.UnreadNotifyNumUpdateEvent
import com.caldetia.android.event.UpdateUserInfoEvent
import com.caldetia.android.test.developer.view.HomeDeveloperTestEntryView
import com.caldetia.android.ui.appMaintain.AppMaintainActivity
import com.caldetia.android.ui.appMaintain.AppMaintainTask
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.chat.voicechat.ChatFloatingService
import com.caldetia.android.ui.chat.voicechat.RoomEventHandler
import com.caldetia.android.ui.chat.voicechat.FloatingRoomManager
import com.caldetia.android.ui.chat.voicechat.FloatingRoomView
import com.caldetia.android.ui.chat.voicechat.FloatingServiceManager
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomManager
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatFloatManager
import com.caldetia.android.ui.common.AppForegroundListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.coupon.ReceiveCouponTask
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.firstRecharge.FirstOrderRefundTask
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.flashOrder.FlashFloatPresenter
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderCancelDialog
import com.caldetia.android.ui.flashOrder.view.FlashFloatView
import com.caldetia.android.ui.flashOrder.view.MainFlashFloatView
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.view.HomeSkillGuideView
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.notification.H5PushBean
import com.caldetia.android.ui.notification.NotificationBean
import com.caldetia.android.ui.notification.SkillBean
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.preference.ChooseGenderActivity
import com.caldetia.android.ui.preference.ChooseInterestActivity
import com.caldetia.android.ui.random.RandomFloatManager
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.rate.NpsRateTask
import com.caldetia.android.ui.roomguide.RoomGuideManager
import com.caldetia.android.ui.roomguide.LoginVoiceRoomGuideTask
import com.caldetia.android.ui.roomguide.RoomWeekWinnerTask
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.svip.SVipRelegationTask
import com.caldetia.android.ui.trafficSupport.TrafficSupportTask
import com.caldetia.android.ui.update.AppUpdateDialog
import com.caldetia.android.ui.update.GPUpdateTask
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerSuccessDialog
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.Toaster
import com.caldetia.android.ui.view.tab.LitaTabItemView
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.GuideJoinRoomHelper
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.voiceRoom.dialog.InviteInRoomDialog
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.wallet.RechargeTipTask
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DeepLinkHelper
import com.caldetia.android.utils.DirectPushHelper
import com.caldetia.android.utils.ExoPlayerHelper
import com.caldetia.android.utils.FlashOrderNotificationState
import com.caldetia.android.utils.NewPlayerAreaStore
import com.caldetia.android.utils.RtcEngineManager
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.pushPermission.PermissionChecker
import com.caldetia.android.utils.pushPermission.PushPermissionManager
import com.caldetia.android.utils.pushPermission.perm.PermissionStatus
import com.caldetia.android.utils.pushPermission.perm.PermissionType
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Types
import config.AbConfig
import dagger.hilt.android.AndroidEntryPoint
import homedialog.HomeDialogTask
import javax.inject.Inject
import loginguide.LoginCountDownTimer
import app.login.guide.LoginGuideManager
import loginguide.NewUserGuideCallback
import loginguide.OptimizeLoginCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import clock.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies sessionManager and unreadMessageTracker, and they can be used once super.onCreate
 * has run; onCreate first reads them when building the view model factory.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), AppForegroundListener {
    /**
     * Set in onCreate before EventBus registration, so every subscriber and observer below can
     * touch it; nothing may read it earlier.
     */
    lateinit var mViewBinding: ActivityMainBinding
    /**
     * Built through MainViewModelFactory with the injected sessionManager, and assigned before
     * EventBus registration for the same reason as the binding.
     */
    lateinit var mainViewModel: MainViewModel
    /**
     * The tab fragment now on screen; navigateToFragmentCheckLogin hides it in the next
     * transaction before showing another. It stays null until the first tab is selected.
     */
    private var currentFragment: Fragment? = null
    /**
     * Starts at 0, meaning no tab chosen yet, and checkNewPlayerArea treats 0 the same as the home
     * tab. It changes only after the login check in navigateToFragmentCheckLogin passes.
     */
    var selectedNavId: Int? = 0
    /**
     * Set when an activity result arrives with request code 302; onResume then asks
     * refreshPopupInfo for type 2 instead of 1 and clears the flag.
     */
    private var pendingActivityResult = false
    var pendingNavState = 1
    /**
     * This manager and the five below are created lazily in onResume, at most once while non-null,
     * and released and set back to null in onDestroy.
     */
    private var voiceChatFloat: VoiceChatFloatManager? = null
    private var floatingRoomManager: FloatingRoomManager? = null
    private var floatingVideoManager: FloatingVideoRoomManager? = null
    private var flashFloatPresenter: FlashFloatPresenter? = null
    private var floatingServiceManager: FloatingServiceManager? = null
    private var randomFloatManager: RandomFloatManager? = null
    /**
     * Time of the last back press on the home tab that showed the exit toast; a second press
     * within 2000 ms of it exits.
     */
    private var lastBackPressTime: Long = 0L
    /**
     * Replaced on each new-order event after the previous one is cancelled; it is paused, not
     * cleared, when orders end or the user logs out.
     */
    private var newOrderAnimator: ObjectAnimator? = null
    /**
     * Server time at which the login award view was made visible.
     */
    var loginTimestamp: Long? = null
    /**
     * Last unread message count from the event, clamped to at least 0; it is put back on the chat
     * badge when the new-order tag hides.
     */
    private var unreadMessageCount: Int = 0
    /**
     * True only when the configs report room_list == 2; it decides whether a voice-room request
     * opens the room tab or joins the room directly.
     */
    private var roomListEnabled = false
    private var developerEntryView: HomeDeveloperTestEntryView? = null
    /**
     * One-shot arguments for the next voice-room tab selection: navigateToFragmentCheckLogin reads
     * them and then nulls both, whichever branch it takes.
     */
    private var subTabType: String? = null
    private var pendingRoomId: Long? = null
    /**
     * Created once by initMainFlashFloatView and hidden again by hideFlashFloatView.
     */
    var mainFlashFloatView: MainFlashFloatView? = null
    /**
     * At most one skill guide overlay at a time; a new one is added only after dismissSkillGuide
     * removes the old one.
     */
    private var skillGuideView: HomeSkillGuideView? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker
    /**
     * Points at flFloatContainer once onCreate has run; null before that.
     */
    var frameContainer: FrameLayout? = null

    /**
     * Handed to GuideJoinRoomHelper.showGuideIfNeeded, which may run it later, so the login state
     * is checked again at run time instead of when the action is queued.
     */
    val guideJoinRoomAction: () -> Unit = {
        if (CurrentUserHelper.isLogin) {
            mainViewModel.getJoinRoomGuide(GuideJoinRoomCallback(this))
        }
    }

    // Shared by both first-recharge entry LiveData sources
    val firstRechargeObserver = Observer<Any?> {
        // Visible when either LiveData holds true; a null value counts as false, so the icon hides
        // until one of them posts true.
        mViewBinding.firstRechargeIconView.setVisible(
            FirstRechargeHelper.entryVisible.value == true ||
                FirstRechargeHelper.smallRechargeLotteryVisible.value == true
        )
    }

    /**
     * The single task instance that showSleepModeTip posts and removes; reusing the same instance
     * lets removeTask cancel an earlier posting.
     */
    val hideSleepModeTask = androidx.media3.ui.b_2(this, 1)

    /**
     * Switches the visible tab. It returns false and shows the login sheet when a login-only tab
     * is asked for by a logged-out user; otherwise it shows or creates the tab's fragment, logs
     * the click and returns true.
     */
    fun navigateToFragmentCheckLogin(navId: Int): Boolean {
        // Only the message center and user center tabs need a logged-in user; the other tabs open
        // for anyone.
        if ((navId == R.id.navigation_message_center || navId == R.id.navigation_user_center) && !CurrentUserHelper.isLogin) {
            LoginFragment.show(supportFragmentManager, null) {
                // After login completes, the tab view is told to select the same tab, so the
                // navigation the user wanted still happens.
                mViewBinding.tabView.setSelectedItemId(navId)
            }
            return false
        }
        selectedNavId = navId
        // The tag is fixed per tab id, so the first visit adds the fragment and every later visit
        // finds that same instance instead of making another.
        val tag = "LitaMain$navId"
        val transaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        // The old fragment is hidden in the same transaction that shows or adds the new one, so
        // both never appear together.
        currentFragment?.let { transaction.hide(it) }
        if (fragment == null) {
            fragment = when (navId) {
                R.id.navigation_home -> HomeFragment()
                R.id.navigation_message_center -> ChatListFragment()
                R.id.navigation_moment -> MomentFragment()
                R.id.navigation_user_center -> UserCenterFragment()
                // The sub-tab and room id reach RoomListFragment as arguments only when the
                // fragment is first created; later visits pass them through switchSubTab instead.
                R.id.navigation_voice_room -> {
                    val type = subTabType
                    val roomId = pendingRoomId
                    val roomListFragment = RoomListFragment()
                    val bundle = Bundle()
                    if (type != null) {
                        bundle.putString("param_subtab_type", type)
                    }
                    if (roomId != null) {
                        bundle.putLong("param_room_id", roomId)
                    }
                    roomListFragment.arguments = bundle
                    roomListFragment
                }
                else -> null
            }
            transaction.add(R.id.fragment_container, fragment!!, tag)
        } else {
            // Selecting the tab that is already showing scrolls it to the top, except on the user
            // center tab.
            if (currentFragment == fragment && navId != R.id.navigation_user_center && fragment is BaseFragment) {
                fragment.onScrolledTop(false)
            }
            // The room list already exists here, so it is switched in place to the requested
            // sub-tab and room when the check on subTabType passes.
            if (navId == R.id.navigation_voice_room && fragment is RoomListFragment &&
                com.android.billingclient.api.v_2.e(subTabType)
            ) {
                fragment.switchSubTab(subTabType, pendingRoomId)
            }
            transaction.show(fragment)
            // The new-player area is rechecked only when an existing fragment is shown again; a
            // newly added fragment does not trigger it here.
            checkNewPlayerArea()
        }
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        // The invite dialog is considered only when moving into the room list from another tab,
        // for a user with a non-zero id who has never entered a room and whose per-user flag has
        // not been turned off.
        if (currentFragment !is RoomListFragment && fragment is RoomListFragment && currentUserId != 0L &&
            DataStoreUtils.getLong("FIRST_ENTER_ROOM_TIME$currentUserId") <= 0L &&
            DataStoreUtils.getBoolean("CAN_SHOW_INVITE_INROOM_DIALOG$currentUserId", true)
        ) {
            val type = subTabType
            // Only the party sub-tab qualifies, whether it was requested or, with no request, is
            // the tab the fragment already shows.
            if ((type == null || type == "party") && fragment.getCurrentSubTabType() == "party") {
                checkShowInviteInRoomDialog()
            }
        }
        // Cleared after both branches have read them, so a later plain tab tap does not reuse an
        // old sub-tab or room id.
        subTabType = null
        pendingRoomId = null
        currentFragment = fragment
        // Committed at once so currentFragment and the shown fragment agree before anything else
        // runs; state loss is allowed so the commit still works after the state is saved.
        transaction.commitNowAllowingStateLoss()
        // Maps the tab id to the name sent with the bottom-tab click event; any other id sends an
        // empty name.
        val tabName = when (navId) {
            R.id.navigation_home -> "game"
            R.id.navigation_message_center -> "chat"
            R.id.navigation_moment -> "moment"
            R.id.navigation_user_center -> "info"
            R.id.navigation_voice_room -> "room"
            else -> ""
        }
        val statisticUtils = StatisticUtils("LITA_BOTTOM_TAB_CLICK")
        statisticUtils.putString("action", tabName)
        statisticUtils.trackAll()
        // Arriving on the user center while its red dot shows refreshes the apply status, clears
        // the dot and shows the success dialog.
        if (isMeTabWithRedDot()) {
            mainViewModel.refreshPlayerApplyStatus()
            mViewBinding.ivMeRedDot.setVisible(false)
            showApplyPlayerSuccessDialog()
        }
        return true
    }

    /**
     * Shows the invite-to-room dialog at most once per user: both stored times must still be
     * unset, and the show time is saved when the dialog's callback runs.
     */
    private fun checkShowInviteInRoomDialog() {
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        if (DataStoreUtils.getLong("FIRST_ENTER_ROOM_TIME$currentUserId") <= 0L &&
            DataStoreUtils.getLong("SHOW_INVITE_IN_ROOM_DIALOG_TIME$currentUserId") <= 0L
        ) {
            InviteInRoomDialog.show(lifecycleScope, supportFragmentManager) {
                DataStoreUtils.putLong("SHOW_INVITE_IN_ROOM_DIALOG_TIME$currentUserId", System.currentTimeMillis())
            }
        }
    }

    /**
     * Called only from the configs callback, posted to the UI thread after the tabs exist, so
     * deep-link actions never arrive before there is a tab to select.
     */
    private fun addDeepLinkObserver() {
        DeepLinkHelper.action.observe(this, Observer(DeepLinkObserver(this)))
    }

    /**
     * Ties the new-player area and the player-apply results to observers that live as long as this
     * activity.
     */
    private fun addNewPlayerAreObserver() {
        mainViewModel.newPlayerAreaLiveData.observe(this, Observer(NewPlayerAreObserver(this)))
        mainViewModel.playerApplyResultLiveData.observe(this, Observer(ApplyPlayerResultObserver(this)))
    }

    /**
     * Removes the join-room fragment and clears the shared showing flag. If a notification was
     * held back while it was open, a task built from that notification runs 10000 ms later.
     */
    fun removeJoinRoomFragment(fragment: JoinRoomFragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        FlashOrderNotificationState.getInstance().isJoinRoomShowing = false
        val notification = FlashOrderNotificationState.getInstance().pendingNotification
        if (notification != null) {
            ThreadExecutor.runOnUIDelay(androidx.media3.exoplayer.audio.d_2(1, this, notification), 10000L)
        }
    }

    /**
     * The hide task is removed before it is posted again, so each call restarts the full 5000 ms
     * and the tip never hides early because of an older posting.
     */
    fun showSleepModeTip() {
        ThreadExecutor.removeTask(hideSleepModeTask)
        mViewBinding.llSleepMode.setVisible(true)
        ThreadExecutor.runOnUIDelay(hideSleepModeTask, 5000L)
    }

    /**
     * Null, zero or negative ids join nothing; pendingRoomId is cleared either way so the same
     * request is not joined twice.
     */
    fun joinRoomFromHome(roomId: Long?) {
        if (roomId != null && roomId > 0L) {
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(this, this, supportFragmentManager, roomId, "home", null, this)
        }
        pendingRoomId = null
    }

    /**
     * Nothing is done on foreground; the listener is registered in onCreate only to meet the
     * interface.
     */
    override fun onAppForeground(activity: Activity) = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNavigation(event: ChangeMainNavigationEvent) {
        val currentNavId = event.currentNavId
        if (currentNavId != null) {
            if (event.currentNavId == mViewBinding.tabView.selectedItemId) {
                mViewBinding.tabView.setSelectedItemId(event.navId)
            }
        } else {
            mViewBinding.tabView.setSelectedItemId(event.navId)
        }
    }

    /**
     * Safe to call repeatedly: the view is built once, starts hidden, and the container is emptied
     * before it is added.
     */
    fun initMainFlashFloatView() {
        if (mainFlashFloatView == null) {
            mViewBinding.flFlashFloat.removeAllViews()
            val view = MainFlashFloatView(this)
            mainFlashFloatView = view
            view.setVisible(false)
            mViewBinding.flFlashFloat.addView(mainFlashFloatView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActiveAdvertisingLoginEvent(event: ActiveAdvertisingLoginEvent) {
        LoginFragment.show(supportFragmentManager, null) {
            ActionUtils.doAction(this, event.data.action)
        }
    }

    /**
     * Only request code 302 is noted; the flag is used and cleared in the next onResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 302) {
            pendingActivityResult = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyPlayerSuccessEvent(event: ApplyPlayerSuccessEvent) {
        mainViewModel.playerTutorialUrl = event.playerTutorialUrl.orEmpty()
        val navId = selectedNavId
        if (navId == null || navId != R.id.navigation_home || ActivityUtils.getTopActivity() !is MainActivity) {
            mViewBinding.ivMeRedDot.setVisible(true)
        } else {
            mViewBinding.ivMeRedDot.setVisible(false)
            mainViewModel.refreshPlayerApplyStatus()
            showApplyPlayerSuccessDialog()
        }
    }

    /**
     * The order matters: intent extras are read, the maintenance redirect is started, the binding
     * and view model are created, and only then is the activity registered on EventBus and the
     * screen built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Extras are read only on a fresh start. Bundle.getLong returns 0 when the key is absent,
        // so pendingRoomId becomes 0, not null, and joinRoomFromHome then ignores it.
        if (savedInstanceState == null) {
            intent.extras?.run {
                subTabType = getString("param_subtab_type")
                pendingRoomId = getLong("param_room_id")
            }
        }
        // While maintenance is flagged, the maintenance screen is started unless it is already on
        // top; the rest of onCreate still runs.
        if (AppMaintainActivity.isMaintaining) {
            AppMaintainActivity.isMaintaining = true
            if (ActivityUtils.getTopActivity() !is AppMaintainActivity) {
                val intent = Intent(this, AppMaintainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        mViewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mainViewModel =
            ViewModelProvider(
                this,
                MainViewModelFactory(application, sessionManager)
            )[MainViewModel::class.java]
        // Registered only after the binding and view model exist, because subscribers use both;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.navi_bg_color)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        // Lets this activity hear foreground changes through the AppForegroundListener callback.
        AppForegroundMonitors.get(this).addListener(this)
        mViewBinding.loginAwardView.setOnClickListener {
            LoginFragment.show(supportFragmentManager, LoginSource.LOGIN_OPTIMIZE_3, OptimizeLoginCallback())
        }

        val loginGuideManager = LoginGuideManager.getInstance()
        // onError asks for push permission at the home timing. onResult with any non-null value
        // shows the login award view, starts its countdown and binds it to the configs.
        val loginOptimizeCallback = object : ResultCallback<Int> {
            override fun onError(e: Throwable?) {
                PushPermissionManager.request(this@MainActivity, PushPermissionManager.PushPermissionTiming.HOME)
            }

            override fun onResult(result: Int?) {
                if (result != null) {
                    // Recorded in server time, the same clock the offer end time uses.
                    loginTimestamp = ServerClock.getInstance().currentTimeMillis()
                    mViewBinding.loginAwardView.setVisible(true)
                    val guideManager = LoginGuideManager.getInstance()
                    // The guide manager keeps this host until onDestroy or the login event sets it
                    // back to null.
                    guideManager.host = androidx.media3.exoplayer.analytics.g1(this@MainActivity)
                    // Worked example: an end time 600000 ms after now gives remaining 600000, so
                    // 600 seconds are formatted into the label and a timer runs for 600000 ms;
                    // zero or less clears the text.
                    val remaining = guideManager.optimizeEndTime - ServerClock.getInstance().currentTimeMillis()
                    if (remaining <= 0L) {
                        guideManager.setLoginTimeText(null)
                    } else {
                        // The old timer is cancelled first so only one countdown ever updates the
                        // text.
                        guideManager.countDownTimer?.cancel()
                        guideManager.setLoginTimeText(
                            StringUtil.formatLongToTimeStr3(remaining / 1000L) + " " +
                                getLitaString(R.string.login_award_countdown)
                        )
                        val timer = LoginCountDownTimer(guideManager, remaining)
                        guideManager.countDownTimer = timer
                        timer.start()
                    }
                    GlobalConfigsHelper.instance.fetchGlobalConfigs(result = { configs ->
                        mViewBinding.loginAwardView.bindConfigs(configs)
                    })
                    androidx.media3.common.g_2.report("LOGIN_PACK_ICON_SHOW")
                }
            }
        }
        // The offer applies only to launches that are not a direct push, by users who have never
        // logged in. The end time is stored, so later launches keep the first deadline instead of
        // restarting it.
        if (!DirectPushHelper.instance.isDirectPush && !DataStoreUtils.getBoolean("CURRENT_USER_IS_HAVE_LOGIN")) {
            val endTime = DataStoreUtils.getLong("LOGIN_OPTIMIZE_END_TIME")
            if (endTime == 0L) {
                // Login award offer lasts 15 minutes from the first launch
                loginGuideManager.optimizeEndTime = ServerClock.getInstance().currentTimeMillis() + 900000L
                DataStoreUtils.putLong("LOGIN_OPTIMIZE_END_TIME", loginGuideManager.optimizeEndTime)
            } else {
                loginGuideManager.optimizeEndTime = endTime
            }
            // Any non-null value triggers the award setup; the login sheet then opens right away
            // with the same login source as the award view's click.
            loginOptimizeCallback.onResult(1)
            LoginFragment.show(supportFragmentManager, LoginSource.LOGIN_OPTIMIZE_3, OptimizeLoginCallback())
        } else {
            // Users outside the offer are asked for push permission instead.
            loginOptimizeCallback.onError(null)
        }

        // The loading view covers the screen until the configs callback runs, whether or not
        // configs came back.
        mViewBinding.loadingView.showLoading()
        GlobalConfigsHelper.instance.fetchGlobalConfigs(false) { configs: GlobalConfigs? ->
            mViewBinding.loadingView.hideLoading()
            // Reported once per install: only when locale is zh and country is MY, and the stored
            // flag blocks any repeat.
            if (!DataStoreUtils.getBoolean("SP_AF_REGION_MY_CHINESE", false) &&
                configs?.locale == "zh" && configs.countryCode == "MY"
            ) {
                StatisticUtils("AF_REGION_MY_CHINESE").f()
                DataStoreUtils.putBoolean("SP_AF_REGION_MY_CHINESE", true)
            }
            // The app-update slot goes first, so no other queued dialog starts until that slot is
            // completed below or by the update dialog.
            DialogOrderlyTask.instance.enqueue(SlotTask(OrderlyTaskType.APP_UPDATE))
            DialogOrderlyTask.instance.enqueue(AppMaintainTask(this))
            DialogOrderlyTask.instance.enqueue(FirstOrderRefundTask(this))
            DialogOrderlyTask.instance.enqueue(LoginVoiceRoomGuideTask(this))
            DialogOrderlyTask.instance.enqueue(RoomWeekWinnerTask(this))
            DialogOrderlyTask.instance.enqueue(ReceiveCouponTask(this, false))
            DialogOrderlyTask.instance.enqueue(NpsRateTask(this, null))
            DialogOrderlyTask.instance.enqueue(HomeDialogTask(this))
            // These tasks and the join-room guide are added only for logged-in users; onLoginEvent
            // adds the refund and traffic tasks later for users who log in afterwards.
            if (CurrentUserHelper.isLogin) {
                DialogOrderlyTask.instance.enqueue(TrafficSupportTask(this))
                GuideJoinRoomHelper.showGuideIfNeeded(guideJoinRoomAction)
                DialogOrderlyTask.instance.enqueue(SVipRelegationTask(this))
                DialogOrderlyTask.instance.enqueue(RechargeTipTask(this))
            }
            // Debug builds never queue the Play update check.
            if (!BuildConfig.DEBUG) {
                // The default is 0, so the check stays off unless the config returns exactly 1.
                val gpUpdateSwitch = AbConfig.get(0, "gp_update_switch") as Int?
                // Check Google Play updates at most every three days
                if (gpUpdateSwitch == 1 &&
                    ServerClock.getInstance().currentTimeMillis() - DataStoreUtils.getLong("GP_CHECK_UPDATE_TIME") > 259200000L
                ) {
                    DialogOrderlyTask.instance.enqueue(GPUpdateTask(this))
                }
            }
            var updateDialogShown = false
            if (configs != null) {
                val updateType = configs.app_update_type
                // app_update_type 1 gives an optional update dialog, 2 a forced one, and any other
                // value no dialog; a dialog also needs a non-empty description.
                val forceUpdate: Boolean? = when (updateType) {
                    1 -> false
                    2 -> true
                    else -> null
                }
                if (forceUpdate != null && !configs.app_update_describ.isNullOrEmpty()) {
                    AppUpdateDialog.AppUpdateDialogLauncher.show(supportFragmentManager, configs.app_update_describ, forceUpdate)
                    updateDialogShown = true
                }
            }
            // When the update dialog is shown, neither the launch intent nor the dialog queue is
            // processed here (its dismissal completes the update slot). Without it the slot is done
            // here, and the queue starts on the next task.
            if (!updateDialogShown) {
                doAction(intent)
                DialogOrderlyTask.instance.completeCurrent()
            }
            // With null configs the room tab is hidden and the moment tab is shown; the room tab
            // needs room_list == 2 and the moment tab is hidden only when hide_moment == 1.
            roomListEnabled = configs != null && configs.room_list == 2
            val showRoomTab = roomListEnabled
            val hideMoment = configs != null && configs.hide_moment == 1
            val showMomentTab = !hideMoment
            mViewBinding.bottomPlaceView2.setVisible(showRoomTab)
            mViewBinding.bottomPlaceView3.setVisible(showMomentTab)
            // The listener is set before any tab is added, so the selection below already goes
            // through MainTabClickListener.
            mViewBinding.tabView.onLitaTabItemSelectedListener = MainTabClickListener(this)
            // Tabs are added as home, then room and moment when enabled, then chat and Me, which
            // sets their order in the bar.
            var defaultNavId = R.id.navigation_home
            mViewBinding.tabView.addTab(
                LitaTabItemView(this, R.id.navigation_home, "navigation_home_new.json", R.drawable.ic_navigation_home)
            )
            if (showRoomTab) {
                mViewBinding.tabView.addTab(
                    LitaTabItemView(this, R.id.navigation_voice_room, "navigation_party_new.json", R.drawable.ic_navigation_party)
                )
            }
            if (showMomentTab) {
                mViewBinding.tabView.addTab(
                    LitaTabItemView(this, R.id.navigation_moment, "navigation_moment_new.json", R.drawable.ic_navigation_moment)
                )
            }
            mViewBinding.tabView.addTab(
                LitaTabItemView(this, R.id.navigation_message_center, "navigation_chat_new.json", R.drawable.ic_navigation_chat)
            )
            mViewBinding.tabView.addTab(
                LitaTabItemView(this, R.id.navigation_user_center, "navigation_me_new.json", R.drawable.ic_navigation_me)
            )
            // getInt returns 0 for a missing key, so 0 is handled like no request. Example: with
            // no extra and the room tab shown, a stored direct-push key while not in a direct push
            // opens the room tab; otherwise home opens.
            var navigationId: Int? = intent.extras?.getInt("param_navigation_id")
            if (navigationId == null || navigationId == 0) {
                if (showRoomTab) {
                    val directPushHelper = DirectPushHelper.instance
                    if (DataStoreUtils.getBoolean(directPushHelper.directPushKey, false) && !directPushHelper.isDirectPush) {
                        defaultNavId = R.id.navigation_voice_room
                    }
                }
                navigationId = defaultNavId
            }
            mViewBinding.tabView.setSelectedItemId(navigationId)
            // Posted to the UI thread and skipped once the activity is finishing or destroyed.
            ThreadExecutor.runOnUI {
                if (!isFinishing && !isDestroyed) {
                    addDeepLinkObserver()
                }
            }
            mViewBinding.tabView.setVisible(true)
            mViewBinding.tabFloatLayout.setVisible(true)
            mViewBinding.bottomNavigationShadowView.setVisible(true)
            // The new lucky wheel choice is taken from configs only for logged-out users, and
            // defaults to false when configs are null.
            if (!CurrentUserHelper.isLogin) {
                DiscountHelper.instance.useNewLuckyWheel = configs?.use_new_lucky_wheel ?: false
            }
            // Without the room tab there is no room list to hand the pending room to, so it is
            // joined directly.
            if (!roomListEnabled) {
                joinRoomFromHome(pendingRoomId)
            }
            // A direct push first asks for login and replays the launch intent from the login
            // callback; the flag is then reset so later launches take the normal path.
            if (DirectPushHelper.instance.isDirectPush) {
                LoginFragment.show(supportFragmentManager, null) {
                    doAction(intent)
                }
                DirectPushHelper.instance.isDirectPush = false
            }
        }
        RtcEngineManager.getInstance().init(this)
        // The developer entry is added only when both stored flags are on, and at most once.
        if (DataStoreUtils.getBoolean("sp_developer_entry_visible", false) &&
            DataStoreUtils.getBoolean("sp_developer_test_entry", false) && developerEntryView == null
        ) {
            developerEntryView = HomeDeveloperTestEntryView(this, null)
            mViewBinding.clMain.addView(developerEntryView, -1, -1)
        }
        frameContainer = mViewBinding.flFloatContainer
        // The gender guide takes priority and carries the skill-guide flag forward; the interest
        // screen opens only when the gender guide is not needed but the skill guide is.
        mainViewModel.guidingLiveData.observe(this) { guiding: Guiding? ->
            if (guiding != null && guiding.showGenderGuided()) {
                val showSkillGuided = guiding.showSkillGuided()
                val genderIntent = Intent(this, ChooseGenderActivity::class.java)
                genderIntent.putExtra("showSkillGuided", showSkillGuided)
                genderIntent.putExtra("fromLogin", false)
                genderIntent.putExtra("showLotteryGuide", false)
                startActivity(genderIntent)
            } else if (guiding != null && guiding.showSkillGuided()) {
                val interestIntent = Intent(this, ChooseInterestActivity::class.java)
                interestIntent.putExtra("fromLogin", false)
                interestIntent.putExtra("showLotteryGuide", false)
                startActivity(interestIntent)
            }
        }
        val guideManager = LoginGuideManager.getInstance()
        // The new-user guide is requested only for a new, logged-out user when the
        // login_chat_pop_v2 flag is true; a null flag counts as false.
        if (LoginGuideManager.isNewUser() && !CurrentUserHelper.isLogin) {
            val chatPopEnabled = AbConfig.get(false, "login_chat_pop_v2") as Boolean?
            if (chatPopEnabled == true) {
                guideManager.requestNewUserGuide(NewUserGuideCallback(guideManager))
            }
        }
        // With autoVisible off, visibility comes only from firstRechargeObserver, which both
        // LiveData sources feed.
        mViewBinding.firstRechargeIconView.autoVisible = false
        FirstRechargeHelper.entryVisible.observe(this, firstRechargeObserver)
        FirstRechargeHelper.smallRechargeLotteryVisible.observe(this, firstRechargeObserver)
        mViewBinding.firstRechargeIconView.setOnClickListener(ViewClickHandler(this, 0))
        // Logged-out users get these fetches from onLoginEvent once they log in.
        if (CurrentUserHelper.isLogin) {
            FirstRechargeHelper.fetchPopInfo()
            FirstRechargeHelper.fetchFirstOrderRefundInfo()
        }
        // The sleep tip and tag show for a sleeping user; a null user or a false flag hides the
        // tag only.
        mainViewModel.loginUserLiveData.observe(this) { user: LoginUser? ->
            if (user?.sleeping == true) {
                showSleepModeTip()
                showSleepTag(true)
            } else {
                showSleepTag(false)
            }
        }
        mViewBinding.root.postDelayed(androidx.core.widget.b_2(this, 1), 1000L)
        addNewPlayerAreObserver()
        // Back on another tab returns to home. On home, a press within 2000 ms of the last toast
        // exits; otherwise a one-time register web dialog or the exit toast shows. Example: toast
        // at 0 ms, exit at 1500 ms, but a press at 2500 ms only shows the toast again.
        onBackPressedDispatcher.addCallback {
            val selectedItemId = mViewBinding.tabView.selectedItemId
            if (selectedItemId == null || selectedItemId != R.id.navigation_home) {
                mViewBinding.tabView.setSelectedItemId(R.id.navigation_home)
            } else if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
                // The callback disables itself first, so the default back handling it calls is not
                // routed back into this callback.
                isEnabled = false
                super@MainActivity.onBackPressed()
            } else {
                val manager = LoginGuideManager.getInstance()
                val chatPopEnabled = AbConfig.get(false, "login_chat_pop_v2") as Boolean?
                val canShowLoginTwoDialog: Boolean
                // The register web dialog is possible only for a new, logged-out user with the pop
                // flag on, while the popup is still allowed, has not been shown in this process or
                // stored as shown, and a recommend player id of 0 or more exists.
                if (LoginGuideManager.isNewUser() && !CurrentUserHelper.isLogin && chatPopEnabled == true) {
                    val shownNewUserLogin = DataStoreUtils.getBoolean("HAVE_SHOW_NEW_USER_LOGIN")
                    canShowLoginTwoDialog = if (manager.loginPopupAllowed && !manager.loginDialogShown && !shownNewUserLogin) {
                        val recommendPlayerId = manager.newUserGuideData?.random_recommend_player_id
                        recommendPlayerId != null && recommendPlayerId >= 0L
                    } else {
                        false
                    }
                } else {
                    // Any user outside those conditions loses the popup for the rest of this
                    // manager's life.
                    manager.loginPopupAllowed = false
                    canShowLoginTwoDialog = false
                }
                if (canShowLoginTwoDialog) {
                    val loginManager = LoginGuideManager.getInstance()
                    val fragmentManager = supportFragmentManager
                    val guideData = loginManager.newUserGuideData
                    if (loginManager.shouldShowLoginPopup() && guideData != null) {
                        val popEnabled = AbConfig.get(false, "login_chat_pop_v2") as Boolean?
                        if (popEnabled == true) {
                            val recommendPlayerId = guideData.random_recommend_player_id
                            if (recommendPlayerId != null && recommendPlayerId >= 0L) {
                                // The stored register URL gets the register type, the recommended
                                // player id as target, and fixed open-type and scene values
                                // appended as query parameters.
                                val registerGuideUrl = StringBuilder()
                                    .append(guideData.register_guide_url)
                                    .append("&register-type=")
                                    .append(loginManager.getRegisterType())
                                    .append("&target-id=")
                                    .append(recommendPlayerId)
                                    .append("&open-type=close&scene=2")
                                    .toString()
                                LoginGuideManager.logger.d("showLoginTwoDialog 2 registerGuideUrl : $registerGuideUrl")
                                if (!TextUtils.isEmpty(guideData.register_guide_url)) {
                                    val loginDialog = loginManager.webDialog
                                    // No second web dialog is opened while the previous one is
                                    // still showing.
                                    if (loginDialog == null || !loginDialog.isShowing) {
                                        val webDialog = WebBottomSheetDialog.show(fragmentManager, registerGuideUrl, null, true)
                                        loginManager.webDialog = webDialog
                                        webDialog?.canceledOnTouchOutside = false
                                        // After the dialog shows, the popup is turned off both in
                                        // memory and in storage, so it appears once; this press
                                        // does not set lastBackPressTime.
                                        loginManager.loginPopupAllowed = false
                                        DataStoreUtils.putBoolean("HAVE_SHOW_NEW_USER_LOGIN", true)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The press time starts the 2000 ms exit window, and the home fragment is sent
                    // back to its first tab.
                    lastBackPressTime = System.currentTimeMillis()
                    Toaster.show(R.string.press_again_to_exit)
                    val fragment = currentFragment
                    if (fragment is HomeFragment) {
                        fragment.backToFirstTab()
                    }
                }
            }
        }
    }

    /**
     * The host, player and EventBus registration are released before super.onDestroy; each
     * floating manager is then unregistered and cleared, in the reverse of what onResume set up.
     */
    override fun onDestroy() {
        LoginGuideManager.getInstance().host = null
        val exoPlayerHelper = ExoPlayerHelper.instance
        exoPlayerHelper.player?.release()
        exoPlayerHelper.player = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Undoes the broadcast receiver and EventBus registration made for this manager in
        // onResume.
        voiceChatFloat?.let { manager ->
            VoiceChatFloatManager.logger.d("onDestroy()")
            if (EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().unregister(manager)
            }
            LocalBroadcastManager.getInstance(manager.activity).unregisterReceiver(manager.receiver)
        }
        voiceChatFloat = null
        // Stops the timer, drops pending handler messages and hides the floating view before
        // unregistering, so nothing posts to a destroyed activity.
        floatingRoomManager?.let { manager ->
            FloatingRoomManager.logger.d("onDestroy()")
            manager.stopTimer()
            val handler = manager.handler
            if (handler != null) {
                handler.removeCallbacksAndMessages(null)
                manager.handler = null
            }
            val roomView = manager.floatingRoomView
            if (roomView != null) {
                roomView.hideFloatingView()
                manager.floatingRoomView = null
            }
            ChatFloatingService.stopServiceOnBackground(6)
            if (EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().unregister(manager)
            }
        }
        floatingRoomManager = null
        floatingVideoManager?.let { manager ->
            manager.floatingVideoRoomView?.dismiss(true)
            manager.floatingVideoRoomView = null
            if (EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().unregister(manager)
            }
            floatingVideoManager = null
        }
        randomFloatManager?.let { manager ->
            val randomView = manager.randomFloatView
            if (randomView != null) {
                randomView.dismiss()
                manager.randomFloatView = null
            }
            if (EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().unregister(manager)
            }
        }
        randomFloatManager = null
        flashFloatPresenter?.onDestroy()
        flashFloatPresenter = null
        // The floating chat service is stopped here only below API level 31.
        if (Build.VERSION.SDK_INT < 31) {
            ChatFloatingService.stopServiceOnBackground(8)
        }
        // Process.myPid returns this process's id; when it is non-zero the process is killed,
        // which ends every component running in it.
        val myPid = Process.myPid()
        if (myPid != 0) {
            Process.killProcess(myPid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGooglePlayInvitationReviewEvent(event: GooglePlayInvitationReviewEvent) = Unit

    /**
     * The new-order tag takes the chat badge's place, so the count shows 0 while the tag swings;
     * the old animator is cancelled so only one runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHaveNewOrderEvent(event: HaveNewOrderEvent) {
        updateUnreadCount(0)
        mViewBinding.ivNewOrderTag.setVisible(true)
        newOrderAnimator?.cancel()
        // The keyframes swing left and right with shrinking amplitude (60, 50, 40 … 10 degrees)
        // and return to 0 each time, over 2000 ms, repeating without end.
        newOrderAnimator = ObjectAnimator.ofFloat(
            mViewBinding.ivNewOrderTag, "rotation",
            0.0f, 60.0f, 0.0f, -50.0f, 0.0f, 40.0f, 0.0f, -30.0f, 0.0f, 20.0f, 0.0f, -10.0f, 0.0f
        )
        newOrderAnimator?.let { animator ->
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = -1
            animator.duration = 2000L
            animator.start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        mainViewModel.viewModelScope.launch(Dispatchers.IO) {
            mainViewModel.updateUserInfo(false)
        }
        mainViewModel.viewModelScope.launch(Dispatchers.IO) {
            mainViewModel.getAgoraToken()
        }
        mainViewModel.getGuiding()
        mainViewModel.viewModelScope.launch(Dispatchers.IO) {
            mainViewModel.getPlayerApplyStatus()
        }
        FirstRechargeHelper.fetchPopInfo()
        FirstRechargeHelper.fetchFirstOrderRefundInfo()
        // The refund and traffic tasks are queued only if the login actually holds.
        if (CurrentUserHelper.isLogin) {
            DialogOrderlyTask.instance.enqueue(FirstOrderRefundTask(this))
            DialogOrderlyTask.instance.enqueue(TrafficSupportTask(this))
        }
        mViewBinding.loginAwardView.setVisible(false)
        val guideManager = LoginGuideManager.getInstance()
        guideManager.setLoginTimeText(null)
        val timer = guideManager.countDownTimer
        if (timer != null) {
            timer.cancel()
            guideManager.countDownTimer = null
        }
        guideManager.host = null
        mViewBinding.root.postDelayed(com.facebook.appevents.iap.c_2(1), 1000L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        mViewBinding.ivNewOrderTag.setVisible(false)
        newOrderAnimator?.pause()
        flashFloatPresenter?.hideFloatingView()
        voiceChatFloat?.hideFloatingView()
        floatingRoomManager?.floatingRoomView?.hideFloatingView()
        floatingVideoManager?.floatingVideoRoomView?.dismiss(true)
        randomFloatManager?.randomFloatView?.dismiss()
        mViewBinding.ivMeRedDot.setVisible(false)
        hideFlashFloatView()
        GuideJoinRoomHelper.countDownTimer?.cancel()
        GuideJoinRoomHelper.countDownTimer = null
        FirstRechargeHelper.onLogOut()
    }

    /**
     * Each new intent is routed through doAction just like the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        doAction(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotHaveNewOrderEvent(event: NotHaveNewOrderEvent) {
        mViewBinding.ivNewOrderTag.setVisible(false)
        updateUnreadCount(unreadMessageCount)
        newOrderAnimator?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUnReadMessageCountEvent(event: UnReadMessageCountEvent) {
        // Zero or negative counts become 0; the badge shows the count only while the new-order tag
        // is hidden, and 0 otherwise.
        unreadMessageCount = if (event.messageCount > 0L) event.messageCount.toInt() else 0
        updateUnreadCount(if (mViewBinding.ivNewOrderTag.visibility != View.VISIBLE) unreadMessageCount else 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUnreadNotifyNumUpdateEvent(event: UnreadNotifyNumUpdateEvent) {
        // The moment tab's dot shows only for a positive count; the lookup tolerates a missing
        // moment tab.
        val notifyDot = mViewBinding.tabView.findViewById<View>(R.id.navigation_moment)
            ?.findViewById<View>(R.id.iv_notify_dot)
        notifyDot?.setVisible(event.num > 0L)
    }

    /**
     * After an activity result, refreshPopupInfo gets type 2, otherwise 1. The managers are
     * created only while null, and each is registered on EventBus only if it is not already, so
     * repeated resumes add nothing twice.
     */
    override fun onResume() {
        super.onResume()
        refreshPopupInfo(if (pendingActivityResult) 2 else 1)
        pendingActivityResult = false
        if (voiceChatFloat == null) {
            val manager = VoiceChatFloatManager(this)
            voiceChatFloat = manager
            VoiceChatFloatManager.logger.d("onCreate()")
            val filter = IntentFilter(VoiceChatFloatManager.ACTION_CALL_STATE)
            filter.addAction(VoiceChatFloatManager.ACTION_CALL_FINISHED)
            filter.addAction(VoiceChatFloatManager.ACTION_INCOMING_CALL)
            // The receiver takes call state, call finished and incoming call broadcasts, which
            // doAction also sends for pushed calls.
            LocalBroadcastManager.getInstance(manager.activity).registerReceiver(manager.receiver, filter)
            manager.audioManager = manager.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
        }
        if (floatingRoomManager == null) {
            val manager = FloatingRoomManager(this)
            floatingRoomManager = manager
            FloatingRoomManager.logger.d("onCreate()")
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
        }
        if (flashFloatPresenter == null) {
            val presenter = FlashFloatPresenter(this)
            flashFloatPresenter = presenter
            presenter.onCreate()
        }
        if (floatingVideoManager == null) {
            val manager = FloatingVideoRoomManager(this)
            floatingVideoManager = manager
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
        }
        if (floatingServiceManager == null) {
            val manager = FloatingServiceManager(this)
            floatingServiceManager = manager
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
        }
        if (randomFloatManager == null) {
            val manager = RandomFloatManager(this)
            randomFloatManager = manager
            if (!EventBus.getDefault().isRegistered(manager)) {
                EventBus.getDefault().register(manager)
            }
        }
        // A pending permission request is reported once on return: HOME reports scene "home", any
        // other timing "chat", together with whether notifications are now on, and the pending
        // value is then cleared.
        if (PushPermissionManager.pendingTiming != null) {
            val opened = PermissionChecker.check(this, PermissionType.PERM_NOTIFICATION) == PermissionStatus.OPENED
            val scene = if (PushPermissionManager.pendingTiming == PushPermissionManager.PushPermissionTiming.HOME) "home" else "chat"
            LoggerUtils.reportPushPermission(scene, opened)
            PushPermissionManager.pendingTiming = null
        }
        checkNewPlayerArea()
        // The red dot is cleared and the success dialog shown only when the Me tab is selected
        // with its dot visible.
        if (isMeTabWithRedDot()) {
            mViewBinding.ivMeRedDot.setVisible(false)
            showApplyPlayerSuccessDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFirstSkillMaskEvent(event: ShowSkillMaskEvent) {
        // The skill guide is shown only while the home tab is selected, and any previous guide is
        // removed first.
        val selectedItemId = mViewBinding.tabView.selectedItemId
        if (selectedItemId != null && selectedItemId == R.id.navigation_home) {
            val skillInfo = event.skillInfo
            dismissSkillGuide()
            val view = HomeSkillGuideView(this)
            view.radius = dip(16).toFloat()
            view.setGuideBounds(event.bounds)
            // A single skill reports its id. Otherwise the ids of the list, leaving out "more"
            // entries, are reported joined by commas (for example ids 3 and 7 give "3,7"), and the
            // guide gets list text and a 52 dp line margin.
            if (skillInfo != null) {
                val statisticUtils = StatisticUtils("LOGIN_GOAL_SKILL_GUIDE_SHOW")
                statisticUtils.putString("skill_id", skillInfo.id.toString())
                statisticUtils.trackAll()
            } else if (!event.skillList.isNullOrEmpty()) {
                val skillIds = event.skillList
                    .filter { it.isMore != true }
                    .joinToString(",") { it.id.toString() }
                val statisticUtils = StatisticUtils("LOGIN_GOAL_SKILL_GUIDE_SHOW")
                statisticUtils.putString("skill_id", skillIds)
                statisticUtils.trackAll()
                val binding = view.binding
                binding.tvTitle.setText(R.string.skill_guide_title)
                binding.tvContent.setText(R.string.skill_guide_content)
                val imgLine = view.binding.imgLine
                val params = imgLine.layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = dip(52)
                imgLine.layoutParams = params
            }
            // Back, a tap inside the guide bounds and a tap outside all dismiss it the same way.
            view.onBackListener = { dismissSkillGuide() }
            view.onGuideBoundClick = { _, _ -> dismissSkillGuide() }
            view.onGuideBoundOutClick = { dismissSkillGuide() }
            view.addToDecorView()
            skillGuideView = view
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSleepStatusChangeEvent(event: SleepStatusChangeEvent) {
        // Sleep changes are shown only for a logged-in session.
        if (sessionManager.isLoggedIn()) {
            showSleepTag(event.isSleeping)
        }
    }

    /**
     * Every notification the app posted is cancelled whenever this screen starts; unread tracking
     * starts only when the current user has an access token.
     */
    override fun onStart() {
        super.onStart()
        NotificationManagerCompat.from(Utils.getApp()).cancelAll()
        if (CurrentUserHelper.getCurrentUser()?.accessToken != null) {
            unreadMessageTracker.startTracking(sessionManager.getUserId())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchMainNavigateEvent(event: SwitchMainNavigateEvent) {
        mViewBinding.tabView.setSelectedItemId(event.navigationId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeChangeEvent(event: TimeChangeEvent) {
        // A time change forces a fresh config fetch with true, unlike the false used at startup.
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfoEvent(event: UpdateUserInfoEvent) {
        if (sessionManager.isLoggedIn()) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                mainViewModel.updateUserInfo(true)
            }
        }
    }

    fun dismissSkillGuide() {
        val view = skillGuideView
        if (view != null) {
            view.removeFromDecorView()
            skillGuideView = null
        }
    }

    /**
     * Routes an intent, in order: floating state is reset when there are no extras or a room was
     * last joined, maintenance stops everything, one-link room or live joins, notification re-show
     * codes, push link authorities or an action string, and finally a tab selection from the
     * extras.
     */
    fun doAction(intent: Intent?) {
        val extras = intent?.extras
        // With no extras, or with a last room id above 0, all floating and in-call flags are
        // cleared and the channel is left.
        if (extras == null || VoiceRoomStateHolder.getInstance().lastRoomId > 0L) {
            FlashFloatView.isInFlashOrder = false
            VoiceChatFloatManager.isInVoiceChat = false
            FloatingVideoRoomView.isVisible = false
            FloatingRoomView.isFloatingShowing = false
            RandomFloatView.sShowing = false
            FloatingRoomManager.isInVoiceRoom = false
            RtcEngineManager.getInstance().leaveChannel(35)
        }
        // During maintenance no link or tab is handled at all; the maintenance screen is opened
        // unless it is already on top.
        if (AppMaintainActivity.isMaintaining) {
            AppMaintainActivity.isMaintaining = true
            if (ActivityUtils.getTopActivity() !is AppMaintainActivity) {
                val maintainIntent = Intent(this, AppMaintainActivity::class.java)
                maintainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(maintainIntent)
            }
            return
        }
        // The managers are pointed at this activity before any branch below asks them to show
        // views.
        voiceChatFloat?.activity = this
        floatingRoomManager?.activity = this
        flashFloatPresenter?.setActivity(this)
        floatingVideoManager?.activity = this
        // The labeled block lets each branch return early while the tab selection after it still
        // runs.
        run handleIntent@{
            if (intent == null) return@handleIntent
            val oneLink = MyApplication.instance!!.appFlyOneLink
            // A pending one-link of type room or live is joined as a deep link and then cleared on
            // the application, so it is used once.
            if (oneLink != null) {
                if ("room" == oneLink.openType) {
                    RoomGuideManager.getInstance().guideShown = true
                    VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                        this, this, supportFragmentManager, oneLink.roomId, "deeplink", oneLink.srcUserId, this
                    )
                    MyApplication.instance!!.appFlyOneLink = null
                    return@handleIntent
                }
                if ("live" == oneLink.openType) {
                    VideoRoomHelper.instance.startVideoRoom(
                        this, this, supportFragmentManager, oneLink.roomId, "deeplink", oneLink.srcUserId, this
                    )
                    MyApplication.instance!!.appFlyOneLink = null
                    return@handleIntent
                }
            }
            val action = intent.getStringExtra("action")
            val fromNotification = intent.getIntExtra("FROM_NOTIFICATION", 0)
            // FROM_NOTIFICATION value 5 shows the floating voice chat again, with regular chat
            // info taking precedence over paid chat info; value 9 shows the floating room view,
            // creating it first if needed.
            if (5 == fromNotification) {
                voiceChatFloat?.let { manager ->
                    val voiceChatInfo = manager.voiceChatInfo
                    val payVoiceChatInfo = VoiceChatFloatManager.payVoiceChatInfo
                    if (voiceChatInfo != null) {
                        val floatingView = manager.getFloatingView()
                        if (floatingView != null) {
                            floatingView.bindVoiceChat(voiceChatInfo, manager.chatState)
                            floatingView.show()
                        }
                    } else if (payVoiceChatInfo != null) {
                        val floatingView = manager.getFloatingView()
                        if (floatingView != null) {
                            floatingView.bindPayVoiceChat(payVoiceChatInfo, manager.chatState)
                            floatingView.show()
                        }
                    }
                }
            } else if (9 == fromNotification) {
                floatingRoomManager?.let { manager ->
                    if (manager.floatingRoomView == null) {
                        val roomView = FloatingRoomView(manager.activity)
                        manager.floatingRoomView = roomView
                        roomView.setOnClickedListener(RoomEventHandler(manager))
                    }
                    manager.floatingRoomView?.show()
                }
            } else if (action.isNullOrEmpty()) {
                val notificationExtras = intent.extras ?: return@handleIntent
                // Pushes marked "dr" report a click with their message id; any failure while
                // building or sending that report is ignored.
                if (TextUtils.equals(notificationExtras.getString("message_from"), "dr")) {
                    try {
                        val messageId = notificationExtras.getString("google.message_id")
                        if (!TextUtils.isEmpty(messageId)) {
                            val json = JSONObject()
                            json.put("message_id", messageId)
                            json.put("channel_type", "fcm")
                            json.put("event_type", "click")
                            AbConfig.eventTracker.track("rangers_push", json)
                        }
                    } catch (e: Exception) {
                    }
                }
                val customMessage = notificationExtras.getString("customMessage")
                Log.i("doAction", "notificationJason \uff1a $customMessage")
                var link: String? = ""
                var userId = 0L
                var authorId = 0L
                var momentId: String? = ""
                var skillId = 0
                var roomId = 0L
                var data: String? = ""
                var notifyType: String? = ""
                val notificationBean: NotificationBean?
                if (TextUtils.isEmpty(customMessage)) {
                    try {
                        link = notificationExtras.getString("link")
                        val userIdText = notificationExtras.getString("messageToUserId")
                        if (!TextUtils.isEmpty(userIdText)) {
                            userId = userIdText!!.toLong()
                        }
                        val authorIdText = notificationExtras.getString("authorId")
                        if (!TextUtils.isEmpty(authorIdText)) {
                            authorId = authorIdText!!.toLong()
                        }
                        momentId = notificationExtras.getString("momentId")
                        val skillIdText = notificationExtras.getString("skillId")
                        if (!TextUtils.isEmpty(skillIdText)) {
                            skillId = skillIdText!!.toInt()
                        }
                        val roomIdText = notificationExtras.getString("roomId")
                        if (!TextUtils.isEmpty(roomIdText)) {
                            roomId = roomIdText!!.toLong()
                        }
                        data = notificationExtras.getString("data")
                        notifyType = notificationExtras.getString("notifyType") ?: ""
                    } catch (e: Exception) {
                    }
                    notificationBean = null
                } else {
                    // A JSON parse error ends the routing; a null result keeps all the defaults,
                    // which then stop at the empty-link check.
                    notificationBean = try {
                        JSON.parseObject(customMessage, NotificationBean::class.java)
                    } catch (e: Exception) {
                        return@handleIntent
                    }
                    Log.i("doAction", "fastjson notificationBean \uff1a $notificationBean")
                    if (notificationBean != null) {
                        link = notificationBean.link
                        userId = notificationBean.messageToUserId
                        authorId = notificationBean.authorId
                        momentId = notificationBean.momentId
                        skillId = notificationBean.skillId
                        roomId = notificationBean.roomId
                        data = notificationBean.data
                        notifyType = notificationBean.notifyType
                    }
                }
                val builder = StringBuilder("link \uff1a ")
                builder.append(link)
                builder.append("  userId \uff1a ")
                builder.append(userId)
                builder.append(" authorId \uff1a ").append(authorId).append(" momentId \uff1a ")
                Log.i(
                    "doAction",
                    builder.append(momentId).append(" skillId \uff1a ").append(skillId)
                        .append("  roomId : ").append(roomId).append("  data : ").append(data)
                        .toString()
                )
                // The link's authority picks the destination, and its path refines a few cases;
                // unknown authorities do nothing.
                if (link.isNullOrEmpty()) return@handleIntent
                val uri = Uri.parse(link) ?: return@handleIntent
                val authority = uri.authority
                val path = uri.path
                when (authority) {
                    "message_list" -> {
                        mViewBinding.tabView.setSelectedItemId(R.id.navigation_message_center)
                        // Only the path /message also opens the chat with userId.
                        if ("/message" == path) {
                            ChatActivity.start(userId, "push", this)
                        }
                    }
                    "voice_call" -> {
                        // Call info exists only in the JSON payload, so flat extras never ring; a
                        // timed-out call is dropped instead of broadcast.
                        val voiceChatInfo = notificationBean?.voiceChatInfo
                        if (voiceChatInfo != null && !voiceChatInfo.isVoiceCallTimeout()) {
                            val callIntent = Intent(VoiceChatFloatManager.ACTION_INCOMING_CALL)
                            callIntent.putExtra("data", voiceChatInfo)
                            LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(callIntent)
                        }
                    }
                    "friend_voice_call" -> {
                        // The whole customMessage is read as paid call info; before broadcasting,
                        // it is stamped with type 2, status 1 and the current elapsedRealtime as
                        // the call start.
                        val payVoiceChatInfo = GsonConverter.fromJson(customMessage, PayVoiceChatInfo::class.java)
                        if (com.android.billingclient.api.v_2.e(payVoiceChatInfo?.streamToken) &&
                            !(payVoiceChatInfo != null && payVoiceChatInfo.isTimeOut())
                        ) {
                            val callIntent = Intent(VoiceChatFloatManager.ACTION_INCOMING_CALL)
                            payVoiceChatInfo!!.voiceChatType = 2
                            payVoiceChatInfo.voiceChatStatus = 1
                            payVoiceChatInfo.initiateCallTime = SystemClock.elapsedRealtime()
                            callIntent.putExtra("data", payVoiceChatInfo)
                            LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(callIntent)
                        }
                    }
                    "notification_center" -> {
                        startActivity(Intent(this, NotificationsActivity::class.java))
                        // For /player_intro with a positive userId, the profile opens on top of
                        // the notifications screen.
                        if ("/player_intro" == path && userId > 0L) {
                            val detailIntent = Intent(this, UserDetailActivity::class.java)
                            detailIntent.putExtra("param_player_id", userId)
                            detailIntent.putExtra("param_skill_id", 0)
                            detailIntent.putExtra("source", "push")
                            startActivity(detailIntent)
                            LoginGuideManager.getInstance().openedFromPush = true
                        }
                    }
                    "moment_detail" -> {
                        // Both a moment id and a positive author id are needed, or nothing opens.
                        if (!TextUtils.isEmpty(momentId) && authorId > 0L && momentId != null) {
                            val momentIntent = Intent(this, MomentDetailActivity::class.java)
                            momentIntent.putExtra("param_moment_id", momentId)
                            momentIntent.putExtra("param_author_id", authorId)
                            momentIntent.putExtra("param_source", "push")
                            startActivity(momentIntent)
                        }
                    }
                    "player_service" -> {
                        if (userId > 0L && skillId > 0) {
                            UserServiceActivity.launch(this, userId, skillId, "notification")
                            LoginGuideManager.getInstance().openedFromPush = true
                        }
                    }
                    "player_intro" -> {
                        // Player and skill come from the JSON in data, not the flat fields, and
                        // both must be positive.
                        if (!TextUtils.isEmpty(data)) {
                            val skillBean = JSON.parseObject(data, SkillBean::class.java)
                            if (skillBean != null) {
                                val beanSkillId = skillBean.skillId
                                val messageToUserId = skillBean.messageToUserId
                                if (messageToUserId > 0L && beanSkillId > 0) {
                                    UserServiceActivity.launch(this, messageToUserId, beanSkillId, "notification")
                                    LoginGuideManager.getInstance().openedFromPush = true
                                }
                            }
                        }
                    }
                    "voice_room" -> {
                        // Optional drainage JSON in data supplies the player to follow and a
                        // relation that is reported; without it the player id stays 0.
                        if (roomId > 0L) {
                            RoomGuideManager.getInstance().guideShown = true
                            var playerId = 0L
                            val drainage = if (!data.isNullOrEmpty()) {
                                GsonConverter.fromJson(data, UserDrainage::class.java)
                            } else {
                                null
                            }
                            if (drainage != null) {
                                playerId = drainage.playerId ?: 0L
                                val relation = drainage.relation ?: ""
                                val statisticUtils = StatisticUtils("CHATROOM_ENTERGUIDE_PUSH_CLICK")
                                statisticUtils.putString("relation", relation)
                                statisticUtils.trackAll()
                            }
                            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                                this, this, supportFragmentManager, roomId, "push", null, this, playerId
                            )
                        }
                    }
                    "live_room" -> {
                        if (roomId > 0L) {
                            VideoRoomHelper.instance.startVideoRoom(
                                this, this, supportFragmentManager, roomId, "push", null, this
                            )
                        }
                    }
                    "flash_order" -> {
                        val hallIntent = Intent(this, OrderGrabbingHallActivity::class.java)
                        hallIntent.putExtra("source", "notification")
                        startActivity(hallIntent)
                    }
                    "order_grabbing_hall" -> {
                        // The hall is refused, with a matching toast, while in a voice room, a
                        // live room or a random match, checked in that order.
                        if (FloatingRoomManager.isInVoiceRoom) {
                            Toaster.show(ResourceUtil.getString(R.string.in_voice_room_tip))
                        } else if (FloatingVideoRoomView.isRoomShowing()) {
                            Toaster.show(ResourceUtil.getString(R.string.in_live_room_tip))
                        } else if (RandomFloatView.sShowing) {
                            Toaster.show(ResourceUtil.getString(R.string.in_random_match_tip))
                        } else {
                            flashFloatPresenter?.startFlashOrderActivity()
                        }
                    }
                    "h5_inner" -> {
                        if (!TextUtils.isEmpty(data)) {
                            val h5PushBean = JSON.parseObject(data, H5PushBean::class.java)
                            if (h5PushBean != null) {
                                // Pages that need login open only from the login sheet's callback.
                                if (h5PushBean.isRequireLogin) {
                                    LoginFragment.show(supportFragmentManager, null) {
                                        WebActivity.start(this, h5PushBean.h5Link)
                                    }
                                } else {
                                    WebActivity.start(this, h5PushBean.h5Link)
                                }
                            }
                        }
                    }
                    "owner_coupon" -> {
                        LoginFragment.show(supportFragmentManager, null) {
                            ActivityUtil.startOwnerCouponActivity(this)
                        }
                    }
                    "lucky_wheel" -> {
                        ActivityUtil.startLotteryActivity(this, LotterySource.PUSH.toString())
                    }
                    "noble_center" -> {
                        LoginFragment.show(supportFragmentManager, null) {
                            ActivityUtil.startNobleCenterActivity(this)
                        }
                    }
                    "top_up" -> {
                        // A renewal push from svip_relegation_notify is reported as
                        // svip_push_keep; every other top-up push as plain push.
                        val source = if (notifyType == "svip_relegation_notify") "svip_push_keep" else "push"
                        if (!isFinishing) {
                            val topUpIntent = Intent(this, TopUpActivity::class.java)
                            topUpIntent.putExtra("data", source)
                            ContextCompat.startActivity(this, topUpIntent, null)
                        }
                    }
                    "new_user_login" -> {
                        // A positive userId opens the guide login, saves register data for that
                        // user and marks the new-user login as shown so the back-press popup will
                        // not appear.
                        if (userId > 0L) {
                            LoginFragment.show(supportFragmentManager, LoginSource.USER_GUIDE_LOGIN) { }
                            LoginGuideManager.getInstance().registerLoginData =
                                RegisterLoginData(userId, LoginGuideManager.getInstance().getRegisterType())
                            DataStoreUtils.putBoolean("HAVE_SHOW_NEW_USER_LOGIN", true)
                            val talentId = userId.toString()
                            val registerType = LoginGuideManager.getInstance().getRegisterType()
                            val statisticUtils = StatisticUtils("LOGIN_GUIDE_CLICK")
                            statisticUtils.putString("scene", "3")
                            statisticUtils.putString("talent_id", talentId)
                            statisticUtils.putString("type", registerType)
                            statisticUtils.putString("element", "push")
                            statisticUtils.trackAll()
                        }
                    }
                    "npt" -> {
                        // The tutorial URL comes from the JSON bean when present, otherwise from
                        // the extras; an empty URL opens the player center instead.
                        val tutorialUrl: String = if (notificationBean == null) {
                            notificationExtras.getString("playerTutorialUrl") ?: ""
                        } else {
                            notificationBean.playerTutorialUrl
                        }
                        if (TextUtils.isEmpty(tutorialUrl)) {
                            ActivityUtil.startPlayerCenterActivity(this, "approve_push")
                        } else {
                            WebActivity.start(this, tutorialUrl)
                        }
                        mainViewModel.refreshPlayerApplyStatus()
                    }
                    "first_recharge_guide" -> {
                        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                        // Null data is parsed as "", and the player id may come back null, in
                        // which case no room is asked for.
                        val map = MoshiUtils.fromJson<Map<String, String>>(data ?: "", type)
                        val playerId = map?.get("playerId")
                        playerId?.let { mainViewModel.getRecommendPlayerRoom(it) }
                    }
                    "player_info" -> {
                        if (userId > 0L) {
                            val detailIntent = Intent(this, UserDetailActivity::class.java)
                            detailIntent.putExtra("param_player_id", userId)
                            detailIntent.putExtra("param_skill_id", 0)
                            detailIntent.putExtra("source", "push")
                            startActivity(detailIntent)
                            LoginGuideManager.getInstance().openedFromPush = true
                        }
                    }
                }
            } else {
                ActionController.doAction(this, action)
            }
        }
        // Runs even when a branch above returned early. getInt gives 0 for a missing id, and a
        // voice-room id moves the room either into the pending tab arguments or straight into a
        // join.
        if (extras != null) {
            val navigationId = extras.getInt("param_navigation_id")
            if (navigationId == R.id.navigation_voice_room) {
                val roomId = extras.getLong("param_room_id")
                pendingRoomId = roomId
                if (roomListEnabled) {
                    // The sub-tab is used only when the room list exists; the room id itself stays
                    // in pendingRoomId for the next voice-room selection.
                    subTabType = extras.getString("param_subtab_type")
                } else {
                    joinRoomFromHome(roomId)
                }
            }
            mViewBinding.tabView.setSelectedItemId(navigationId)
        }
    }

    /**
     * Clears the flash-order flag and stops the float's animation, unless the activity is already
     * finishing or destroyed.
     */
    fun hideFlashFloatView() {
        if (!isFinishing && !isDestroyed) {
            FlashFloatView.isInFlashOrder = false
            val view = mainFlashFloatView
            if (view != null) {
                view.setVisible(false)
                view.cancelAnimation()
            }
        }
    }

    /**
     * True only when the Me tab is selected and its red dot is visible.
     */
    fun isMeTabWithRedDot(): Boolean {
        val navId = selectedNavId
        return navId != null && navId == R.id.navigation_user_center && mViewBinding.ivMeRedDot.isVisible()
    }

    /**
     * Runs only for the home tab or before any tab is set, and only for a logged-in user. The
     * stored per-user data is loaded into the store once, and the area is fetched unless that data
     * says the dialog should not show.
     */
    fun checkNewPlayerArea() {
        val navId = selectedNavId
        if (navId != 0 && navId != R.id.navigation_home) return
        if (CurrentUserHelper.isLogin) {
            val store = NewPlayerAreaStore.getInstance()
            if (store.newPlayerLocal == null) {
                val local: NewPlayerLocal? = run load@{
                    // Loading happens under the store's lock and checks again, so a value set in
                    // the meantime is not loaded twice; an empty stored string leaves nothing
                    // loaded.
                    synchronized(store) {
                        if (store.newPlayerLocal == null) {
                            val json = DataStoreUtils.getString("NEWP_LAYER_AREA${CurrentUserHelper.getCurrentUserId()}")
                            if (TextUtils.isEmpty(json)) {
                                return@load null
                            }
                            store.newPlayerLocal = GsonConverter.fromJson(json, NewPlayerLocal::class.java)
                        }
                    }
                    store.newPlayerLocal
                }
                store.newPlayerLocal = local
            }
            NewPlayerAreaStore.logger.d("isNotShowPlayAre  mNewPlayerLocal \uff1a " + store.newPlayerLocal)
            val newPlayerLocal = store.newPlayerLocal
            if (newPlayerLocal == null || !newPlayerLocal.isNotShowDialog()) {
                mainViewModel.getNewPlayerArea()
            }
        }
    }

    /**
     * The callback gets the same type, so it knows which refresh it answers.
     */
    fun refreshPopupInfo(type: Int) {
        mainViewModel.refreshPopupInfo(type, PopupInfoCallback(this, type))
    }

    /**
     * Zero hides the chat badge; counts above 99 show "99+", so 150 shows "99+" and 42 shows "42".
     */
    fun updateUnreadCount(count: Int) {
        val tabView: View = mViewBinding.tabView
        tabView.findViewById<View>(R.id.navigation_message_center)
            ?.findViewById<FrameLayout>(R.id.fl_unread_count)
            ?.setVisible(count > 0)
        val countView = tabView.findViewById<View>(R.id.navigation_message_center)
            ?.findViewById<TextView>(R.id.tv_unread_count)
        countView?.text = if (count > 99) "99+" else count.toString()
    }

    fun showSleepTag(show: Boolean) {
        mViewBinding.ivSleepTag.setVisible(show)
    }

    /**
     * tryShow is handed the fragment manager and decides itself whether the dialog can appear.
     */
    fun showApplyPlayerSuccessDialog() {
        val fragmentManager = supportFragmentManager
        val dialog = ApplyPlayerSuccessDialog()
        // The dialog's confirm opens the tutorial page of this activity's view model, or the
        // player center when there is none.
        dialog.listener = CallbackDispatcher(this, 0)
        dialog.tryShow(fragmentManager)
    }

    /**
     * The auto-cancel dialog is skipped when the activity is finishing or destroyed; its dismissal
     * does nothing.
     */
    fun showFlashOrderCancelDialog() {
        if (!isFinishing && !isDestroyed) {
            FlashOrderCancelDialog.show(
                supportFragmentManager, FlashOrderCancelDialog.CancelType.AUTO_CANCEL, { }, null
            )
        }
    }

    companion object {
        /**
         * Opens the main screen with the tab, sub-tab and room given; null arguments add no
         * extras. The channel is left first when the config flag is true or missing and a room,
         * call or video activity is in the stack.
         */
        fun start(context: Context, navigationId: Int?, subTabType: String?, roomId: Long?) {
            val leaveAgora = AbConfig.get(true, "is_action_leave_agora") as Boolean?
            if ((leaveAgora ?: true) &&
                (ActivityUtils.isActivityExistsInStack(FunVoiceRoomActivity::class.java) ||
                    ActivityUtils.isActivityExistsInStack(VoiceChatActivity::class.java) ||
                    ActivityUtils.isActivityExistsInStack(PersonVoiceRoomActivity::class.java) ||
                    ActivityUtils.isActivityExistsInStack(VideoRoomActivity::class.java))
            ) {
                RtcEngineManager.getInstance().leaveChannel(41)
            }
            val intent = Intent(context, MainActivity::class.java)
            if (navigationId != null) {
                intent.putExtra("param_navigation_id", navigationId)
            }
            if (subTabType != null) {
                intent.putExtra("param_subtab_type", subTabType)
            }
            if (roomId != null) {
                intent.putExtra("param_room_id", roomId)
            }
            context.startActivity(intent)
        }
    }
}
