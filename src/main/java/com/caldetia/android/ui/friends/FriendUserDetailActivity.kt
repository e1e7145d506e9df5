/*
 * Shows another user's profile: a header with their details, a paged list of their moments with
 * video exposure tracking, and follow, chat and more actions. onCreate wires the views, requests
 * the detail from FriendUserViewModel, and the userDetail observer fills the header and toolbar.
 * That observer also asks for the first page of moments, whose pages the momentData observer
 * appends. EventBus subscribers, registered in onCreate and unregistered in onDestroy, change the
 * cached detail object in place and then refresh the follow button or chat state. Adapter position
 * 0 is the header, so a moment's data index is always its position minus one.
 */
package com.caldetia.android.ui.friends

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autoplay.ExposureScrollHelper
import autoplay.PlayerViewAdministrator
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.FriendChatEvent
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivityFriendUserDetailBinding
import com.caldetia.android.event.BlockEvent
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.friends.view.FriendUserDetailHeaderView
import com.caldetia.android.ui.friends.viewmodel.FriendUserViewModel
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.TalentLogHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

class FriendUserDetailActivity : BaseActivity() {

    companion object Starter {
        const val DEFAULT_FLAG = 0

        /**
         * @param context 上下文
         * @param id 查看用户的id
         * @param source 入口标识
         */
        fun start(context: Context?, id: Long?, source: String?) {
            // Does nothing when either the context or the id is null, so callers get no error for
            // a missing id.
            context?.let { ctx ->
                id?.let { uid ->
                    val intent = Intent(ctx, FriendUserDetailActivity::class.java)
                    // onCreate reads this with a default of 0 and closes the page for any value of
                    // 0 or less, so the id must be positive.
                    intent.putExtra("id", uid)
                    intent.putExtra("source", source)
                    ctx.startActivity(intent)
                }
            }
        }
    }

    lateinit var binding: ActivityFriendUserDetailBinding

    /**
     * One tracker is shared by every moment row through MomentActionBundle; reportExposure selects
     * the exposed moment's id and resets it when the header is at the top.
     */
    private val exposureTracker = PlayerViewAdministrator()

    /**
     * Set from the intent in onCreate and compared with the current user's id to hide
     * self-directed actions.
     */
    var userId: Long = 0
    /**
     * Holds the last applied title style so setTitleDark only touches views on a change; because
     * it starts false, a first call with false changes nothing.
     */
    private var titleDark = false

    /**
     * Negative because the header's top moves above the list as it scrolls: with dip(450) giving
     * 900px, the title stays dark while the header's top is above -900 and turns light once it
     * scrolls further.
     */
    private val scrollThreshold: Int = -dip(450)

    private lateinit var headerView: FriendUserDetailHeaderView
    lateinit var adapter: SingleTypeRecyclerAdapter<MomentItem>

    /**
     * Keeps the profile-show statistic to one report per activity, although the userDetail
     * observer can fire many times.
     */
    private var firstLoad = true

    /**
     * Built on first use from main-thread click handlers, hence no synchronization; "info" is
     * passed as the source tag.
     */
    val followActionHelper = lazy(LazyThreadSafetyMode.NONE) {
        FollowActionHelper(
            this,
            supportFragmentManager,
            "info",
            FriendActionCallback(this)
        )
    }

    val viewModel by viewModels<FriendUserViewModel>()

