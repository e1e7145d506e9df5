/*
 * Shows the home recommendation feed: a header view with banners, skill categories and entry
 * points, followed by a paged list of player rows mixed with advertising rows and an optional
 * banner row. onCreateView wires it all up. It builds the header and the adapter around a shared
 * ExoPlayer, registers observers on HomeViewModel LiveData, and ends with refreshRecommendList,
 * which resets pageNumber to 1 and requests the first page. Each playerRows delivery either
 * replaces the list (pageNumber 1) or appends rows that are not already shown, then increments
 * pageNumber and clears isLoadingMore; the load-more and near-end scroll paths set that flag
 * before fetching. homeTestGroup comes from a remote config flag plus an analytics value and
 * selects the spacing, the adapter layout and whether banners sit in the header or in the list.
 * EventBus events, app foreground, discount changes and network recovery all lead back to
 * refreshRecommendList or to targeted fetches.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.telemetry.AnalyticsTracker
import apptracker.AppTrackerProvider
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.HomeRecommendItem
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.databinding.FragmentRecommendPlayerBinding
import com.caldetia.android.event.LiveMinDismissEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.RefreshSkillListAndGuideEvent
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.common.AppForegroundListener
import com.caldetia.android.ui.common.ClickThrottler
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.home.adapter.PlayerCountDownTimer
import com.caldetia.android.ui.home.adapter.PlayerListenerSet
import com.caldetia.android.ui.home.adapter.RecommendPlayerAdapter
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.home.view.PlayerNotInterestGuideView
import com.caldetia.android.ui.home.view.VideoRoomEntryView
import com.caldetia.android.ui.home.viewModel.HomeViewModel
import com.caldetia.android.ui.home.viewModel.HomeViewModelFactory
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.player.NotInterestPlayerDialog
import com.caldetia.android.ui.rate.NpsRateTask
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.TalentLogHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.WrapContentLinearLayoutManager
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.ChatBubbleManager
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.ExoPlayerHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.vallavan.action.ActionUtils

import analytics.EventLogger
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import haptic.HapticHelper
import logging.ErrorLogger
import app.login.guide.LoginGuideManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import tracking.ClickTracker
import javax.inject.Inject

/**
 * Hilt injects sessionManager through the generated base class, so it can be used from
 * onCreateView onward. AppForegroundListener supplies the onAppForeground, onNetStateUpdate and
 * onScrolledTop callbacks overridden below.
 */
class RecommendPlayerFragment : Hilt_RecommendPlayerFragment(), AppForegroundListener {
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Built in onCreateView and handed to the adapter as the list's header row, so every method
     * that touches it assumes onCreateView has already run.
     */
    private lateinit var headerView: HomeHeaderView
    lateinit var adapter: RecommendPlayerAdapter
    lateinit var binding: FragmentRecommendPlayerBinding
    /**
     * Used for scroll distance, the visible range in exposure logging, and the near-end prefetch
     * check; onScrolledTop checks isInitialized because it can be called before the view exists.
     */
    private lateinit var mLinearLayoutManager: WrapContentLinearLayoutManager
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set to true before each fetchRecommendPlayers call and reset after each playerRows delivery,
     * so the scroll and load-more paths keep at most one page request in flight.
     */
    var isLoadingMore = false

    // 添加 ExoPlayer 实例
    private var exoPlayer: ExoPlayer? = null
    /**
     * The exact listener instance is kept so onDestroyView can detach it from the player, which
     * may be shared through ExoPlayerHelper.
     */
    private var playerListener: Player.Listener? = null
    /**
     * 0 means the ensure-win config flag is off; otherwise the value is the analytics value plus
     * 1. For example, an analytics value of 1 gives group 2, which moves the banner from the
     * header into the list.
     */
    private var homeTestGroup = DEFAULT_ZERO

    // 视频房间入口View
    private var videoRoomEntryView: VideoRoomEntryView? = null

    /**
     * Created lazily the first time a recommendPlayersLiveData value carries sortStatus text, then
     * reused and only shown or hidden after that.
     */
    private var tipTextView: TextView? = null

    /**
     * Category id from RefreshSkillListAndGuideEvent that should be moved to the front of the next
     * category delivery; scrollToCategoryRunnable clears it once it has run.
     */
    private var skillCategoryId: Int? = null
    /**
     * Snapshot of the category data taken when the event arrives; the observer compares by
     * identity so that only a fresh delivery is reordered.
     */
    private var lastCategoryData: SkillCategoryData? = null

    /**
     * All skill category clicks and player detail clicks pass through this single queue via
     * runThrottled.
     */
    private val actionQueue = ClickThrottler(0)

    /**
     * Any change in discount state reloads the first page without a loading indicator; the
     * isDiscountPending value itself is not used.
     */
    private val discountListener = object : DiscountHelper.DiscountObserver {
        override fun update(isDiscountPending: Boolean) {
            refreshRecommendList(false)
        }
    }

    /**
     * Only MainActivity coming back to the foreground triggers a silent refresh; other activities
     * are ignored.
     */
    override fun onAppForeground(activity: Activity) {
        if (activity::class.java == MainActivity::class.java) {
            refreshRecommendList(false)
        }
    }

    /**
     * This helper and the next two share the same gate: a logged-in user, the new flash order
     * config, or membership in the test group. isNewFlashOrderEnabled starts as true, so until the
     * config callback arrives the request is always made.
     */
    private fun fetchFlashOrderEnterIfNeeded() {
        if (sessionManager.isLoggedIn || isNewFlashOrderEnabled || isTestGroupActive()) {
            homeViewModel.fetchFlashOrderEnter()
        }
    }

    /**
     * Requests the NPS evaluate switch; the npsEvaluateSwitchLiveData observer in onCreateView
     * consumes the result and queues the rating dialog.
     */
    private fun fetchVoiceRoomEntryIfNeeded() {
        if (sessionManager.isLoggedIn || isNewFlashOrderEnabled || isTestGroupActive()) {
            homeViewModel.fetchNpsEvaluateSwitch()
        }
    }

