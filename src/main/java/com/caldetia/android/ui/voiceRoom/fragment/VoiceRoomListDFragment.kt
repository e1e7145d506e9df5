/*
 * Shows one tab of voice rooms as a paged, pull-to-refresh list whose rows come from
 * VoiceRoomListItemViewModel and whose cached first page can come from a
 * VoiceRoomListViewPageModel shared through the parent fragment. onViewCreated builds the list,
 * restores any cached result for this tab's label type, wires banner and room click handling, and
 * observes the room list, gift headline and recommended rooms LiveData. loadRooms starts a fetch
 * and sets the loading flag, which the roomList observer clears once it has merged the result into
 * the adapter. The timestamps set by a refresh let refreshIfStale, called on resume and when the
 * tab is shown, choose between a full reload and a lighter gift headline fetch. EventBus is
 * registered in onViewCreated and unregistered in onDestroyView so failed room logins and config
 * changes can reach the list.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.caldetia.android.R
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RoomListResult
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomLabels
import com.caldetia.android.databinding.FragmentVoiceRoomListDBinding
import com.caldetia.android.event.LoginRoomFailEvent
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.ui.binding.preloadImage
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.fragment.ChatListenerHub
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.GiftObserver
import com.caldetia.android.ui.home.fragment.SwitchCallbackObserver
import com.caldetia.android.ui.home.fragment.SwitchCallbackObserverAlt
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.activity.MomentFullScreenCallbacks
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ChatRoomShowLogHelper
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.getScollYDistance
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomListItemViewModel
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomListViewPageModel
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomListAdapter
import com.caldetia.android.ui.wallet.WalletActivity
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils
import app.telemetry.AnalyticsTracker
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.login.guide.LoginGuideManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomListDFragment : BaseFragment() {

    /**
     * Implemented by an anonymous object in onViewCreated and passed to the adapter with
     * setAdditionalData, so row and banner clicks run in this fragment with access to labels,
     * pageModel and childFragmentManager.
     */
    interface RoomListActionListener {
        fun onRoomJoinClicked(data: VoiceRoomItem)
        fun onBannerClicked(banner: HomeBanner)
        fun onUnFollowClicked(voiceRoomItem: VoiceRoomItem)
        fun getVoiceRoomLabels() : VoiceRoomLabels?
    }

    interface OnLabelsChangedListener {
        fun onLabelsChanged(labels: VoiceRoomLabels?)
    }


    /**
     * Five minutes in milliseconds (300000); refreshIfStale triggers a full reload once this much
     * time has passed since the last refresh.
     */
    private val REFRESH_INTERVAL_MS = 5*60*1000

    //60 秒的时候刷新一下 守护和富豪榜
    private val RANK_INTERVAL_MS = 60*1000

    /**
     * Both timestamps are set together by loadRooms(true); lastRankTime also advances alone when
     * refreshIfStale fetches only the gift headline.
     */
    private var lastRankTime = 0L
    private var lastLoadTime = 0L

    /**
     * Returns early while lastLoadTime is 0 because no refresh has run yet. For example, after a
     * refresh at time t, returning at t+90 s only fetches the gift headline, and only when the
     * first row has rankSwitchData; returning at t+6 min starts a full pull-to-refresh instead.
     */
    private fun refreshIfStale() {
        if (lastLoadTime == 0L) return
        val now = System.currentTimeMillis()
        if (now - lastLoadTime > REFRESH_INTERVAL_MS) {
            binding.refreshLayout.autoRefresh()
        } else if (now - lastRankTime >= RANK_INTERVAL_MS) {
            val top = adapter.datas.firstOrNull() as? VoiceRoomItem
            if (top?.rankSwitchData != null) {
                lastRankTime = now
                itemViewModel.fetchGiftLine()
            }
        }
    }

    /**
     * Assigned in onCreateView; any access before that, or after the view is gone, throws because
     * it is lateinit.
     */
    private lateinit var binding: FragmentVoiceRoomListDBinding

  var labels :VoiceRoomLabels?= null
        private set

    var labelsChangedListener: OnLabelsChangedListener? = null




    /**
     * Scoped to the parent fragment when there is one, so sibling tabs share one instance and its
     * roomListResults map keyed by label type; a fragment with no parent falls back to its own
     * scope.
     */
    val pageModel by viewModels<VoiceRoomListViewPageModel>({ parentFragment ?: this })
    /**
     * Scoped to this fragment alone, so each tab keeps its own paging state and LiveData.
     */
    val itemViewModel by viewModels<VoiceRoomListItemViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoiceRoomListDBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Pairs with the registration in onViewCreated; the isRegistered check keeps this from running
     * twice when the view is rebuilt.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Runs when fragment transactions hide or show this tab rather than replace it, so a tab that
     * comes back into view gets the same staleness check as a resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        refreshIfStale()
    }

    /**
     * Removes only the first row whose roomId matches the room that failed to log in; the list is
     * left unchanged when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRoomFailEvent(loginRoomFailEvent: LoginRoomFailEvent) {
        val roomId = loginRoomFailEvent.roomId
        val dataList = adapter.getDatas()
        val item = dataList?.firstOrNull { it.info?.roomId == roomId }
        if (item != null) {
            adapter.removeItemData(item)
        }
    }

    /**
     * isNewUi is false only when CAN_SWITCH_ROOM_LIST_UI is true, the analytics flag equals 1, and
     * SWITCH_ROOM_LIST_UI_IS_NEW is stored as false, whose default is true; every other mix keeps
     * the new layout. The adapter is rebound in full only when the mode actually changes.
     */
    override fun onResume() {
        super.onResume()
        val canSwitch = DataStoreUtils.getBoolean("CAN_SWITCH_ROOM_LIST_UI");
        val switch = AnalyticsTracker.getValue(0, "chatroom_list_ui_2024v2") == 1
        var isNewUi = !(canSwitch && switch && !DataStoreUtils.getBoolean("SWITCH_ROOM_LIST_UI_IS_NEW", true))

        if (isNewUi != adapter.isNewUi) {
            adapter.isNewUi = isNewUi
            adapter.notifyDataSetChanged()

        }

        // An empty adapter with no empty view showing means nothing has loaded yet, so a
        // pull-to-refresh is started and the rest of resume handling is skipped.
        if(adapter.getItemCount() == 0) {
            if (binding.roomListEmptyView.visibility != View.VISIBLE) {
                binding.refreshLayout.autoRefresh()
                return
            }
        }

       // labels is null when no "data" argument was given; such a tab only gets the staleness
       // check, while a tab with labels reloads its first page on every resume.
       if(labels == null) {
           refreshIfStale()
           return
       }
       loadRooms(true)

    }

    /**
     * A first tap on the top control scrolls the list back, and a second tap near the top reloads
     * it; an empty list or a layout manager that is not yet set up always reloads.
     */
    override fun onScrolledTop(isTop: Boolean) {
        super.onScrolledTop(isTop)
        if (!this::adapter.isInitialized || adapter.getDatas() == null || adapter.getDatas().size <= 0) {
//            recyclerView列表没有数据滑动到顶部时，刷新
            binding.refreshLayout.autoRefresh()
            return
        }

        if (binding.roomList == null || !this::layoutManager.isInitialized) {
            binding.refreshLayout.autoRefresh()
            return
        }

//        recyclerView列表有数据滑动到顶部时，刷新
        val isNeedRefresh:Boolean
//        滑动到第一条Item
        if ((layoutManager.findFirstVisibleItemPosition() == 0)) {
//            滑动像素距离小于100，刷新，否则，滚动到顶部
            isNeedRefresh = layoutManager.getScollYDistance() < 100
        } else {
//            没有滑动到第一条Item，滑动到顶部
            isNeedRefresh = false
        }

       if (isNeedRefresh) {
            binding.refreshLayout.autoRefresh()
        } else {
            binding.roomList.smoothScrollToPosition(0)
        }
    }


    /**
     * Any VoiceRoomConfig posted on EventBus reloads the first page, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomConfig(voiceRoomConfig: VoiceRoomConfig?) {
        loadRooms(true)
    }

    /**
     * Starts true so the scroll listener does not page before the first result reports that more
     * data exists; a failed result leaves the previous value in place.
     */
    private var noMore = true

    /**
     * Set by loadRooms and cleared in the roomList observer, so fast scrolling cannot start a
     * second page request while one is pending.
     */
    private var loading = false

    /**
     * Does nothing once the activity is finishing, because the layout manager and adapter may no
     * longer match the screen.
     */
    fun logVisibleRoomItems() {
        if (ActivityUtil.isFinishing(activity)) return
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        // The loop visits positions firstVisible+1 through lastCompletelyVisible. For first 2 and
        // last 5, count is 3 and positions 5, 4 and 3 are checked; a count of 0 or less, such as
        // when no row is fully visible and the last position is -1, logs nothing.
        val count: Int = lastVisibleItemPosition - firstVisibleItemPosition
        val total = adapter.datas.size
        if (count > 0) {
            for (i in count downTo 1) {
                val adapterIndex: Int = firstVisibleItemPosition + i
                if (total > adapterIndex && adapterIndex >= 0) {
                    val itemData: VoiceRoomItem = (adapter.getItemData(adapterIndex) as VoiceRoomItem)
                    itemData.info?.let { info ->
                        val roomId: Long? = info.roomId
                        // A row is logged only with a positive roomId and when
                        // ChatRoomShowLogHelper.checkRoomListLog returns true for it; isCover
                        // records whether the new layout is active.
                        if (roomId != null && roomId > 0 && ChatRoomShowLogHelper.checkRoomListLog(roomId)) {
                            LoggerUtils.logChatRoomShow(
                                isCover = adapter.isNewUi,
                                roomId = roomId.toString(),
                                roomName = info.roomName ?: "",
                                roomType = info.roomType ?: "",
                                source = "chat_room_list"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only follow tabs change the button and hint here, choosing the recommend or login wording
     * from the current login state; other tabs keep the text set once at the end of onViewCreated.
     */
    fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding.roomListEmptyView.showEmptyState()
            val type = labels?.isFollow ?: false
            if (type) {
                if(CurrentUserHelper.isLogin()){
                    binding.roomListEmptyView.setButtonText(R.string.recommended)
                    binding.roomListEmptyView.setEmptyText(R.string.empty_hint_follow)
                }else{
                    binding.roomListEmptyView.setButtonText(R.string.common_btn_login)
                    binding.roomListEmptyView.setEmptyText(R.string.empty_hint_follow_not_login)
                }

            }
        } else {
            binding.roomListEmptyView.hideAll()
        }
    }

    private lateinit var layoutManager: LinearLayoutManager

    lateinit var adapter: VoiceRoomListAdapter

    /**
     * A refresh resets both staleness timestamps to now, so refreshIfStale measures from the last
     * full load; a next-page load leaves them alone.
     */
    fun loadRooms(refresh: Boolean) {
        if (refresh) {
            lastRankTime = System.currentTimeMillis()
            lastLoadTime = lastRankTime
        }
        loading = true
        // labels may be null here, and then the view model receives null labels.
        itemViewModel.fetchVoiceRoomList(labels, refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must be read before the cache lookup and listeners below, which all branch on labels or
        // labels.type.
        labels = arguments?.getParcelable<VoiceRoomLabels>("data")
        itemViewModel.pageModel = pageModel
        // Adds 6 dp of spacing in the two slots set by SpaceItemDecoration's parameters; the other
        // arguments pass 0 or 1 as given.
        val decoration =
            SpaceItemDecoration(0,0,0,DimenUtils.dip2px(6F),0,
                DimenUtils.dip2px(6F),0,1)
        binding.roomList.addItemDecoration(decoration)
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.roomList.layoutManager = layoutManager
        adapter = VoiceRoomListAdapter(requireContext())
        binding.roomList.adapter = adapter

        // Preload the seat avatars of upcoming items while scrolling
        val avatarSize = dip(48)
        val rvList = this.binding.roomList
        // Glide asks for the items at positions ahead of the scroll, and each row yields the URLs
        // of its seats that have a non-empty avatar, so a row with no seated avatars preloads
        // nothing.
        val preloadModel = object : ListPreloader.PreloadModelProvider<String> {
            override fun getPreloadItems(position: Int): ArrayList<String> {
                val urls = ArrayList<String>()
                val item = adapter.getItemData(position) as? VoiceRoomItem
                item?.places?.forEach { place ->
                    if (!place.avatarUrl.isNullOrEmpty()) {
                        urls.add(place.avatarUrl!!)
                    }
                }
                return urls
            }

            override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? {
                // Builds the Glide request through preloadImage at the same 48 dp square size as
                // the FixedPreloadSizeProvider, so preloaded images match the size the rows
                // request.
                return preloadImage(this@VoiceRoomListDFragment.binding.roomList, item, avatarSize, avatarSize)
            }
        }
        val preloadQuery = FixedPreloadSizeProvider<String>(avatarSize, avatarSize)
        // The last argument is Glide's maxPreload, so up to 10 items beyond the visible range are
        // preloaded while scrolling.
        rvList.addOnScrollListener(RecyclerViewPreloader(this, preloadModel, preloadQuery, 10))
        binding.refreshLayout.setOnRefreshListener(MomentFullScreenCallbacks(this, 2))
        // The footer starts in the no-more state and is switched by a cached result or by the
        // roomList observer.
        binding.refreshLayout.setNoMoreData(true)
        binding.refreshLayout.setOnLoadMoreListener(ChatListenerHub(this, 4))

        // Restores this tab's last successful result from the shared page model, keyed by label
        // type, so a recreated view shows rows before any network call; a null or empty cached
        // list goes to the adapter as null with false.
        val dataResultMap = pageModel.roomListResults.value
        val type = labels?.type
        dataResultMap?.get(type)?.let {
            if (it.succeed){
                val list = it.voiceRoomList
                noMore = it.noMore
                binding.refreshLayout.setNoMoreData(noMore)

                if (list.isNullOrEmpty()) adapter.addData(
                    null,
                    false
                ) else adapter.addData(list)
                updateEmptyState()
            }
        }


        adapter.setAdditionalData(object : RoomListActionListener {
            override fun onBannerClicked(banner: HomeBanner) {
                when (banner.actionTypeEnum) {
                    HomeBanner.ActionType.WEB -> {
                        // Only WEB banners check requireLogin; when it is true the launch is
                        // handed to LoginFragment.show as its callback, otherwise the page opens
                        // directly.
                        if(banner.requireLogin == true){
                            LoginFragment.show(childFragmentManager, null){
                               WebActivity.startWithTitleDefaults(requireContext(), banner.actionUrl)
                            }
                        }else{
                            WebActivity.startWithTitleDefaults(requireContext(), banner.actionUrl)
                        }
                        LoggerUtils.logTopBannerClick("H5")
                    }
                    HomeBanner.ActionType.MOMENT_DETAIL -> {
                        LoginFragment.show(childFragmentManager, null){
                            banner.actionParams?.let {
                                // The moment screen opens only when the banner carries a userId
                                // and v_2.e accepts momentId.
                                if (it.userId != null && v_2.e(it.momentId)) {
                                    MomentDetailActivity.Starter.start(requireContext(), it.momentId!!, it.userId,
                                        "banner")
                                }

                            }
                        }
                    }

                    HomeBanner.ActionType.WALLET -> {
                        LoginFragment.show(childFragmentManager, null){
                            WalletActivity.WalletLauncher.start(requireContext())
                        }
                    }

                    HomeBanner.ActionType.LOTTERY -> {
                        ActivityUtil.startLotteryActivity(requireContext(),LotterySource.BANNER.toString())
                        LoggerUtils.logTopBannerClick("lottery")
                    }

                    HomeBanner.ActionType.NEW_PLAYER_PROMOTION -> {
                        LoginFragment.show(childFragmentManager, null){
                            WebActivity.startWithTitleDefaults(requireContext(), banner.actionUrl)
                        }
                        LoggerUtils.logTopBannerClick("new_player")
                        LoggerUtils.logNpPromotionClick("top_banner")
                    }
                    // Opens the profile directly without the login step and sets
                    // LoginGuideManager's isPlayer flag; a banner without userId does nothing.
                    HomeBanner.ActionType.PLAYER_INTRO -> {
                        banner.actionParams?.userId?.let {
                            val userId = it.toLong()
                            UserDetailActivity.Launcher.start(requireContext(),userId,0, "voice_room_list_banner")
                            LoginGuideManager.getInstance().isPlayer = true
                        }

                    }
                    HomeBanner.ActionType.CHAT -> {
                        LoginFragment.show(childFragmentManager, null){
                            banner.actionParams?.userId?.let {
                                val userId = it.toLong()
                                ChatActivity.startChat(userId, "banner", requireContext())
                            }
                        }
                    }
                    // Only URLs whose authority is "voice_room" with a positive roomId open a
                    // room; any exception from parsing the URL or converting the roomId is caught,
                    // so the click then does nothing.
                    HomeBanner.ActionType.NATIVE -> {
                        try {
                            val uri = banner.actionUrl?.let { Uri.parse(it) }
                            if ("voice_room" == uri?.authority) {
                                LoggerUtils.logTopBannerClick("chat_room")
                                val roomId: Long? = banner.actionParams?.roomId?.toLong()
                                if (roomId != null && roomId > 0) {
                                    VoiceRoomHelper.instance.startVoiceRoomWithShare(
                                        requireContext(),
                                        viewLifecycleOwner,
                                        childFragmentManager, roomId,source = "banner",
                                        loadingController = this@VoiceRoomListDFragment
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    HomeBanner.ActionType.PLAYER_SCORE -> {
                        LoginFragment.show(childFragmentManager, null){
                            ScoreActivity.ScoreLauncher.start(requireContext())
                        }
                    }
                    HomeBanner.ActionType.NOBLE_CENTER -> {
                        LoginFragment.show(childFragmentManager, null){
                            NobleCenterActivity.Launcher.start(requireContext(),        source = "banner")
                        }

                    }
                    // Tags the action with source "banner"; when the fragment's context is a Hilt
                    // FragmentContextWrapper whose base context is an Activity, that Activity is
                    // passed to ActionUtils.doAction, otherwise the fragment's context is passed
                    // as is.
                    HomeBanner.ActionType.ACTION->{
                        banner.actionParams?.action?.let {
                            it.source = "banner"
                            if (context is ViewComponentManager.FragmentContextWrapper && (context as ViewComponentManager.FragmentContextWrapper).baseContext is Activity) {
                                ActionUtils.doAction((context as ViewComponentManager.FragmentContextWrapper).baseContext, it)
                            } else {
                                ActionUtils.doAction(context, it)
                            }
                        }


                    }
                    else -> {}


                }
            }

            // Rows without info or roomId do nothing; the source passed is the tab's label type,
            // or "tab" when labels or its type is null.
            override fun onRoomJoinClicked(data: VoiceRoomItem) {
                data.info?.roomId?.toLong()?.let {
                    VoiceRoomHelper.instance.startVoiceRoom(
                        requireContext(),
                        this@VoiceRoomListDFragment,
                        childFragmentManager,
                        it,
                        labels?.type?:"tab",
                        null,
                        false,
                        this@VoiceRoomListDFragment,
                        listener = object : VoiceRoomHelper.LoginListener {
                            override fun onLoginSuccess(roomData: LoginVoiceRoomData) {
                            }

                            // Reloads the first page once the room login flow finishes, so the
                            // list matches the joined room's state.
                            override fun onLoginFinished() {
                                loadRooms(true)
                            }
                        })
                }
            }


            override fun getVoiceRoomLabels(): VoiceRoomLabels? {
                return labels
            }

            // Unfollowing happens only after the confirm action of the dialog, which passes the
            // row and a RoomFollowCancelCallback bound to this fragment to
            // pageModel.unFollowClicked.
            override fun onUnFollowClicked(voiceRoomItem: VoiceRoomItem) {
                CommonDialog.show(childFragmentManager, getLitaString(R.string.cancel_follow), null, null, null,
                    getLitaString(R.string.cancel), getLitaString(R.string.unfollow_tips
                    ), {pageModel.unFollowClicked(voiceRoomItem,RoomFollowCancelCallback(voiceRoomItem,this@VoiceRoomListDFragment))

                    }, null)
            }
        })

        adapter.listener = VoiceRoomListEventListener(this)


        this.binding.roomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visible rows are logged only when scrolling comes to rest, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logVisibleRoomItems()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
                val totalItemCount: Int = layoutManager.getItemCount()
                // Pages only while scrolling down, with no request pending and more data reported.
                // For example, with 20 items and the last visible at position 16, only 4 remain,
                // which is under 5, so the next page loads; it counts as a refresh only if the
                // adapter is empty.
                if (!noMore && !loading && totalItemCount - lastVisibleItem < 5 && dy > 0) {
                    loadRooms(adapter.getItemCount() == 0)
                }
            }
        })




        // Every result ends the refresh animation and clears loading, even a failed one, so paging
        // can retry. On success, a refresh passes false and a page passes true as addData's second
        // argument, and a refresh also posts VoiceRoomListRefreshTask to run 3000 ms later.
        itemViewModel.roomList.observe(viewLifecycleOwner, GiftObserver({ res:RoomListResult ->
            binding.refreshLayout.finishRefresh()
            val refresh = res.isRefresh == true
            loading = false
            if (res.succeed) {
                noMore = res.noMore
                adapter.addData(res.voiceRoomList, !refresh)
                if (refresh) {
                    binding.root.postDelayed(VoiceRoomListRefreshTask(this), 3000);
                }
            }

            // Uses noMore as last set, so after a failure the footer keeps the state from the
            // previous successful result.
            if(noMore){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                binding.refreshLayout.finishLoadMore()
            }
            updateEmptyState()
        }, 4))


        // Places the headline on the first row and rebinds position 0; if the first row is not a
        // VoiceRoomItem, nothing is stored but position 0 is still rebound.
        itemViewModel.giftLineData.observe(viewLifecycleOwner, SwitchCallbackObserver(3){ line ->
            val top = adapter.datas.firstOrNull() as? VoiceRoomItem
            top?.giftLineData = line as GiftHeadlineResponse?
            adapter.notifyItemChanged(0)
        })

        itemViewModel.recommendRooms.observe(viewLifecycleOwner, SwitchCallbackObserverAlt(3){ value ->
            @Suppress("UNCHECKED_CAST")
            val recommendRooms = value as List<VoiceRoomItem>?

            var ind = 0
            // Only the first row among the first three that already has recommended rooms is
            // updated. For example, with rows a (none), b (some), c, ind reaches 1 at b, so b gets
            // the new list, or null when the new list is empty, and position 1 is rebound with
            // payload 1.
            for (item in adapter.datas) {
                if (ind >= 3) break
                if (item.recommendRooms.isNullOrEmpty()) {
                    ind++
                    continue
                }
                if (recommendRooms == null || recommendRooms.isEmpty()) {
                    item.recommendRooms = null
                    adapter.notifyItemChanged(ind, 1)
                } else {
                    item.recommendRooms = recommendRooms
                    adapter.notifyItemChanged(ind, 1)
                }
                break
            }
        })

        val emptyView = binding.roomListEmptyView
        // Follow tabs get a button handler and leave their text to updateEmptyState; other tabs
        // get the generic empty hint and no button handler.
        if (labels?.isFollow == true) {
            emptyView.setOnButtonClickListener(ActionClickListener2(this, 13))
        } else {
            emptyView.setEmptyText(R.string.empty_hint)
            emptyView.setOnButtonClickListener(null)
        }
    }
}