    /**
     * The dialog work is passed as the callback to LoginFragment.show; it reads the detail cached
     * at the moment the callback runs.
     */
    fun onMoreClick(view: View?) {
        ClickTracker.trackClick(view)
        LoginFragment.show(supportFragmentManager, null) {
            viewModel.userDetail.value?.let { detail ->
                if (detail.user.id == CurrentUserHelper.getCurrentUserId()) {
                    // The more menu never opens on one's own profile.
                    return@let
                }
                // Arguments in order: following flag, blocking flag, unfollow action, block
                // toggle, report action, current reminder state, reminder toggle and the player
                // flag; null flags count as false.
                UserDetailMoreDialog.show(
                    supportFragmentManager,
                    detail.following == true,
                    detail.blocking == true,
                    {
                        followActionHelper.value.onClickUnfollowPlayer(detail.user.id, false)
                    },
                    {
                        val id = detail.user.id
                        // Unblocking runs at once with no prompt, while blocking first asks for
                        // confirmation in CommonDialog.
                        if (detail.blocking == true) {
                            // 解除拉黑
                            LoggerUtils.logUnblock("info", "$id")
                            // On success the event is broadcast, and onUnblockedEvent in this
                            // activity then updates the cached flag and the follow button.
                            viewModel.postUnBlock(id).observe(this) { isSucceed ->
                                if (isSucceed) {
                                    EventBus.getDefault().post(UnblockedEvent(id, false))
                                }
                            }
                        } else {
                            // 拉黑
                            CommonDialog.show(
                                supportFragmentManager,
                                title = getString(R.string.block_user_confirm),
                                isCanceledOnTouchOutside = false,
                                positiveButtonText = getString(R.string.block),
                                negativeButtonText = getString(R.string.cancel),
                                onClickPositiveButton = {
                                    LoggerUtils.logBlock("$id")
                                    viewModel.postBlock(id).observe(this) { isSucceed ->
                                        if (isSucceed) {
                                            // Posts blocking as true, which onUnblockedEvent
                                            // copies into the cached detail so the follow button
                                            // hides.
                                            EventBus.getDefault().post(UnblockedEvent(id, true))
                                        }
                                    }
                                }
                            )
                        }
                    },
                    {
                        // The report URL comes from global configs and may be null; it is passed
                        // on unchanged.
                        val globalConfigs = GlobalConfigsHelper.getInstance().getGlobalConfigs()
                        WebActivity.startForRoom(
                            this,
                            globalConfigs?.friendReportUrl,
                            userId.toString(),
                            null,
                            "info"
                        )
                    },
                    (detail.onlineReminder ?: false),
                    { reminder ->
                        followActionHelper.value.setOnlineReminder(userId, reminder, false)
                    },
                    detail.user.isPlayer ?: false
                )
            }
        }
        // Runs as soon as the login flow is started, not after the menu closes.
        hideFollowSuccess()
    }