    /**
     * A null config counts as disabled. The entry state is requested only when live_doorplate is 1
     * and no floating video room is visible; in every other case the existing entry view is hidden
     * and its animation is stopped.
     */
    private fun fetchVideoRoomEntry() {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs ->
            val isVideoRoomEntryEnable = configs?.live_doorplate == 1

            if (isVideoRoomEntryEnable && !FloatingVideoRoomView.isVisible) {
                homeViewModel.fetchVideoRoomEntryState()
            } else {
                videoRoomEntryView?.run {
                    setVisible(false)
                    binding.entryAnimation.stop()
                }
            }
        }
    }

    /**
     * Requests the voice room entry data; the voiceRoomEntryLiveData observer decides which header
     * entry style to show.
     */
    fun fetchHomeBannersIfNeeded() {
        if (sessionManager.isLoggedIn || isNewFlashOrderEnabled || isTestGroupActive()) {
            homeViewModel.fetchVoiceRoomEntry()
        }
    }

    /**
     * DEFAULT_ZERO marks a user outside the experiment; groups 1 and 2 both count as active.
     */
    private fun isTestGroupActive() = homeTestGroup != DEFAULT_ZERO

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ErrorLogger.log("!! On attach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, matching the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendPlayerBinding.inflate(layoutInflater, container, false)

        // A null config or a missing field sets the flag to false; the callback may arrive after
        // the observers below have already read the default value.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { configs ->
            isNewFlashOrderEnabled = configs?.new_flash_order_host_order_enter ?: false
        }

        headerView = HomeHeaderView(requireContext()).apply {
            // Category clicks are wrapped in SkillCategoryClickAction and run through actionQueue,
            // the same queue that player detail clicks use.
            this.clickListener = SkillCategoryClickHolder {
                actionQueue.runThrottled(SkillCategoryClickAction(it, this@RecommendPlayerFragment))
            }
            // Banner exposure is logged only while the fragment is visible and the list has
            // scrolled no more than 90dp, that is, while the header banner can still be on screen.
            // At a scroll of 120dp the page change is ignored.
            onBannerPageSelected = {
                if (!isHidden) {
                    val scrollY = mLinearLayoutManager.getScollYDistance()
                    if (scrollY <= dip(90)) {
                        if (it != null && it.isNewPlayerArea()) {
                            homeViewModel.postPlayAreaExposure(it.id, "banner", false)
                            LoggerUtils.logNpDiscountShow("top_banner")
                        }
                        if (it != null && it.isNewbieSale()) {
                            LoggerUtils.logNpPromotionShow("top_banner")
                        }
                        if (it != null && it.isNewPlayerArea2()) {
                            LoggerUtils.logNpDiscountV2Show("top_banner")
                        }
                    }
                }
            }
            onClickBanner = { handleBannerClick(this@RecommendPlayerFragment, it) }
        }


        // Reuses the player from ExoPlayerHelper when it has one and otherwise builds a new one on
        // the application context; the adapter later receives the same instance.
        exoPlayer = ExoPlayerHelper.instance.player ?: ExoPlayer.Builder(MyApplication.appContext!!).build()
        // 添加播放器监听器，用于监测语音播放是否完成
        exoPlayer?.addListener(object : AgoraPlayerListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // On STATE_READY every player row that is LOADING becomes PLAYING and is redrawn.
                // If that row has an audio URL and a non-zero length, a countdown starts; for
                // example, skillAudioSeconds 15 sets countDownSeconds to 15 and starts a 15000 ms
                // PlayerCountDownTimer.
                when (playbackState) {
                    Player.STATE_READY -> { // 音频播放时的回调
                        // The listener is attached before adapter is assigned further down in
                        // onCreateView, so a state change that arrives early must skip the scan.
                        if (::adapter.isInitialized) {
                            val adapter = adapter
                            for ((l2, recommendPlayer) in adapter.items.withIndex()) {
                                if (recommendPlayer.type == TYPE_PLAYER) {
                                    val listItem = recommendPlayer.recommendPlayer
                                    val voicePlayState = listItem?.voicePlayState ?: Constant.VoicePlayState.DEFAULT
                                    if (voicePlayState == Constant.VoicePlayState.LOADING) {
                                        listItem?.voicePlayState = Constant.VoicePlayState.PLAYING
                                        adapter.notifyItemChanged(l2)
                                        if (listItem != null && listItem.skillAudioUrl.isNotEmpty() && listItem.skillAudioSeconds != 0) {
                                            // Only one countdown exists at a time: the previous
                                            // clickCallback is cancelled before it is replaced.
                                            adapter.clickCallback?.cancel()
                                            listItem.countDownSeconds = listItem.skillAudioSeconds
                                            val duration = listItem.skillAudioSeconds * 1000L
                                            adapter.clickCallback =
                                                PlayerCountDownTimer(listItem, adapter, l2, duration)
                                            adapter.clickCallback?.start()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // When playback ends, stopAllVoicePlay stops the player, cancels the countdown
                    // and resets every row that is not in the default state.
                    Player.STATE_ENDED -> { // 音频播放结束后回调
                        stopAllVoicePlay()
                    }
                }
            }
        }.also { playerListener = it })

        // 设置点击事件 防暴力列队
        val listenerSet = PlayerListenerSet(
            clickListener = { detail ->
                actionQueue.runThrottled(PlayerDetailClickAction(this, detail))
            },
            clickAdBannerListener = {
                if (it.isNewPlayerArea) {
                    // A click on an advertising row in the stream reports exposure with a null id,
                    // source "home" and the click flag set.
                    homeViewModel.postPlayAreaExposure(null, "home", true)
                    LoggerUtils.logNpDiscountClick("recommend_stream")
                }
                if (it.isNewPlayerArea2) {
                    LoggerUtils.logNpDiscountV2Click("recommend_stream")
                }
            },
            bannerShowListener = {
                if (it.isNewPlayerArea()) {
                    // This path logs the same banner shows as onBannerPageSelected, but without
                    // the hidden and scroll-distance checks.
                    homeViewModel.postPlayAreaExposure(it.id, "banner", false)
                    LoggerUtils.logNpDiscountShow("top_banner")
                }
                if (it.isNewbieSale()) {
                    LoggerUtils.logNpPromotionShow("top_banner")
                }
                if (it.isNewPlayerArea2()) {
                    LoggerUtils.logNpDiscountV2Show("top_banner")
                }
            },
            bannerClickListener = { handleBannerClick(this, it) },
            longPressListener = { detail, position ->
                HapticHelper.vibrate()
                adapter.updateSelection(position, true)
            },
            clickNotInterest = { detail, position ->
                adapter.updateSelection(position, false)
                LoggerUtils.logTalentFullNegativeClick("main_page", detail)
                NotInterestPlayerDialog.show(
                    childFragmentManager,
                    NotInterestPlayerBody(detail.id, "home"),
                    RemoveSkippedPlayerAction(detail, this, position)
                )
            }
        )
        // A long press vibrates and selects the row. Choosing not-interested clears the selection,
        // logs the click and opens NotInterestPlayerDialog with RemoveSkippedPlayerAction, which
        // receives the row position.
        adapter = RecommendPlayerAdapter(headerView, exoPlayer as SimpleExoPlayer, listenerSet)


        binding.listRecycler.let {
            it.adapter = adapter

            // 添加触摸监听
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // On each ACTION_DOWN while a row is selected, a touch anywhere except on that row
                // clears the selection, including empty space, which gives NO_POSITION. The event
                // is not consumed because the base implementation returns false.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        if (adapter.selectedPosition >= 0) {  // 检查是否有选中项
                            val child = rv.findChildViewUnder(e.x, e.y)
                            val position = if (child == null) RecyclerView.NO_POSITION else rv.getChildAdapterPosition(child)

                            // 如果点击的不是选中项，重置选中状态
                            if (position != adapter.selectedPosition) {
                                adapter.updateSelection(RecyclerView.NO_POSITION, false)
                            }
                        }
                    }
                    return super.onInterceptTouchEvent(rv, e)
                }
            })

            mLinearLayoutManager = WrapContentLinearLayoutManager(requireContext())
            // The same decoration instance stays attached; the playerRows observer changes its
            // space between 20dp and 16dp by group.
            it.addItemDecoration(itemDecoration)
            it.layoutManager = mLinearLayoutManager
            // With no item animator, the frequent notifyItemChanged calls for voice play state
            // redraw rows without change animations.
            it.itemAnimator = null
        }
        binding.refreshLayout.let {
            // A pull to refresh resets paging and reloads the first page without a loading dialog.
            it.setOnRefreshListener { refreshLayout ->
                pageNumber = 1
                homeViewModel.loadFirstPagePlayer(false)
            }
            // Load more stays disabled until the first non-empty page arrives, when the playerRows
            // observer turns it on.
            it.setEnableLoadMore(false)
            // If a page request is already in flight, the footer is finished at once instead of
            // sending a second request.
            it.setOnLoadMoreListener { refreshLayout ->
                if (!isLoadingMore) {
                    isLoadingMore = true
                    homeViewModel.fetchRecommendPlayers(pageNumber)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        }


        // Scoped to this fragment. It is assigned before any observer is registered, and the
        // listeners above read it only when they fire later.
        homeViewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(requireNotNull(activity).application, sessionManager)
        )[HomeViewModel::class.java]

        // The discount observer is added on a delivery (DiscountHelper keeps it once) and removed only in onDestroy.
        homeViewModel.playerRows.observe(viewLifecycleOwner) { rows ->
            DiscountHelper.instance.addObserver(discountListener)

            // Every delivery stops the refresh header and the loading dialog, whatever the rows
            // contain.
            binding.refreshLayout.finishRefresh()
            hideDialogLoading()

            // The test group uses 16dp spacing and the others 20dp; the value is assigned only
            // when it differs.
            if (isTestGroupActive()) {
                if (itemDecoration.space != compactSpacing) {
                    itemDecoration.space = compactSpacing
                }
            } else {
                if (itemDecoration.space != normalSpacing) {
                    itemDecoration.space = normalSpacing
                }
            }

            // An item count of 1 means only the header row is present, so the first delivery
            // removes the header's shimmer placeholder.
            if (adapter.itemCount == 1) {
                headerView.binding.shimmerPlayerLayout.run {
                    hideShimmer()
                    setVisible(false)
                }
            }

            // A null or empty page only finishes the footer; pageNumber is still incremented at
            // the end of the observer.
            if (rows.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMore() // 完成footer的上拉加载动画
            } else {
                // 加载更多
                val isLoadMore = pageNumber > 1
                // pageNumber above 1 appends to the existing rows; pageNumber 1 rebuilds the whole
                // list.
                with(adapter) {
                    if (isLoadMore) {
                        // 获取当前列表大小
                        val originalSize: Int = items.size
                        // 获取新列表项
                        val newItems = rows.mapIndexedNotNull { index, skill ->
                            val isExist = items.any { item ->
                                item.type == TYPE_PLAYER && item.recommendPlayer?.id == skill.id
                            }
                            // 过滤掉已存在的 item
                            if (!isExist) {
                                // headerOffset counts player rows, so each new player gets a
                                // 1-based position that continues from earlier pages and is used
                                // in exposure logs. After 20 players, the next new one gets
                                // position 21.
                                headerOffset++
                                skill.position = headerOffset
                                val playerItem = HomeRecommendItem(TYPE_PLAYER, skill)
                                val list = mutableListOf(playerItem)

                                // The advertising key is the index within this page plus the item
                                // count before appending. With 25 existing items, row index 3
                                // looks up key 28.
                                val advertising = advertisingMap?.get(index + originalSize)
                                if (advertising != null) {
                                    val adv = HomeRecommendItem(TYPE_ADV, null, advertising)
                                    list.add(adv)
                                }
                                list
                            } else {
                                null
                            }
                        }.flatten()

                        // 添加新列表项到现有列表
                        val startPosition = itemCount
                        // New rows go to the end, and notifyItemRangeInserted receives the
                        // flattened count, which includes advertising rows.
                        items.addAll(newItems)
                        // 刷新新加载的内容
                        notifyItemRangeInserted(startPosition, newItems.size)
                    } else {
                        // The replace path restarts positions at 1 and looks up advertising by the
                        // plain index within the page.
                        headerOffset = 0
                        val newItems = rows.mapIndexedNotNull { index, skill ->
                            headerOffset++
                            skill.position = headerOffset
                            val playerItem = HomeRecommendItem(TYPE_PLAYER, skill)
                            val list = mutableListOf(playerItem)

                            val advertising = advertisingMap?.get(index)
                            if (advertising != null) {
                                val adv = HomeRecommendItem(TYPE_ADV, null, advertising)
                                list.add(adv)
                            }
                            list
                        }.flatten().toMutableList()

                        // The in-stream banner is added only when group 2 enabled it, a banner
                        // list exists and there are more rows than bannerIndex. With bannerIndex 3
                        // it becomes the fourth row after the header.
                        if (bannerEnabled && homeBannerList != null && newItems.size > bannerIndex) {
                            newItems.add(bannerIndex, HomeRecommendItem(TYPE_BANNER, null, null, homeBannerList))
                        }

                        // The header row is put back first on every replace, so adapter positions
                        // of page rows are offset by one.
                        items.clear()
                        items.add(headerItem)
                        items.addAll(newItems)
                        notifyDataSetChanged()
                    }
                }
                // Any non-empty page enables load more from then on.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(true)

                // The first page logs its visible exposures immediately, because no scroll-idle
                // event follows a fresh load.
                if (pageNumber == 1) {
                    logVisibleItems()
                }
            }
            // Runs after every delivery, including empty ones, and releases the in-flight guard
            // used by both load paths.
            pageNumber++
            isLoadingMore = false
        }

        // A pending category id is applied only to a delivery that is a different object from the
        // snapshot taken when the event arrived. The matching category moves to the front, and
        // scrollToCategoryRunnable is rescheduled 500 ms later, with any pending run removed first
        // so that only one runs.
        homeViewModel.skillCategoriesLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                ErrorLogger.log("!!! data $data ")
                // The cast makes data.skills itself mutable, so the reordering changes the data
                // object that setSkillCategories receives below.
                val newAdapterData = data.skills as MutableList<SkillCategory>?
                val index = skillCategoryId
                if (index != null && (data !== lastCategoryData) && !newAdapterData.isNullOrEmpty()) {
                    // 将指定的技能类目移到首位
                    val findIndex = newAdapterData.indexOfFirst { it.id == skillCategoryId }
                    // An index of 0 means the category is already first and -1 means it was not
                    // found; neither case changes the order.
                    if (findIndex > 0) {
                        newAdapterData[findIndex].let {
                            newAdapterData.removeAt(findIndex)
                            newAdapterData.add(0, it)
                        }
                    }
                    binding.root.removeCallbacks(scrollToCategoryRunnable)

                    binding.root.postDelayed(scrollToCategoryRunnable, 500)
                }
                headerView.setSkillCategories(data)
            }
        }

        // Reads bannerInfoLiveData.value directly instead of the observed argument; a null value
        // yields a null list for both the header and the adapter.
        homeViewModel.bannerInfoLiveData.observe(viewLifecycleOwner) {
            val bannerInfo = homeViewModel.bannerInfoLiveData
            val homeBannerList: ArrayList<HomeBanner>? = if (bannerInfo.value == null) {
                null
            } else {
                val defaultBanner = bannerInfo.value?.defaultBanner
                val list = ArrayList<HomeBanner>()
                val rows = bannerInfo.value?.rows
                if (rows != null && rows.isNotEmpty()) {
                    for (banner in rows) {
                        // 抽奖 banner 仅在允许时展示
                        val isLottery = banner.actionTypeEnum == HomeBanner.ActionType.LOTTERY
                        // Because of operator precedence this is (isActive && isLottery) ||
                        // !isLottery: lottery banners stay only while DiscountHelper is active,
                        // and all other banners always stay.
                        if (DiscountHelper.instance.isActive && isLottery || !isLottery) {
                            list.add(banner)
                        }
                    }
                    // If filtering removed every row, the default banner, when present, is used
                    // instead; an empty or null rows list also falls back to it.
                    if (list.size == 0 && defaultBanner != null) {
                        list.add(defaultBanner)
                    }
                } else if (defaultBanner != null) {
                    list.add(defaultBanner)
                }
                list
            }
            headerView.updateBanner(childFragmentManager, homeBannerList)

            // The adapter keeps this list for the in-stream banner row, which is only placed when
            // the list is next rebuilt on a first page.
            adapter.homeBannerList = homeBannerList
        }

        // Registers this fragment as a listener with the tracker that AppTrackerProvider returns
        // for it.
        AppTrackerProvider.get(this).addListener(this)

        homeViewModel.advertisingsLiveData.observe(viewLifecycleOwner) {
            // The map is read only when rows are next built, so rows already shown keep their
            // advertising.
            adapter.advertisingMap = it
        }

        binding.listRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll stop logs exposures. The long-press guide opens when the config allows
            // it, the fragment is visible and the first completely visible item is at position 1
            // or later, past the header; a missing manager counts as position 0. It then stores
            // HAS_LONG_PRESS_GUIDE.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logVisibleItems()
                    if (!isHidden && GlobalConfigsHelper.getInstance().isShowNotInterestGuide()) {
                        val manager = recyclerView.layoutManager as? LinearLayoutManager
                        if ((manager?.findFirstCompletelyVisibleItemPosition() ?: 0) >= 1) {
                            // 展示长按不感兴趣引导
                            activity?.let { activity ->
                                val guideView = PlayerNotInterestGuideView(activity)
                                guideView.onGuideBoundClick = LongPressMoveAction(guideView)
                                guideView.onBackListener = LongPressDismissAction(guideView)
                                guideView.show()
                                DataStoreUtils.putBoolean("HAS_LONG_PRESS_GUIDE", true)
                            }
                        }
                    }
                }
            }

            // Prefetches when fewer than 5 items remain after the last visible one while scrolling
            // down. With 30 items and item 26 as the last visible, 30 - 26 = 4, so page pageNumber
            // is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisiblePosition = mLinearLayoutManager.findLastVisibleItemPosition()
                if (mLinearLayoutManager.itemCount - lastVisiblePosition < 5 && dy > 0 && !isLoadingMore) {
                    isLoadingMore = true
                    homeViewModel.fetchRecommendPlayers(pageNumber)
                }
            }
        })

        homeViewModel.filterLanguagesLiveData.observe(viewLifecycleOwner) {
            // Changing the language filter reloads the list with a loading indicator; a selected
            // item is logged as shown.
            val selectedItem = headerView.setLanguageFilter(childFragmentManager, it) {
                refreshRecommendList(true)
            }
            if (selectedItem != null) {
                LoggerUtils.logFilterItemShow(null, "language", selectedItem.enName)
            }
        }

        homeViewModel.voiceRoomEntryLiveData.observe(viewLifecycleOwner) {
            // The test group gets the new entry style (true) and the config-enabled path the old
            // style (false); otherwise both entry views are hidden. The flash order observer below
            // uses the same rule.
            when {
                isTestGroupActive() -> headerView.showVoiceRoomEntry(it, true)
                isNewFlashOrderEnabled -> headerView.showVoiceRoomEntry(it, false)
                else ->  headerView.apply {
                    functionEntryView?.setVisible(false)
                    functionNewEntryView?.setVisible(false)
                }
            }
        }

        homeViewModel.flashOrderEnterLiveData.observe(viewLifecycleOwner) {
            when {
                isTestGroupActive() -> headerView.showFlashOrderEntry(it, true)
                isNewFlashOrderEnabled -> headerView.showFlashOrderEntry(it, false)
                else ->  headerView.apply {
                    functionEntryView?.setVisible(false)
                    functionNewEntryView?.setVisible(false)
                }
            }
        }

        // Voice room and flash order entry clicks go through LoginFragment.show together with the
        // action to run.
        headerView.onClickVoiceEntryListener = {
            LoginFragment.show(childFragmentManager, null, VoiceRoomEntryClickAction(this))
        }

        headerView.onClickFlashOrderEnterListener = {
            LoginFragment.show(childFragmentManager, null, FlashOrderEntryClickAction(this))
        }

        // Opens the guaranteed-win page from global configs, or an empty URL when the configs are
        // missing, with a discount query built from isNewUser.
        headerView.onClickEnsureWinEnterListener = {
            EventLogger.logEvent("SUREWIN_ENTRY_CLICK")
            WebActivity.startWithTitleDefaults(
                requireContext(),
                UrlUtils.appendUri(
                    GlobalConfigsHelper.getInstance().globalConfigs?.guaranteedWinZoneUrl ?: "",
                    "discount=" + LoginGuideManager.isNewUser()
                )
            )
        }

        // Updates the switch on an NPS task already queued, or enqueues a new one. The next dialog
        // in the queue is shown only while visible, and any exception in this block is discarded.
        homeViewModel.npsEvaluateSwitchLiveData.observe(viewLifecycleOwner) {
            if (isFinishing()) return@observe
            try {
                if (it != null) {
                    val existTask = DialogOrderlyTask.getInstance().tasks
                        .firstOrNull { task -> task.getType() == OrderlyTaskType.NPS_RATE }
                    if (existTask != null) {
                        if (existTask is NpsRateTask) {
                            existTask.evaluateSwitch = it
                        }
                    } else {
                        DialogOrderlyTask.getInstance().enqueue(NpsRateTask(requireActivity(), it))
                    }
                }

                if (!isHidden) {
                    DialogOrderlyTask.getInstance().showNext()
                }
            } catch (_: Exception) {
            }
        }

        // The tip appears only when hasUselessMsg is true and sortStatus has text. The view is
        // created once and added to headerLayout aligned to the bottom; later values only toggle
        // it and update its text.
        homeViewModel.recommendPlayersLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val uselessInfo = it.useless
                val sortStatus = uselessInfo?.sortStatus
                if (it.hasUselessMsg == true
                    && PagingUtils.hasText(sortStatus)
                ) {
                    if (tipTextView == null) {
                        tipTextView = TextView(requireContext()).also { textView ->
                            textView.setBackgroundColor(Color.parseColor("#E6F5F7F8"))
                            textView.setPadding(dip(24), dip(10), dip(24), dip(10))
                            textView.setTextColor(Color.parseColor("#ff6b39ff"))
                            textView.textSize = 12f
                            textView.setOnClickListener { view ->
                                onInnerTestClick(this, view)
                            }
                        }
                        val lParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                        binding.headerLayout.addView(tipTextView, lParams)
                    }
                    tipTextView?.setVisible(true)
                    tipTextView?.text = sortStatus
                } else {
                    tipTextView?.setVisible(false)
                }
            }
        }
        // Every value runs its action with source "main_page_icon"; a null value passes a null
        // action to doAction.
        homeViewModel.videoRoomEntryLiveData.observe(viewLifecycleOwner) {
            it?.action?.source = "main_page_icon"
            ActionUtils.doAction(requireActivity(), it?.action)
        }
        // The floating entry shows only when the state says show and the user is not new. The 72dp
        // view is created lazily at the bottom end, its PAG composition is loaded once, and the
        // animation replays each time the entry is shown.
        homeViewModel.liveEntryStateLiveData.observe(viewLifecycleOwner) { liveEntryState ->
            if (liveEntryState?.show == true
                && !LoginGuideManager.isNewUser()
            ) {
                if (videoRoomEntryView == null) {
                    val lParams = RelativeLayout.LayoutParams(dip(72), dip(72))
                    lParams.marginEnd = dip(6)
                    lParams.bottomMargin = dip(15)
                    lParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    videoRoomEntryView = VideoRoomEntryView(requireContext(), null)
                    videoRoomEntryView?.setVisible(false)
                    // The click reads videoRoomEntryLiveData at click time, so it uses the latest
                    // entry action and does nothing if there is none yet.
                    videoRoomEntryView?.setDebounceClick {
                        homeViewModel.videoRoomEntryLiveData.value?.run {
                            this.action?.source = "main_page_icon"
                            ActionUtils.doAction(requireActivity(), this.action)
                        }
                    }
                    videoRoomEntryView?.let {
                        binding.headerLayout.addView(it, lParams)
                    }
                }
                videoRoomEntryView?.run {
                    setVisible(true)
                    val anim = binding.entryAnimation
                    if (anim.composition == null) {
                        anim.setComposition(
                            PAGFile.Load(anim.context.assets, "video_room_home_entry.pag")
                        )
                        anim.setRepeatCount(0)
                    }
                    anim.play()
                }
                LoggerUtils.logLiveRoomIconShow("main_page_icon")
            } else {
                videoRoomEntryView?.run {
                    setVisible(false)
                    binding.entryAnimation.stop()
                }
            }
        }

        // homeTestGroup is derived again on every config change. Group 2 hides the header banner
        // and enables the list banner, and any non-zero group switches the adapter to the new
        // layout. With the flag on and an analytics value of 0, group 1 keeps the header banner
        // and uses the new layout.
        GlobalConfigsHelper.getInstance().observerConfigs(viewLifecycleOwner) { configs ->
            val condition = configs?.isShowEnsureWin == true

            // A null analytics value counts as 0, so the flag alone puts the user in group 1.
            homeTestGroup = if (condition) (AnalyticsTracker.getValue(0, "homeui_new_test") as Int? ?: 0) + 1 else DEFAULT_ZERO

            headerView.bannerShow = homeTestGroup != 2
            adapter.useNewLayout = isTestGroupActive()
            adapter.bannerEnabled = homeTestGroup == 2
        }


        // 每次刷新推荐列表
        refreshRecommendList(true)

        return binding.root
    }

    /**
     * Spacing values used by itemDecoration: normalSpacing outside the test group and
     * compactSpacing inside it.
     */
    private val normalSpacing = dip(20)
    private val compactSpacing = dip(16)
    private val itemDecoration = SpacesItemDecoration(normalSpacing)

    /**
     * The next page to request; while it is 1, the next playerRows delivery replaces the list
     * instead of appending.
     */
    var pageNumber = 1

    /**
     * Stays true until the config callback in onCreateView assigns it, so the entry gates open by
     * default.
     */
    private var isNewFlashOrderEnabled = true

    /**
     * Needs binding, headerView and adapter, so it can only run after onCreateView; it returns
     * early while the host is finishing. It resets paging and the no-more-data flag, reloads the
     * first page, banners and categories, and derives the test group again from cached configs.
     */
    fun refreshRecommendList(needLoading : Boolean) {
        if (isFinishing()) return
        pageNumber = 1
        binding.refreshLayout.setNoMoreData(false)
        homeViewModel.loadFirstPagePlayer(needLoading)
        homeViewModel.fetchBannerInfo()
        homeViewModel.fetchSkillCategories()
        // Uses the same formula as the config observer, but reads the configs already cached
        // instead of waiting for a change.
        homeTestGroup = if (GlobalConfigsHelper.getInstance().globalConfigs?.isShowEnsureWin == true) (AnalyticsTracker.getValue(0, "homeui_new_test") as Int? ?: 0) + 1 else DEFAULT_ZERO

        headerView.bannerShow = homeTestGroup != 2
        adapter.useNewLayout = isTestGroupActive()
        adapter.bannerEnabled = homeTestGroup == 2
    }

    /**
     * Uses the snapshot taken at the event, not the new delivery. When the requested id is not
     * first there, it posts the id to filterSkillLiveData; an id that is not found gives -1, which
     * also passes the check against 0.
     */
    private val scrollToCategoryRunnable = Runnable {
        val newAdapterData = lastCategoryData?.skills
        skillCategoryId?.let { clickId ->
            val index = newAdapterData?.indexOfFirst { it.id == clickId }
            if (index != null && index != 0) {
                homeViewModel.filterSkillLiveData.postValue(clickId)
            }
        }
        // The request is served, so later category deliveries keep the server's order.
        skillCategoryId = null
    }

    /**
     * Cancels the countdown, stops the player and resets every player row that is not in the
     * default state, redrawing only the rows that changed.
     */
    private fun stopAllVoicePlay() {
        if (!::adapter.isInitialized) return
        adapter.let { adapter ->
            adapter.clickCallback?.cancel()
            adapter.player.stop()

            for ((l2, recommendPlayer) in adapter.items.withIndex()) {
                if (recommendPlayer.type == TYPE_PLAYER) {
                    val listItem = recommendPlayer.recommendPlayer
                    val voicePlayState = listItem?.voicePlayState ?: Constant.VoicePlayState.DEFAULT
                    if (voicePlayState != Constant.VoicePlayState.DEFAULT) {
                        listItem?.voicePlayState = Constant.VoicePlayState.DEFAULT
                        adapter.notifyItemChanged(l2)
                    }
                }
            }
        }
    }

    /**
     * Hiding stops voice playback, pauses the flash order animation and clears the row selection;
     * showing resumes the animation and runs the four entry fetches again.
     */
    override fun onParentHiddenChanged(hidden: Boolean) {
        if (hidden) {
            stopAllVoicePlay()
            headerView.updateFlashOrderAnimation(false)
            if (::adapter.isInitialized) {
                adapter.updateSelection(RecyclerView.NO_POSITION, false)
            }
        } else {
            headerView.updateFlashOrderAnimation(true)

            fetchHomeBannersIfNeeded()
            fetchFlashOrderEnterIfNeeded()
            fetchVoiceRoomEntryIfNeeded()
            fetchVideoRoomEntry()
        }

    }

    override fun onStart() {
        super.onStart()
        // The header is refreshed on every start, before onResume decides whether to run the entry
        // fetches.
        headerView.refreshHeaderState()
    }

    override fun onResume() {
        super.onResume()
        // A null parent counts as visible, so the fetches run for a fragment without a parent.
        if (parentFragment?.isHidden != true) {
            headerView.updateFlashOrderAnimation(true)
            fetchHomeBannersIfNeeded()
            fetchFlashOrderEnterIfNeeded()
            fetchVoiceRoomEntryIfNeeded()
            fetchVideoRoomEntry()
        }
    }

    /**
     * Voice playback and the selection do not outlive a pause; onResume restarts only the
     * animation and the fetches.
     */
    override fun onPause() {
        super.onPause()
        stopAllVoicePlay()
        headerView.updateFlashOrderAnimation(false)
        if (::adapter.isInitialized) {
            adapter.updateSelection(RecyclerView.NO_POSITION, false)
        }
    }

    override fun onDestroyView() {
        // The shared player outlives this view, so the listener added in onCreateView goes with it.
        playerListener?.let { exoPlayer?.removeListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the player reference, unregisters from EventBus and removes the discount observer
        // that the playerRows observer adds.
        exoPlayer = null
        EventBus.getDefault().unregister(this)
        DiscountHelper.instance.removeObserver(discountListener)
        super.onDestroy()
        ErrorLogger.log("!! ON destroy")
    }

    /**
     * Runs only on a change from no network (state 0 or below) to a connected state, and fetches
     * again only the data that never arrived, judged by null LiveData values.
     */
    override fun onNetStateUpdate(oldState: Int, newState: Int) {
        super.onNetStateUpdate(oldState, newState)
        // 网络恢复后补拉缺失的数据
        if (oldState <= 0 && newState > 0) {
            if (homeViewModel.bannerInfoLiveData.value == null) {
                homeViewModel.fetchBannerInfo()
            }
            if (homeViewModel.skillCategoriesLiveData.value == null) {
                homeViewModel.fetchSkillCategories()
            }
            if (homeViewModel.playerRows.value == null) {
                binding.refreshLayout.setNoMoreData(false)
                pageNumber = 1
                homeViewModel.loadFirstPagePlayer(false)
            }
        }
    }

    /**
     * Once the floating live window is gone, the floating video room check in fetchVideoRoomEntry
     * may let the entry state be requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMinDismissEvent(event: LiveMinDismissEvent) {
        fetchVideoRoomEntry()
    }

    /**
     * After login the list jumps to the top and reloads with a loading indicator; a failed scroll
     * is ignored so that the refresh still runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        try {
            binding.listRecycler.scrollToPosition(0)
        } catch (_: Exception) {
        }
        refreshRecommendList(true)
        ChatBubbleManager.getInstance().refresh()
        fetchVideoRoomEntry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        try {
            binding.listRecycler.scrollToPosition(0)
        } catch (_: Exception) {
        }
        refreshRecommendList(true)
        ChatBubbleManager.getInstance().let {
            it.sendBubble = null
            it.recvBubble = null
        }
        fetchVideoRoomEntry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSkillList(event: RefreshSkillListAndGuideEvent) {
        // Acts only while attached and visible. It pauses the dialog queue, snapshots the current
        // categories so the skill categories observer can recognise the next delivery, and records
        // the requested id; the players reload only when the event asks for it.
        if (isAdded && !isHidden) {
            DialogOrderlyTask.getInstance().paused = true
            lastCategoryData = homeViewModel.skillCategoriesLiveData.value
            skillCategoryId = event.skillId
            homeViewModel.fetchSkillCategories()
            if (event.refreshPlayer) {
                homeViewModel.loadFirstPagePlayer(true)
            }
        }
    }

    /**
     * The loop walks from the last completely visible item down to the first visible item plus
     * one, so the first visible item itself is never logged. With first 2 and last 5 it logs
     * positions 5, 4 and 3. An advertising row without data returns from the whole method.
     */
    private fun logVisibleItems() {
        val firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
        var offset = lastVisiblePosition - firstVisibleItemPosition
        val itemCount = adapter.items.size
        // 循环的对可见范围内的item进行log
        if (offset > DEFAULT_ZERO) {
            while (offset > DEFAULT_ZERO) {
                val position = firstVisibleItemPosition + offset
                if (itemCount > position && position >= DEFAULT_ZERO) {
                    val item = adapter.items.getOrNull(position)
                    if (item?.type == TYPE_PLAYER) {
                        item.recommendPlayer?.run {
                            if (TalentLogHelper.checkMainPageSkillWhetherLog(this.id)) {
                                LoggerUtils.logTalentFullShowDetail("main_page",
                                    skillId = skillId.toString(),
                                    skillPrice = skillPrice.toString(),
                                    userId = id.toString(),
                                    position = this.position.toString(),
                                    order = uselessProps?.rankQueue,
                                    orderPosition = uselessProps?.rankPosition,
                                    isOnline = isActive,
                                    isStar = isKOL(),
                                    nameplateId = skillNameplateInfo?.icon1,
                                    frameId = skillFrameInfo?.frame
                                )
                            }
                        }
                    } else if (item?.type == TYPE_ADV) {
                        val advertising = item.advertising ?: return
                        if (TalentLogHelper.checkMainPageBannerIndexLog(advertising.advIndex)) {
                            LoggerUtils.logNpPromotionShow("recommend_stream")
                        }
                        if (advertising.isNewPlayerArea) {
                            homeViewModel.postPlayAreaExposure(null, "home", false)
                            LoggerUtils.logNpDiscountShow("recommend_stream")
                        }
                        if (advertising.isNewPlayerArea2) {
                            LoggerUtils.logNpDiscountV2Show("recommend_stream")
                        }
                    }
                }
                --offset
            }
        }
    }

    /**
     * With needTriggerRefresh the list jumps to the top and refreshes. Otherwise it refreshes only
     * if the first item is visible and the scroll is under 100; farther down it only scrolls
     * smoothly to the top. The selection is cleared either way.
     */
    override fun onScrolledTop(needTriggerRefresh : Boolean) {

        if (!::adapter.isInitialized || !::mLinearLayoutManager.isInitialized) {
            return
        }
        if (adapter.items.isEmpty()) return
        // 滑动到顶部同时刷新最新数据
        val firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
        if (needTriggerRefresh) {
            binding.listRecycler.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        } else {
            if (firstPosition == 0 && mLinearLayoutManager.getScollYDistance() < 100) {
                // 直接触发刷新操作
                binding.refreshLayout.autoRefresh()
            } else {
                binding.listRecycler.smoothScrollToPosition(0)
            }
        }
        adapter.updateSelection(RecyclerView.NO_POSITION, false)
    }

    /**
     * Row type codes compared against HomeRecommendItem.type when the adapter rows are built and
     * scanned.
     */
    companion object {
        const val DEFAULT_ZERO = 0

        private const val TYPE_ADV = 1
        private const val TYPE_PLAYER = 2
        private const val TYPE_BANNER = 4

        /**
         * Logs the click, then dispatches by action type. The gated types build a callback that
         * runs at once when a current user exists; otherwise the callback goes to a new
         * LoginFragment with loginSource cleared. Types not listed do nothing beyond the logging.
         */
        private fun handleBannerClick(fragment: RecommendPlayerFragment, banner: HomeBanner?) {
            if (banner == null) return
            if (banner.isNewPlayerArea()) {
                fragment.homeViewModel.postPlayAreaExposure(banner.id, "banner", true)
                LoggerUtils.logNpDiscountClick("top_banner")
            } else if (banner.isNewPlayerArea2()) {
                LoggerUtils.logNpDiscountV2Click("top_banner")
            }

            val fm = fragment.childFragmentManager
            val ctx = fragment.requireContext()
            LoggerUtils.logAllBannerClick("main_page", banner.activeSign, null)
            when (banner.actionTypeEnum) {
                HomeBanner.ActionType.LOTTERY -> {
                    ActivityUtil.startLotteryActivity(ctx, LotterySource.BANNER.toString())
                    LoggerUtils.logTopBannerClick("lottery")
                }

                HomeBanner.ActionType.ACTION -> {
                    banner.actionParams?.action?.run {
                        source = "banner"
                        // Hilt hands fragments a FragmentContextWrapper, so its base activity is
                        // passed to doAction when there is one.
                        if (ctx is FragmentContextWrapper && ctx.baseContext is Activity) {
                            ActionUtils.doAction(ctx.baseContext, this)
                        } else {
                            ActionUtils.doAction(ctx, this)
                        }
                    }
                }

                HomeBanner.ActionType.WALLET -> {
                    val callback = BannerWalletAction(ctx)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                }

                HomeBanner.ActionType.CHAT -> {
                    val callback = BannerChatAction(ctx, banner)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                }

                HomeBanner.ActionType.MOMENT_DETAIL -> {
                    val callback = BannerMomentAction(ctx, banner)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                }

                HomeBanner.ActionType.PLAYER_SCORE -> {
                    val callback = BannerScoreAction(ctx)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                }

                HomeBanner.ActionType.PLAYER_INTRO -> {
                    (banner.actionParams?.userId?.toLong())?.run {
                        UserDetailActivity.start(ctx, this, 0, "banner")
                        LoginGuideManager.getInstance().isPlayer = true
                    }
                }

                HomeBanner.ActionType.NOBLE_CENTER -> {
                    val callback = NobleBannerAction(ctx)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                }

                HomeBanner.ActionType.NATIVE -> {
                    try {
                        banner.actionUrl?.let {
                            // Only the voice_room authority is handled, and only for a positive
                            // room id; errors from parsing the URL or the id are swallowed by the
                            // surrounding catch.
                            val uri = Uri.parse(it)
                            val host = uri.authority
                            when {
                                "voice_room" == host -> {
                                    LoggerUtils.logTopBannerClick("chat_room")
                                    banner.actionParams?.roomId?.toLong()?.takeIf { roomId -> roomId > 0 }?.let {
                                        VoiceRoomHelper.instance.startVoiceRoomWithShare(fragment.requireContext(), fragment.viewLifecycleOwner, fragment.childFragmentManager, it, "banner", null, fragment)
                                    }
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                HomeBanner.ActionType.WEB -> {
                    // Only banners that require login are gated; all others open the web page
                    // directly, and every case logs an H5 click.
                    if (banner.requireLogin == true) {
                        val callback = BannerWebAction(ctx, banner)
                        if (CurrentUserHelper.getCurrentUser() != null) {
                            callback.invoke()
                        } else {
                            val sheetDialog = LoginFragment()
                            LoginGuideManager.getInstance().loginSource = null
                            sheetDialog.callback = callback
                            sheetDialog.tryShow(fm)
                        }
                    } else {
                        WebActivity.startWithTitleDefaults(ctx, banner.actionUrl, null)
                    }
                    LoggerUtils.logTopBannerClick("H5")
                }

                // This type is always login-gated; the promotion click is logged unless the banner
                // is a new-player-area-2 banner.
                HomeBanner.ActionType.NEW_PLAYER_PROMOTION -> {
                    val callback = BannerWebFallbackAction(ctx, banner)
                    if (CurrentUserHelper.getCurrentUser() != null) {
                        callback.invoke()
                    } else {
                        val sheetDialog = LoginFragment()
                        LoginGuideManager.getInstance().loginSource = null
                        sheetDialog.callback = callback
                        sheetDialog.tryShow(fm)
                    }
                    if (!banner.isNewPlayerArea2()) {
                        LoggerUtils.logNpPromotionClick("top_banner")
                    }
                    LoggerUtils.logTopBannerClick("new_player")
                }

                else -> {
                }
            }
        }

        /**
         * The click is tracked first; the action then runs with freshly fetched configs, which may
         * be null.
         */
        private fun onInnerTestClick(fragment: RecommendPlayerFragment, view: View) {
            ClickTracker.trackViewClick(view)
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs ->
                InnerTestBottomTextViewAction(fragment).invoke(configs)
            }
        }
    }
}
