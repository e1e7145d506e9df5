/*
 * Hosts a pager with a party room list and an optional live room list, and restyles the title bar
 * to match the selected page. The live config is fetched on resume and on login or logout. Its
 * feedShow decides whether the live page exists, and its liveShow decides whether the start-live
 * button shows. A pending sub tab and room id, taken from arguments or from switchSubTab, are
 * applied by setupViewPager or switchSubTab and then cleared. refreshCelebration plays the
 * celebration animation and asks the server whether to show a join-room popup. EventBus
 * registration in onViewCreated is paired with unregistration in onDestroyView.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.EndLiveBody
import com.caldetia.android.data.model.HomeEnterNotify
import com.caldetia.android.data.model.LastLiveRoomInfo
import com.caldetia.android.data.model.LiveRoomConfig
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.data.model.ReportBody
import com.caldetia.android.databinding.FragmentRoomListBinding
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.ui.advertising.ActiveAdvertisingRoomListHelper
import com.caldetia.android.ui.applyService.activity.ClickDispatcher
import com.caldetia.android.ui.applyService.activity.ActionClickListener
import com.caldetia.android.ui.applyService.activity.SecondaryActionClickListener
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.HomeEnterClickListener
import com.caldetia.android.ui.chat.fragment.FragmentClickListener
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.DispatchingClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isNotVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.videoRoom.start.LiveChooseGameActivity
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.FlashOrderState
import com.caldetia.android.ui.notification.FlashOrderNotification
import com.caldetia.android.utils.PropertyTracker
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import clock.ServerClock

class RoomListFragment : BaseFragment() {
    /**
     * Recreated on every adapter rebuild, so it is set whenever setupViewPager reaches the adapter
     * line, which the !! there relies on.
     */
    private var voiceRoomListViewPageFragment: VoiceRoomListViewPageFragment? = null
    /**
     * Null whenever feedShow was false at the last rebuild. getCount, switchSubTab and
     * getCurrentSubTabType all use its nullness to tell whether a live page exists.
     */
    private var liveRoomListFragment: LiveRoomListFragment? = null
    /**
     * Taken from the live config and forced to false after a failed fetch. onPageSelected branches
     * on it.
     */
    private var feedShow = false
    lateinit var binding: FragmentRoomListBinding
    private var liveRoomConfig: LiveRoomConfig? = null
    /**
     * Pending sub tab request. It is set from arguments or switchSubTab and cleared once applied,
     * so a later rebuild does not reapply it.
     */
    private var subTabType: String? = null
    /**
     * Pending room to join on the party tab. joinVoiceRoom clears it once a join starts.
     */
    private var roomId: Long? = null
    /**
     * False means the next switch to the live page was made by code. onPageSelected then skips the
     * tab-show analytics event once and sets this back to true.
     */
    private var tabShowReported: Boolean? = true
    private var liveShow = false
    /**
     * Remembered so selectVoiceTab can restore the animation view when the user returns to the
     * party page.
     */
    private var celebrationShowing: Boolean = false

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the displayed page reaches the resumed
     * state. The other page stays started.
     */
    class RoomPagerAdapter(
        fm: FragmentManager,
        private val voiceRoomListViewPageFragment: VoiceRoomListViewPageFragment,
        private val liveRoomListFragment: LiveRoomListFragment?,
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return if (liveRoomListFragment == null) 1 else 2
        }

        override fun getItem(position: Int): Fragment {
            val liveRoomListFragment =
                liveRoomListFragment ?: return voiceRoomListViewPageFragment
            return if (position == 0) voiceRoomListViewPageFragment else liveRoomListFragment
        }
    }

    /**
     * Replaces whatever is in joinRoomFrameLayout. commitAllowingStateLoss lets the popup appear
     * even after state was saved, at the cost of the transaction being lost on restore.
     */
    private fun showJoinRoomPopup(it: PopupInfo) {
        val joinRoomFragment = JoinRoomFragment()
        joinRoomFragment.setPopupData(it, "room_list")
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.joinRoomFrameLayout, joinRoomFragment)
        transaction.commitAllowingStateLoss()
        joinRoomFragment.listener = JoinRoomPopupCallback(this, joinRoomFragment, it)
        // A missing room id is reported as 0. The report runs on IO and popupReport swallows its
        // failures.
        val body = ReportBody(it.info?.roomId ?: 0)
        lifecycleScope.launch(Dispatchers.IO) {
            popupReport(body)
        }

        // The show event is logged only when room info is present, with fallbacks "0", "", "null"
        // and "orders" for the missing fields.
        it.info?.roomInfo?.let { roomInfo ->
            val id = roomInfo.roomId?.toString() ?: "0"
            val roomName = roomInfo.roomName ?: ""
            val hostId = it.info?.getHostUid()?.toString() ?: "null"
            val roomType = roomInfo.roomType ?: "orders"
            LoggerUtils.logJoinRoomPopupShow(id, roomName, hostId, roomType, "room_list")
        }
    }

    /**
     * Fetches the config on IO and applies it on Main. refreshUI true forces the pager to rebuild
     * even when the live title is already visible.
     */
    fun loadLiveConfig(refreshUI: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiService.LiveApiRequests.getLiveConfig2(ApiClient.getApiService()).await() as HttpResponse<LiveRoomConfig>
                withContext(Dispatchers.Main) {
                    // The config and feedShow are stored even if the activity is finishing. Only
                    // the UI work after the check is skipped.
                    liveRoomConfig = response.data
                    feedShow = response.data?.feedShow ?: false
                    if (ActivityUtil.isFinishing(activity)) return@withContext
                    liveShow = response.data?.liveShow ?: false
                    val deviceIdentity = if (liveShow) "anchor" else ""
                    PropertyTracker.getInstance().track(deviceIdentity, "Caldetia_liveroom_identity")
                    // The button shows only while the live page is current and the user may go
                    // live.
                    binding.startLiveIV.setVisible(binding.pager.currentItem == 1 && liveShow)
                    setupViewPager(refreshUI)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    if (ActivityUtil.isFinishing(activity)) return@withContext
                    feedShow = false
                    liveShow = false
                    binding.startLiveIV.setVisible(false)
                    setupViewPager(refreshUI)
                }
            }
        }
    }

    private fun setupViewPager(refreshUI: Boolean) {
        // The live title is hidden before the first load and whenever feedShow was false. In that
        // state, for example, every onResume call of loadLiveConfig(false) rebuilds the adapter
        // again.
        if (binding.liveTitleAllView.isNotVisible() || refreshUI) {
            voiceRoomListViewPageFragment = VoiceRoomListViewPageFragment()
            if (feedShow) {
                liveRoomListFragment = LiveRoomListFragment()
                binding.liveTitleAllView.setVisible(true)
                LoggerUtils.logTabShow("live_tab")
            } else {
                binding.liveTitleAllView.setVisible(false)
                liveRoomListFragment = null
            }
            binding.pager.adapter =
                RoomPagerAdapter(childFragmentManager, voiceRoomListViewPageFragment!!, liveRoomListFragment)

            // A pending "live" request is honored only if a live page exists. Otherwise the party
            // page is styled and the pending room, if positive, is joined.
            if (liveRoomListFragment != null && subTabType == "live") {
                // Clearing the flag keeps the programmatic switch from logging LIVE_ROOM_TAB_SHOW.
                // The flag is cleared only when the pager is not already on page 1.
                if (binding.pager.currentItem != 1) tabShowReported = false
                setCurrentTab(1)
            } else {
                selectVoiceTab()
                joinVoiceRoom(roomId)
            }
            subTabType = null
        }

    }

    fun refreshCelebration() {
        val configs = GlobalConfigsHelper.getInstance().globalConfigs
        val isShowHomeRoomCelebration = configs?.isShowHomeRoomCelebration ?: false
        // The animation needs both the global config switch and a logged-in user.
        if (isShowHomeRoomCelebration && CurrentUserHelper.isLogin()) {
            celebrationShowing = true
            binding.startCelebration.setComposition(PAGFile.Load(requireContext().assets, "ic_celebration_enter.pag"))
            binding.startCelebration.setRepeatCount(0)
            binding.startCelebration.setScaleMode(1)
            binding.startCelebration.play()
            // The animation view is visible only on the party page, but it keeps playing while
            // hidden.
            binding.startCelebration.setVisible(binding.pager.currentItem == 0)
        } else {
            // When disabled or logged out, both the animation and the celebration banner are
            // hidden.
            binding.startCelebration.setVisible(false)
            binding.rlCelebrationAllView.setVisible(false)
            celebrationShowing = false
        }

        // The popup check needs a current user. The never-popup flag is stored per user id.
        val currentUser = CurrentUserHelper.getCurrentUser() ?: return
        val neverPopup = DataStoreUtils.getBoolean("ROOM_POPUP_NEVER_POPUP${currentUser.id}", false)
        // Skipped while a voice chat is active, or after the server once answered "never" for this
        // user.
        if (!neverPopup && !VoiceChatFlags.isInChat) {
            lifecycleScope.launch(Dispatchers.IO) {
                refreshPopupInfo(currentUser)
            }
        }
    }

    /**
     * Changing the item fires onPageSelected, which restyles the title bar.
     */
    fun setCurrentTab(index: Int) {
        binding.pager.currentItem = index
    }

    /**
     * Opens the sub tab that a deep link or push names ("live" or "party") and joins roomId on the
     * party tab, as setupViewPager does for a new fragment; before the view exists the request waits
     * for setupViewPager.
     */
    fun switchSubTab(subTabType: String?, roomId: Long?) {
        this.subTabType = subTabType
        this.roomId = roomId
        // Before the view exists, the values wait in the fields for setupViewPager. onViewCreated
        // overwrites both from arguments whenever arguments are set.
        if (!::binding.isInitialized) return
        if (liveRoomListFragment != null && subTabType == "live") {
            setCurrentTab(1)
        } else {
            setCurrentTab(0)
            selectVoiceTab()
            joinVoiceRoom(roomId)
        }
        // roomId is not cleared here. joinVoiceRoom clears it only when the join actually starts.
        this.subTabType = null
    }

    /** "live" while the live page shows, else "party". */
    fun getCurrentSubTabType(): String {
        return if (::binding.isInitialized && liveRoomListFragment != null && binding.pager.currentItem == 1) "live" else "party"
    }

    /**
     * Party page style: bold 26sp white party title and medium 22sp live title. This mirrors the
     * live branch of onPageSelected. The start-live button is always hidden on this page.
     */
    fun selectVoiceTab() {
        binding.tvVoiceTab.run {
            textSize = 26F
            setTextColor(ResourceUtil.getColor(R.color.white))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        }
        binding.partyTitleTagView.setVisible(true)
        binding.imgSearchRoom.setVisible(true)
        binding.tvLiveTab.run {
            textSize = 22F
            setTextColor(ResourceUtil.getColor(R.color.color_CAE7FA))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
        }
        binding.liveTitleTagView.setVisible(false)
        binding.startLiveIV.setVisible(false)
        binding.startCelebration.setVisible(celebrationShowing)
    }

    fun startLive() {
        // Refresh the live config first; open live with whatever config is known even if the request fails
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val response = ApiService.LiveApiRequests.getLiveConfig2(ApiClient.getApiService()).await() as HttpResponse<LiveRoomConfig>
                withContext(Dispatchers.Main) {
                    // Only liveRoomConfig is replaced here. feedShow, liveShow and the pager stay
                    // as they were.
                    liveRoomConfig = response.data
                    checkAndOpenLive()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    checkAndOpenLive()
                }
            }
        }
    }

    private fun checkAndOpenLive() {
        // 0 when no config is known yet. isCanStartLive receives it either way.
        val roomId = (liveRoomConfig?.liveRoomId) ?: 0
        if (!CurrentUserHelper.isCanStartLive(roomId)) {
            AppToast.show(R.string.live_start_not_allowed)
            return
        }
        val play = (liveRoomConfig?.play) ?: false
        // A live is still running: resume it or close it
        if (play) {
            CommonDialog.show(
                fm = childFragmentManager,
                title = getLitaString(R.string.live_room_dialog_title),
                content = getLitaString(R.string.live_room_dialog_content),
                negativeButtonText = getLitaString(R.string.live_room_dialog_cancel),
                onClickPositiveButton = {
                    VideoRoomHelper.getInstance().startVideoRoom(
                        requireContext(),
                        this,
                        childFragmentManager,
                        liveRoomConfig?.liveRoomId ?: 0,
                        "live_button",
                        null,
                        this,
                    )
                },
                onClickNegativeButton = { lifecycleScope.launch(Dispatchers.IO) { postCloseLive(roomId) } },
            )
        } else {
            // Without a stored skill category the game has to be chosen first
            val skillCategory = DataStoreUtils.getString("LIVE_START_SKILLCATEGORY" + CurrentUserHelper.getCurrentUserId())
            // The stored category key is per user id. A missing or empty value opens the game
            // picker with data=1, and otherwise the info editor opens directly.
            if (TextUtils.isEmpty(skillCategory)) {
                requireContext().apply {
                    startActivity(
                        Intent(this, LiveChooseGameActivity::class.java)
                            .putExtra("data", 1),
                    )
                }
            } else {
                requireContext().apply {
                    startActivity(Intent(this, LiveEditInfoActivity::class.java))
                }
            }
        }
    }

    fun joinVoiceRoom(id: Long?) {
        // Null, zero and negative ids are ignored. This covers the 0 that getLong returns when the
        // argument is absent.
        if ((id ?: 0) > 0) {
            VoiceRoomHelper.getInstance()
                .startVoiceRoomWithShare(
                    requireContext(),
                    requireActivity(),
                    this@RoomListFragment.childFragmentManager,
                    id,
                    "room_list",
                    null,
                    this@RoomListFragment
                )
            // Cleared so the next adapter rebuild does not join the same room again.
            roomId = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater; the inflater parameter is unused.
        binding = FragmentRoomListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // A different user may have different celebration and live settings, so both are refreshed
        // and the pager is rebuilt.
        refreshCelebration()
        loadLiveConfig(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOutEvent(event: LogoutEvent) {
        loadLiveConfig(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEnterNotify(homeEnterNotify: HomeEnterNotify) {
        val configs = GlobalConfigsHelper.getInstance().globalConfigs
        val isShowHomeRoomCelebration = configs?.isShowHomeRoomCelebration ?: false
        if (isShowHomeRoomCelebration && CurrentUserHelper.isLogin()) {
            // The banner is filled only under the same condition that starts the animation. A
            // missing startTime is formatted as 0.
            binding.tvSlogan.text = homeEnterNotify.slogan
            binding.tvTime.text = TimeUtil.getSimpleDateFormat6(homeEnterNotify.startTime ?: 0L)
            binding.ivCelebration.loadImageWithPlaceholder(homeEnterNotify.posterPic, 0)
            binding.rlCelebrationAllView.setVisible(true)
            val batchStr = homeEnterNotify.batchKey
            AnalyticsLogger.logEvent("CHATROOM_EVENT_ENTRY_TIP_SHOW", "batch_key", batchStr ?: "")
            // The listener receives the whole notification so the click can act on it.
            binding.rlCelebrationAllView.setOnClickListener(HomeEnterClickListener(5, this, homeEnterNotify))
        }
    }

    override fun onDestroyView() {
        // Registration spans onViewCreated to onDestroyView. That is the window in which the
        // handlers' binding refers to a live view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide/show transactions do not resume the fragment, so the celebration and popup check
        // are refreshed here when it reappears.
        if (!hidden) {
            refreshCelebration()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCelebration()
        // false keeps an existing pager that shows the live title, so pages survive a plain
        // resume.
        loadLiveConfig(false)
    }

    override fun onScrolledTop(value: Boolean) {
        super.onScrolledTop(value)
        ((binding.pager.adapter as? RoomPagerAdapter)?.getItem(binding.pager.currentItem) as? BaseFragment)?.onScrolledTop(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // getLong yields 0 when the key is absent, which joinVoiceRoom treats as no room.
            subTabType = getString(PARAM_SUBTAB_TYPE)
            roomId = getLong(PARAM_ROOM_ID)
        }

        // Pads the top so the title bar sits below the status bar.
        binding.statusBarPlaceholder.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.partyTitleAllView.setOnClickListener(DispatchingClickListener(this, 11))
        binding.liveTitleAllView.setOnClickListener(ClickDispatcher(this, 11))
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With a live page, position 0 gets party styling and any other position gets live
                // styling.
                if (feedShow) {
                    if (position == 0) {
                        selectVoiceTab()
                    } else {
                        // 直播间tab
                        if (tabShowReported == true) {
                            AnalyticsLogger.logEvent("LIVE_ROOM_TAB_SHOW", "source", "chat_room_tab")
                        } else {
                            tabShowReported = true
                        }
                        binding.tvVoiceTab.run {
                            textSize = 22F
                            setTextColor(ResourceUtil.getColor(R.color.color_CAE7FA))
                            typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                        }
                        binding.partyTitleTagView.setVisible(false)
                        binding.tvLiveTab.run {
                            textSize = 26F
                            setTextColor(ResourceUtil.getColor(R.color.white))
                            typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                        }
                        binding.liveTitleTagView.setVisible(true)
                        binding.imgSearchRoom.setVisible(false)
                        binding.startLiveIV.setVisible(liveShow)
                        binding.startCelebration.setVisible(false)
                    }
                } else {
                    // Without a live page, a pager left on page 1 is pushed back to page 0. That
                    // second selection then applies party styling.
                    if (position == 1) setCurrentTab(0)
                    selectVoiceTab()
                }
            }

        })
        binding.imgSearchRoom.setOnClickListener(SearchEntryClickListener())
        binding.startLiveIV.setOnClickListener(ActionClickListener(this, 12))
        EventBus.getDefault().register(this)

        // The advertising helper runs only while the fragment is attached to an activity.
        activity?.let {
            ActiveAdvertisingRoomListHelper.show(it)
        }
        binding.closeButton.setOnClickListener(SecondaryActionClickListener(this, 10))
        binding.startCelebration.setOnClickListener(FragmentClickListener(this, 10))
    }

    companion object {
        const val PARAM_SUBTAB_TYPE = "param_subtab_type"
        const val PARAM_ROOM_ID = "param_room_id"
    }

    private suspend fun popupReport(body: ReportBody) {
        // Failures are dropped. The popup has already been shown whatever the report's result.
        runCatching {
            ApiClient.getApiService().popupReportV2(body).await()
        }
    }

    private suspend fun refreshPopupInfo(user: CurrentUser) {
        runCatching {
            val response = ApiClient.getApiService().popupInfoV2().await()
            // A missing body or status ends the check silently.
            val data = response?.data ?: return
            val status = data.status ?: return
            // "never" is stored permanently for this user, so refreshCelebration stops asking.
            if (status == "never") {
                DataStoreUtils.putBoolean("ROOM_POPUP_NEVER_POPUP${user.id}", true)
                return
            }
            // No popup while a flash order notification is showing.
            if (FlashOrderState.getInstance().isShowing) {
                return
            }
            if (status == "popup" && data.info != null) {
                // Switched to Main because showJoinRoomPopup runs a fragment transaction.
                withContext(Dispatchers.Main) {
                    showJoinRoomPopup(data)
                }
            }
        }
    }

    /**
     * Hands a flash order that arrived while the join popup was showing back to the notification
     * manager, unless a newer one took its place.
     */
    fun handleFlashOrder(notification: FlashOrderNotification) {
        androidx.media3.exoplayer.video.k_2(1, this, notification).run()
    }

    private suspend fun postCloseLive(roomId: Long) {
        runCatching {
            ApiService.LiveApiRequests.endLiveStream(ApiClient.getApiService(), null, EndLiveBody(roomId)).await()
            // The last live info is recorded only if the end call did not throw. Its time comes
            // from the server clock.
            CurrentUserHelper.setLastLiveRoomInfo(LastLiveRoomInfo(roomId, ServerClock.getInstance().getTime()))
        }
    }

    /**
     * Once all permissions are granted, startLive runs again and refetches the config before
     * opening live.
     */
    class LivePermissionCallback(private val fragment: RoomListFragment) : LivePermissionDialog.OnAllPermissionsGrantedListener {
        override fun onAllPermissionsGranted() {
            fragment.startLive()
        }
    }
}