    fun onFollowClick(view: View?) {
        ClickTracker.trackClick(view)
        // Without a loaded detail the tap only hides the success view.
        viewModel.userDetail.value?.user?.let { user ->
            SubscribePlayerDialog.show(supportFragmentManager, user) {
                // After subscribing in the dialog, the online reminder is turned on and the
                // statistic is reported, with "0" as host id when the user id is null.
                followActionHelper.value.setOnlineReminder(user.id, true, true)
                // 设置直播提醒埋点
                val statistic = StatisticUtils("HOST_ONLINE_SUBSCRIPTION")
                statistic.addParam("host_uid", user.id?.toString() ?: "0")
                statistic.report()
            }
        }
        hideFollowSuccess()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * A null or false isChat shows the plain chat state; only true shows the friendly text, icon
     * and selected button. Called from the detail observer and from onFriendChatChanged.
     */
    private fun bindChatState(detail: UserDetail.Detail) {
        if (detail.isChat == true) {
            binding.tvChat.setText(R.string.friends_detail_chat_friendly)
            binding.imgChat.setImageResource(R.drawable.live_help_friendly_bg)
            binding.btnChat.isSelected = true
        } else {
            binding.tvChat.setText(R.string.friends_detail_chat_chat)
            binding.imgChat.setImageResource(R.drawable.live_help_chat_bg)
            binding.btnChat.isSelected = false
        }
    }

    /**
     * Dark means the header is showing: the info block is hidden, icons are dark and the bar is
     * transparent over the header; light shows the info on a white bar.
     */
    private fun setTitleDark(dark: Boolean) {
        if (titleDark != dark) {
            if (dark) {
                // 黑色时
                binding.layoutInfo.visibility = View.INVISIBLE
                binding.imgBack.setImageResource(R.drawable.common_dark_back_selector)
                binding.imgMore.setImageResource(R.drawable.friend_user_detail_more_dark)
                binding.layoutTitle.background = null
            } else {
                // 白色时
                binding.layoutInfo.visibility = View.VISIBLE
                binding.imgBack.setImageResource(R.drawable.icon_back)
                binding.imgMore.setImageResource(R.drawable.icon_player_more)
                binding.layoutTitle.setBackgroundColor(Color.WHITE)
            }
            titleDark = dark
        }
    }

    /**
     * Only events about this profile's user apply; the blocked flag is written into the cached
     * detail, which updateFollowButton checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockEvent(event: BlockEvent) {
        if (event.id == userId) {
            viewModel.userDetail.value?.let {
                it.blocked = event.blocked
            }
            updateFollowButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFriendUserDetailBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()

        val intent = intent
        // A missing extra yields 0, which the check below rejects.
        userId = intent.getLongExtra("id", 0L)
        intent.getStringExtra("source")

        // Returns before EventBus registration, which is why onDestroy checks isRegistered before
        // unregistering.
        if (userId <= 0) {
            finish()
            return
        }

        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The list, bottom bar and more button stay hidden until the first detail arrives.
        binding.layoutRefresh.visibility = View.INVISIBLE
        binding.layoutBottom.visibility = View.GONE
        binding.imgMore.visibility = View.INVISIBLE

        // The status bar is transparent, so the title bar and header are padded by its height to
        // sit below it.
        val statusBarH = ImmersionBar.getStatusBarHeight(this)
        binding.layoutTitle.setPadding(
            binding.layoutTitle.paddingLeft,
            statusBarH,
            binding.layoutTitle.paddingRight,
            binding.layoutTitle.paddingBottom
        )

        // Created in code and added as the adapter's header, which makes it position 0 in the
        // list.
        headerView = FriendUserDetailHeaderView(this, null)
        headerView.setStatusBarHeight(statusBarH)

        binding.imgMore.setOnClickListener {
            onMoreClick(it)
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgFollow.setOnClickListener {
            onFollowClick(it)
        }

        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMoment.layoutManager = layoutManager

        adapter = SingleTypeRecyclerAdapter(this, MomentItemView::class.java)
        binding.rvMoment.adapter = adapter

        adapter.addHeaderView(headerView)
        binding.rvMoment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which gives
                // the dark title; position 1 or more means the header has left the screen, so the
                // title is light.
                val firstPosition = lm?.findFirstVisibleItemPosition() ?: -1
                if (firstPosition < 0) {
                    setTitleDark(true)
                } else if (firstPosition >= 1) {
                    setTitleDark(false)
                } else {
                    setTitleDark(headerView.top > scrollThreshold)
                }
            }
        })

        // The !! throws if the application instance has not been set.
        val sessionManager = MyApplication.instance!!.sessionManager
        // 动态处理器
        val handler = MomentActionHandler(
            this,
            "profile",
            sessionManager,
            supportFragmentManager,
            this,
            object : MomentActionHandler.MomentActionListener {
                override fun canOperate() = false
                override fun onRefresh() {}
                override fun hideLoading() {
                    hideProgress()
                }

                override fun showLoading() {
                    showProgress()
                }
            }
        )
        handler.loadingShown = true
        val bundle = MomentActionBundle(handler, exposureTracker)
        adapter.setAdditionalData(bundle)
        // Stops a row's playback when its view is recycled, so off-screen moments do not keep
        // playing.
        adapter.setOnViewRecycledListener { view ->
            (view.itemView as? MomentItemView)?.stopPlay()
        }

        // Each load-more requests the next page; the result arrives through the momentData
        // observer.
        binding.layoutRefresh.setOnLoadMoreListener {
            FriendUserViewModel.fetchUserMoment(viewModel)
        }

        headerView.onClickRelation = {
            WebBottomSheetDialog.show(
                supportFragmentManager,
                GlobalConfigsHelper.getInstance().getIntimacyDetailUrl(userId, "info"),
                null,
                true
            )
        }

        binding.btnChat.setOnClickListener {
            ChatActivity.startChat(userId, "friend_user_detail", this)
        }
        binding.rlFollowSuccessView.setOnClickListener {
            binding.rlFollowSuccessView.setVisible(false)
        }
        binding.shadowLayout.setOnClickListener {
            TaskActivity.Starter.start(this)
        }

        // The loading dialog is hidden on the first observer call, whatever the result.
        showDialogLoading()
        viewModel.fetchUserDetail(userId)
        viewModel.userDetail.observe(this) { detail ->
            hideDialogLoading()

            // A null detail closes the page.
            if (detail == null) {
                finish()
                return@observe
            }

            if (firstLoad) {
                // 首次加载时上报资料页展示
                val top = detail.widgetInfo?.top ?: detail.widgetInfo?.icon
                val statistic = StatisticUtils("TALENT_COUPLE_INFO_SHOW")
                statistic.addParam("talent_id", detail.user.id.toString())
                // Auth codes are joined in a fixed order: real person and phone give "0,2", and no
                // flags give an empty string.
                val authTypes = ArrayList<Int>()
                if (detail.isRealPeople == true) {
                    authTypes.add(0)
                }
                if (detail.isIdentity == true) {
                    authTypes.add(1)
                }
                if (detail.isPhone == true) {
                    authTypes.add(2)
                }
                statistic.addParam("auth_type", authTypes.joinToString(","))
                statistic.addParam("intimacy", detail.intimacy?.toString() ?: "0")
                statistic.addParam(
                    "is_show_floating",
                    if (detail.floatingInfo?.url.isNullOrEmpty()) "0" else "1"
                )
                statistic.addParam("is_show_widget", if (top.isNullOrEmpty()) "0" else "1")
                statistic.addParam("widget_url", top)
                statistic.report()
                firstLoad = false
            }

            // On one's own profile the bottom bar and more button stay hidden; otherwise both
            // show.
            if (userId == CurrentUserHelper.getCurrentUserId()) {
                binding.layoutBottom.visibility = View.GONE
                binding.imgMore.visibility = View.INVISIBLE
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.imgMore.visibility = View.VISIBLE
            }
            binding.layoutRefresh.visibility = View.VISIBLE

            headerView.setData(detail)

            val floatingData = detail.floatingInfo
            // With no floating URL, any pending Glide load is cleared and the animation is stopped
            // and hidden; otherwise the file is downloaded and handed to FriendPagTarget.
            if (floatingData?.url.isNullOrEmpty()) {
                Glide.with(this)
                    .clear(binding.viewPag)
                binding.viewPag.run {
                    stop()
                    visibility = View.GONE
                }
            } else {
                Glide.with(this)
                    .asFile()
                    .load(floatingData?.url)
                    .into(
                        FriendPagTarget(binding)
                    )
            }
            binding.tvNick.text = detail.user.nick
            VipLevelHelper
                .setDefaultVipAvatarFrame(detail.user.vipLevel, binding.toolbarUserAvatar)
            VipLevelHelper
                .showBadgeWithoutClick(VipLevelHelper.getInstance(), detail.user.svipLevel, binding.toolbarSvip)
            VipLevelHelper.getInstance().setNameColor(
                detail.user.svipLevel, detail.user.vipLevel,
                binding.tvNick, "#242633"
            )

            // The icon shows only when success is exactly true and the icon is non-empty.
            val firstRechargeIcon = detail.earthFirstRecharge
                ?.takeIf { it.success == true }?.icon
            if (firstRechargeIcon.isNullOrEmpty()) {
                binding.toolbarFirstRecharge.visibility = View.GONE
            } else {
                binding.toolbarFirstRecharge.visibility = View.VISIBLE
                binding.toolbarFirstRecharge.loadImageWithPlaceholder(firstRechargeIcon, 0)
            }
            updateFollowButton()
            // The first page is requested only while momentData is still null, so later detail
            // updates do not fetch moments again.
            if (viewModel.momentData.value == null) {
                FriendUserViewModel.fetchUserMoment(viewModel)
            }
            bindChatState(detail)
        }
        // Each emission is one page that gets appended; an empty or null page ends loading with no
        // more data.
        viewModel.momentData.observe(this) { data ->
            if (data?.datas != null && data.datas.isNotEmpty()) {
                // The second argument tells the adapter whether another page follows, based on the
                // view model's cursor.
                adapter.addData(data.datas, (viewModel.nextMomentId != "0"))
                // The page's own nextMomentId "0" marks the last page, so load-more is enabled only
                // while another page exists.
                if (data.nextMomentId == "0") {
                    binding.layoutRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.layoutRefresh.finishLoadMore()
                    binding.layoutRefresh.setEnableLoadMore(true)
                }

                // (headerView.binding.returnScrollView.showReturnButton() removed: that view's class stands nowhere)

                if (viewModel.nextMomentId == "0") {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        binding.rvMoment.post {
                            val lm = binding.rvMoment.layoutManager as? LinearLayoutManager
                            reportExposure(lm?.findFirstVisibleItemPosition() ?: 0)
                        }
                    }
                }
            } else {
                if (viewModel.nextMomentId == "0") {
                    // When the final page is empty, the adapter gets a null list with no more
                    // pages.
                    adapter.addData(null, false)
                    // (headerView.binding.returnScrollView.showEmptyMomentView() removed: that view's class stands nowhere)
                }
                binding.layoutRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        // Called with an adapter position; the exposure is reported first, then the moment-expose
        // log is written for moments past the header.
        val scrollHelper = ExposureScrollHelper { childPosition ->
            reportExposure(childPosition)
            // 首个位置是 Header，动态从 1 开始
            val index = childPosition - 1
            if (::adapter.isInitialized && index >= 0 && index < adapter.datas.size) {
                val item = adapter.datas[index]
                // Logs only when the helper accepts the moment id; a null id is checked as an
                // empty string.
                if (TalentLogHelper.checkUserProfileMomentLog(item.momentId ?: "")) {
                    // Celebration moments map to "chatroom_event", type "images" maps to "pics",
                    // and any other type, null included, maps to "videos".
                    val momentType = if (item.isCelebrationMoment()) {
                        "chatroom_event"
                    } else if (item.momentType == "images") {
                        "pics"
                    } else {
                        "videos"
                    }
                    LoggerUtils.logMomentExpose(
                        item.authorId.toString(),
                        item.isPlayer ?: false,
                        momentType,
                        item.momentId ?: "",
                        "profile",
                        item.content?.skill?.skillId?.toString()
                    )
                }
            }
        }
        // A second listener forwards scroll state and scroll events to the exposure helper, apart
        // from the title-style listener.
        binding.rvMoment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollHelper.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollHelper.onScrolled(recyclerView)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the early finish in onCreate returns before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        // Compares against the cached detail's user id, so events before the detail loads are
        // ignored.
        viewModel.userDetail.value?.let { detail ->
            if (event.targetUserId == detail.user.id) {
                detail.following = true
                updateFollowButton()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendChatChanged(event: FriendChatEvent) {
        // Returns early when the detail or its user id is missing.
        val detail = viewModel.userDetail.value ?: return
        val id = detail.user?.id ?: return
        // Only switches the chat state to true; no event here switches it back.
        if (id == event.targetId) {
            detail.isChat = true
            bindChatState(detail)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMomentEvent(event: LikeMomentEvent) {
        if (adapter.datas.isNullOrEmpty()) {
            return
        }

        // The index is raised before the comparison, so the moment at data index i is refreshed at
        // adapter position i + 1, past the header: the first moment becomes position 1.
        var index = 0
        for (moment in adapter.datas) {
            index += 1
            if (event.momentId == moment.momentId) {
                moment.praiseState = event.isPraised == true
                moment.praiseCount = event.praiseCount
                // The "like_state" payload lets the row update only its like state instead of
                // rebinding fully; only the first matching moment is changed.
                adapter.notifyItemChanged(index, "like_state")
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnblockedEvent(event: UnblockedEvent) {
        // Applies block changes from the more menu and other senders to the cached blocking flag,
        // then recomputes the follow button.
        if (event.id == userId) {
            viewModel.userDetail.value?.let {
                it.blocking = event.blocking
            }
            updateFollowButton()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        viewModel.userDetail.value?.let { detail ->
            if (event.targetUserId == detail.user.id) {
                // Unfollowing also clears the online reminder, so the more menu shows it off next
                // time.
                detail.following = false
                detail.onlineReminder = false
                updateFollowButton()
            }
        }
    }

    fun hideFollowSuccess() {
        // Views are left untouched once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            binding.rlFollowSuccessView.setVisible(false)
        }
    }

    private fun reportExposure(position: Int) {
        // Position 0 is the header: it clears the current exposure, and positions past the loaded
        // data are ignored.
        val index = position - 1
        if (index < 0) {
            // 忽略 Header
            exposureTracker.reset()
            return
        }
        if (index >= adapter.datas.size) {
            return
        }
        // A moment without an id leaves the current selection unchanged.
        adapter.datas[index].momentId?.let {
            exposureTracker.select(it)
        }
    }

    private fun updateFollowButton() {
        // Each flag is compared with false, so a null following, blocking or blocked value hides
        // the button, as do one's own profile and an unloaded detail.
        binding.imgFollow.isVisible =
            viewModel.userDetail.value?.let { detail ->
                return@let (userId != CurrentUserHelper.getCurrentUserId()
                        && (detail.following == false)
                        // 未被拉黑
                        && detail.blocking == false && detail.blocked == false)
            } ?: false
    }
}
