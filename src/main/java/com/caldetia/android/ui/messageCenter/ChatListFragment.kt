/*
 * Shows the signed-in user's conversation list and the strips around it. A database LiveData query
 * feeds rows to ChatListAdapter, while paged getAdvancedList requests write conversation rows into
 * the chat-list table that this query reads. The fragment also handles a pinned instant-reply
 * banner, a multi-select mode with read-all and archive, a recommended-players footer, lottery,
 * video-room and push-permission strips, and, for players, a dispatch-order child fragment and
 * new-order markers. EventBus events (login, logout, IM login, order changes) restart loading.
 * State shared across methods includes selectedUserIds, the paging cursor advancedListSort and the
 * loadingMore guard.
 */
package com.caldetia.android.ui.messageCenter

import app.chat.messaging.TencentImHelper
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.FetchUserListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.Advanced
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.ImChatConfig
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.data.model.RecommendPlayerList
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentChatListBinding
import com.caldetia.android.event.ChangeMainNavigationEvent
import com.caldetia.android.event.HaveNewOrderEvent
import com.caldetia.android.event.HostOrderServiceStateUpdateEvent
import com.caldetia.android.event.ImLoginSuccessEvent
import com.caldetia.android.event.LoginEvent
import com.caldetia.android.event.LogoutEvent
import com.caldetia.android.event.LuckyWheelStyleChangeEvent
import com.caldetia.android.event.NotHaveNewOrderEvent
import com.caldetia.android.event.NotificationUpdateOrderEvent
import com.caldetia.android.event.PlayerStateEvent
import com.caldetia.android.event.RefreshMassStatusEvent
import com.caldetia.android.event.RemoveFromArchiveEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.actively.ActivelyHelper
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.ChatSettingsHelper
import com.caldetia.android.ui.chat.SystemNotificationActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.messageCenter.adapter.ChatListAdapter
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.messageCenter.dialog.SendTaskProgressDialog
import com.caldetia.android.ui.messageCenter.dialog.TaskRemindersDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.fragment.DispatchOrderEntryFragment
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ReceiveMessageHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.ChatPinHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.pushPermission.PermissionChecker
import com.caldetia.android.utils.pushPermission.PushPermissionManager
import com.caldetia.android.utils.pushPermission.perm.PermissionStatus
import com.caldetia.android.utils.pushPermission.perm.PermissionType
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import config.RemoteConfig
import tracking.ViewClickTracker

class ChatListFragment : Hilt_ChatListFragment() {

    /**
     * Created in onCreateView with ViewModelProvider(this), so it is scoped to the fragment rather
     * than to its view. The adapter listener's lambdas read it only when they are called, which is
     * after it is assigned.
     */
    lateinit var viewModel: ChatListViewModel
    /**
     * Inflated in onCreateView. Every UI method in this class reads views through it.
     */
    lateinit var binding: FragmentChatListBinding
    lateinit var adapter: ChatListAdapter

    /**
     * Re-read from sessionManager in onCreateView and again at the start of every list emission in
     * applyConversationList.
     */
    var sessionUserId: Long = 0

    /**
     * Set at most once by addDispatchOrderFragment. A non-null value stops a second child from
     * being added, and onHiddenChanged forwards hidden-state changes to it.
     */
    private var dispatchOrderFragment: DispatchOrderEntryFragment? = null

    /**
     * Key built from the user ids of the last emitted list. While it stays the same (for example,
     * only a message text changed), active-state lookups and the new-order refresh are skipped.
     */
    private var lastListKey: String? = null

    @Inject
    lateinit var sessionManager: SessionManager
    private var chatSettingsHelper: ChatSettingsHelper? = null

    /**
     * Paging cursor sent to getAdvancedList. It starts at 0 and is replaced by the response's
     * nextSort only after a page has been fully processed. Login and logout reset it to 0, so the
     * next load starts from the first page again.
     */
    private var advancedListSort:Long  = 0
    /**
     * Single-flight guard for page requests. It is set before the coroutine starts and cleared by
     * hideLoading from the request's finally block. The scroll listener also checks it, so fast
     * scrolling cannot start overlapping page loads.
     */
    private var loadingMore = false
    /**
     * Kept as a field so the scroll listener can read the last visible position and the item
     * count.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    var countDownTimer: CountDownTimer? = null

    var taskRemindersDialog: TaskRemindersDialog? = null
    var sendTaskProgressDialog: SendTaskProgressDialog? = null

    /**
     * Filled by the observer registered in onViewCreated. Until it arrives, the conversation limit
     * reads as 0, and applyConversationList trims nothing.
     */
    private var imChatConfig: ImChatConfig? = null

    /**
     * The click is always tracked. The database update and the report happen only when at least
     * one conversation is selected, because the button stays clickable even while it is greyed
     * out.
     */
    private fun handleReadAllClick(view: View) {
        ViewClickTracker.trackClick(view)
        if (selectedUserIds.isNotEmpty()) {
            readAll()
            androidx.media3.common.g_2.report("CHAT_READ_ALL_CLICK")
        }
    }

    /**
     * Same guard as read-all: with an empty selection the click is tracked but nothing is
     * archived.
     */
    private fun handleArchiveClick(view: View) {
        ViewClickTracker.trackClick(view)
        if (selectedUserIds.isNotEmpty()) {
            archive()
            androidx.media3.common.g_2.report("CHAT_ARCHIVE_CLICK")
        }
    }

    /**
     * The last row flagged isNptInstantReply in the latest emission. It is null when the list is
     * empty or no row is flagged. The banner click handlers read it at click time, so a click
     * opens the conversation from the most recent emission.
     */
    private var nptInstantReplyItem: MessageCenterItem? = null

    /**
     * Opens the chat for the banner's conversation. The User is built from the item's fields, with
     * fixed empty or false values in the remaining positions. Does nothing when no banner item is
     * set.
     */
    private fun initentChatActivity() {
        nptInstantReplyItem?.let { item ->
            val userId = item.userID
            ChatActivity.startChat(
                requireContext(),
                User(
                    userId,
                    item.userAvatarURL,
                    item.userName,
                    false,
                    item.imUid,
                    item.appVersion,
                    "",
                    "",
                    false,
                    item.vipLevel,
                    item.boxId,
                    OnlineInfo(item.roomId)
                ),
                "chat_list"
            )
            // The unread count for that user is cleared on the IO dispatcher after the activity
            // start is requested; the launch does not wait for the write.
            lifecycleScope.launch(Dispatchers.IO) {
                AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
                    .clearUnreadCount(CurrentUserHelper.getCurrentUserId(), listOf(userId))
            }
        }
    }

    /**
     * Registered with ActivelyHelper in onViewCreated and removed in onDestroy. Each per-user
     * change is moved onto the IO dispatcher before updateActiveState is called.
     */
    private val activelyStateUpdateObserver = object : ActivelyHelper.ActiveStateCallback {
        override fun updateState(userId: Long, isActive: Boolean) {
            lifecycleScope.launch(Dispatchers.IO) {
                updateActiveState(userId, isActive)
            }
        }
    }

    /**
     * Holds the query currently being observed, so observeMessageCenterItems can detach it before
     * subscribing to a new query for the current user. Without this, a user switch would leave two
     * queries feeding the adapter.
     */
    private var messageCenterLiveData: LiveData<List<MessageCenterItem>>? = null

    /**
     * User ids already queued for trimming. Entries are only ever added, never removed, so
     * repeated emissions never queue the same user twice, and an id trimmed once is skipped on
     * every later emission.
     */
    private val pendingDeleteUserIds = ArrayList<Long>()

    /**
     * Handles each emission of the conversation query. It refreshes the banner, hands the rows to
     * the adapter, re-fetches active state and new orders only when the set of users changed, and
     * finally trims rows past the configured conversation limit.
     */
    private fun applyConversationList(data: List<MessageCenterItem>?) {
        sessionUserId = sessionManager.getCurrentUserId()
        if (data == null) return
        val size = data.size
        adapter.showUserTags = CurrentUserHelper.canShowNewUserTags()
        // The empty view is shown only when adapter.itemCount is zero rather than when size is
        // zero, so anything else the adapter still counts keeps the empty view hidden.
        if (size == 0) {
            nptInstantReplyItem = null
            binding.rlNptInstantReplyAllView.setVisible(false)
            adapter.setData(data)
            if (adapter.itemCount == 0) {
                binding.emptyView.showEmpty()
            }
            return
        }
        binding.emptyView.hideEmpty()
        // If several rows are flagged, the last one in list order becomes the banner.
        val nptItem = data.lastOrNull { it != null && it.isNptInstantReply }
        nptInstantReplyItem = nptItem

        if (nptItem != null) {
            ImageBindingAdapter.loadImage(
                binding.civAvatar,
                nptItem.userAvatarURL,
                R.drawable.ic_chat_list_avatar_default
            )
            binding.tvUserName.text = nptItem.userName
            binding.tvMessageContent.text = nptItem.messageContent
            binding.tvMessageTime.text = TimeUtil.getShowTimeString(nptItem.messageSentTimeMilli)
            val unread = nptItem.unreadMessageCount
            // A null or non-positive count hides the badge. For example, a count of 3 shows "3".
            if (unread != null && unread > 0) {
                binding.tvUnReadMessageCount.text = unread.toString()
                binding.tvUnReadMessageCount.setVisible(true)
            } else {
                binding.tvUnReadMessageCount.setVisible(false)
            }
            binding.rlNptInstantReplyAllView.setVisible(true)
            // Both listeners are reassigned on every emission. They call initentChatActivity,
            // which reads nptInstantReplyItem when the click happens.
            binding.tvNptReplyAll.setOnClickListener { initentChatActivity() }
            binding.llNptInstantReply.setOnClickListener { initentChatActivity() }
        } else {
            binding.rlNptInstantReplyAllView.setVisible(false)
        }

        adapter.setData(data)

        // Compared with the previous key. For example, a reorder or a new conversation changes the
        // key and triggers both refreshes, while a text-only update does not.
        val listKey = ChatListViewModel.joinUserIds(data)
        if (listKey != lastListKey) {
            updateActiveState(data)
            refreshNewOrder()
            lastListKey = listKey
        }

        // Example: with a limit of 50 and 53 rows, the rows at indices 50, 51 and 52 are queued
        // for deletion, unless they are already in pendingDeleteUserIds. A missing config or a
        // limit of 0 or less disables trimming.
        val limit = imChatConfig?.conversionLimit ?: 0
        if (limit <= 0 || size <= limit) return

        val toDelete = ArrayList<MessageCenterItem>()
        for (index in limit until size) {
            val item = data[index] ?: continue
            val userId = item.userID
            if (pendingDeleteUserIds.contains(userId)) continue
            pendingDeleteUserIds.add(userId)
            toDelete.add(item)
        }
        deleteConversationList(toDelete)
    }

    /**
     * Asks the view model for the active state of every row. The callback ignores its arguments
     * and redraws the whole adapter.
     */
    private fun updateActiveState(data: List<MessageCenterItem>) {
        viewModel.fetchActiveByIds(data, true) { _, _, _, _ ->
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Deletes each listed conversation for the current user, one DAO call per item, on the IO
     * dispatcher. An empty list returns before any coroutine starts.
     */
    private fun deleteConversationList(selectUserList: List<MessageCenterItem>) {
        if (selectUserList.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
            for (item in selectUserList) {
                chatListDao.delete(CurrentUserHelper.getCurrentUserId(), item.userID)
            }
        }
    }

    /**
     * Decides whether to load recommended players; players and guild members never get them. The
     * per-user store key is the current user id followed by recommendPlayersKey. Its stored value
     * chooses the path: viewTypeRecommend (set when the user closes the section) stops here, 0
     * triggers a conversation count check, and any other value fetches only when nothing is loaded
     * yet.
     */
    fun checkGetRecommendPlayers(isRefresh: Boolean) {
        if (CurrentUserHelper.isPlayerOrGuildMember()) return
        val configs = GlobalConfigsHelper.getInstance().globalConfigs
        if (configs?.isShowRecommendPlayerByChatList != true) return
        // A refresh with a list already shown refetches directly and skips the stored-state
        // checks. After the section is closed the LiveData is null, so this branch does not fire.
        if (isRefresh && viewModel.recommendPlayers.value != null) {
            viewModel.getRecommendPlayers()
            DebugLog.d("checkGetRecommendPlayers: isRefresh")
            return
        }

        val talentShow = DataStoreUtils.getInt(
            "${CurrentUserHelper.getCurrentUserId()}${viewModel.recommendPlayersKey}",
            0
        )
        if (talentShow == viewModel.viewTypeRecommend) return
        if (talentShow == 0) {
            try {
                // A fresh LiveData is created and observed for the view's lifetime on each call
                // with an unset flag. The try block covers viewLifecycleOwner, which throws
                // IllegalStateException when the fragment has no view.
                MutableLiveData<Int>().also { viewModel.getConversationListCount(it, CurrentUserHelper.getCurrentUserId()) }.observe(viewLifecycleOwner) { talentRank ->
                    DebugLog.d("checkGetRecommendPlayers: $talentRank")
                    // Example: a count of 4 with the remote flag equal to 1 stores
                    // viewTypeChatList, so later calls skip this count check. A count of 7 stores
                    // nothing, so the next call counts again.
                    if (talentRank <= 6) {
                        val recommendFlag = RemoteConfig.getValue(0, "chat_talent_recommend") as Int?
                        if (recommendFlag == 1) {
                            DataStoreUtils.putInt(
                                "${CurrentUserHelper.getCurrentUserId()}${viewModel.recommendPlayersKey}",
                                viewModel.viewTypeChatList
                            )
                            if (isRefresh || viewModel.recommendPlayers.value == null) {
                                DebugLog.d("checkGetRecommendPlayers: get count refresh")
                                viewModel.getRecommendPlayers()
                            }
                        }

                    }
                }
            } catch (e: Exception) {
            }
            return
        }
        if (viewModel.recommendPlayers.value == null) {
            DebugLog.d("checkGetRecommendPlayers: not refresh")
            viewModel.getRecommendPlayers()
        }
    }

    /**
     * Shows or hides the push-notification strip based on the notification permission. It also
     * reports the result of a "go to settings" tap and of any pending permission request. Called
     * from onResume and when the fragment is shown again.
     */
    private fun refreshPushNotificationStrip() {
        val activity = requireActivity()
        val permStatus = PermissionChecker.getPermissionStatus(
            activity,
            PermissionType.PERM_NOTIFICATION
        ) == PermissionStatus.OPENED
        val remindView = binding.pushNotificationsRemindView
        // The flag is set when the user tapped the strip's settings action. It is reported once
        // with the current permission state and then cleared, so it is not reported again on a
        // later resume.
        if (remindView.isGoSettingClicked) {
            StatisticUtils("NOTIFY_STRIPS_START_CLICK").apply {
                type("status", if (permStatus) "sucess" else "fail")
                trackAll()
            }
            remindView.isGoSettingClicked = false
        }
        if (permStatus) {
            remindView.setVisible(false)
        } else {
            val closeTime = DataStoreUtils.getLong(remindView.prefKey)
            // A strip closed within the last remindIntervalMillis stays hidden. For example, with
            // an interval of 86400000 ms and a close one hour ago, it is hidden; a stored value of
            // 0 means it was never closed, and the strip is shown.
            if (closeTime > 0L && System.currentTimeMillis() - closeTime < remindView.remindIntervalMillis) {
                remindView.setVisible(false)
            } else {
                StatisticUtils("NOTIFY_STRIPS_SHOW").trackAll()
                remindView.setVisible(true)
            }
        }
        // The permission request runs on every call while the permission is not granted. Any
        // further gating is left to PushPermissionManager.
        if (!permStatus) {
            PushPermissionManager.requestPermission(
                requireActivity(),
                PushPermissionManager.PushPermissionTiming.CHAT_LIST
            )
        }
        // Reports the result of a pending permission request and clears it
        if (PushPermissionManager.currentTiming != null) {
            // HOME maps to "home"; every other pending timing, including CHAT_LIST, maps to
            // "chat".
            val page = if (PushPermissionManager.currentTiming == PushPermissionManager.PushPermissionTiming.HOME) "home" else "chat"
            LoggerUtils.logPushPermissionResult(page, permStatus)
            PushPermissionManager.currentTiming = null
        }
    }

    /**
     * When the global config enables it, the tab setting is loaded and passed to TabSettingHandler
     * together with the config. Otherwise, and also when the config is null, the four order-guide
     * rows are hidden and the video-room entry is resolved directly.
     */
    fun fetchTabSetting() {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { config ->
            if (config != null && config.isDoorplateOpen) {
                val tabSetting = MutableLiveData<TabSetting>()
                viewModel.fetchTabSetting(tabSetting)
                tabSetting.observe(viewLifecycleOwner, TabSettingHandler(this, config))
            } else {
                binding.llOrderGuide01.setVisible(false)
                binding.llOrderGuide02.setVisible(false)
                binding.llOrderGuide03.setVisible(false)
                binding.llOrderGuide04.setVisible(false)
                fetchVideoRoomEntry()
            }
        }
    }

    /**
     * The PAG animation plays only while the entry is visible and is stopped when it is hidden. A
     * null config counts as not shown.
     */
    fun fetchVideoRoomEntry() {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { config ->
            val show = config?.isShowVoiceRoomEntry == true
            binding.videoRoomEntryLayout.setVisible(show)
            if (show) {
                binding.pagVideoRoomEntry.play()
            } else {
                binding.pagVideoRoomEntry.stop()
            }
        }
    }

    /**
     * Linear scan that skips null entries and returns the first row whose chatUserID matches. It
     * returns null for an empty list or when no row matches.
     */
    fun findChatListByUserId(userId: Long, oldOrderChatList: List<ChatList?>): ChatList? {
        if (oldOrderChatList.isEmpty()) return null
        for (item in oldOrderChatList) {
            if (item == null) continue
            if (item.chatUserID == userId) {
                return item
            }
        }
        return null
    }


    /**
     * Ids of the rows selected in selection mode; the ArraySet ignores duplicate adds. It is
     * changed on the main thread by adapter callbacks, EventBus handlers and refreshNewOrder.
     * readAll and archive copy it with toList() on the IO dispatcher.
     */
    val selectedUserIds = ArraySet<Long>()

    /**
     * Adds the dispatch-order child only for players and only once per fragment instance.
     * commitAllowingStateLoss lets this run from an event handler even after the state has been
     * saved.
     */
    private fun addDispatchOrderFragment() {
        val user = CurrentUserHelper.getCurrentUser()
        if (user?.isPlayer == true && dispatchOrderFragment == null) {
            childFragmentManager.beginTransaction().apply {
                val fragment = DispatchOrderEntryFragment()
                add(R.id.fl_dispatch_root, fragment)
                commitAllowingStateLoss()
                dispatchOrderFragment = fragment
            }
        }
    }

    /**
     * Three cases: no lottery result hides the view; a result with isShowNewLottery shows it with
     * a countdown that hides it on finish; any other result hides it.
     */
    private fun refreshLotteryView() {
        val lottery: LotteryResult? = DiscountHelper.getInstance().lotteryResult
        if (lottery == null) {
            binding.topLotteryView.setVisible(false)
        } else if (lottery.isShowNewLottery()) {
            binding.topLotteryView.setVisible(true)

            binding.topLotteryView.setLotteryResult(lottery)
            binding.topLotteryView.setOnCountDownTimerListener {
                binding.topLotteryView.setVisible(false)
            }
        }else {
            binding.topLotteryView.setVisible(false)
        }
    }

    /**
     * Re-renders the lottery view on every update and ignores the lotteryUpdated flag. It is added
     * in onViewCreated and removed in onDestroyView, one pair per view.
     */
    private val discountObserver = object : DiscountHelper.DiscountObserver {
        override fun update(lotteryUpdated: Boolean) {
            refreshLotteryView()
        }
    }

    /**
     * The banner shows only while the user has not closed it and DiscountHelper reports an active
     * lottery. Once the close flag is stored, it stays hidden whatever the lottery state. When it
     * is shown, the app bar is expanded so the banner is on screen.
     */
    private fun updateLotteryBannerVisibility() {
        var shouldShow = false
        if (!DataStoreUtils.getBoolean("sp_lottery_banner_closed", false)) {
            val lottery = DiscountHelper.getInstance()
            if (lottery.isActive) {
                shouldShow = true
            }
        }
        binding.lotteryEntryLayout.setVisible(shouldShow)
        if (shouldShow) {
            binding.appBarLayout.setExpanded(shouldShow, true)
        }
    }

    /**
     * Installs the pull-to-refresh listener and loads a page at the current cursor. Callers that
     * need the first page (onLoginEvent) reset advancedListSort before calling this.
     */
    private fun refreshAllData() {
        if (isFinishing()) return
        binding.refreshLayout.setOnRefreshListener {
            refreshConversationListData()
        }
        refreshConversationListData()
    }

    /**
     * Ends the pull-to-refresh animation on the UI thread and clears loadingMore, which lets the
     * next page request start.
     */
    private fun hideLoading() {
        if (isFinishing()) return
        activity?.runOnUiThread {
            binding.refreshLayout.finishRefresh()
        }
        loadingMore = false
    }

    /**
     * Example: 0 selected gives black_000_40 on both action labels, and 1 or more gives white_FF.
     */
    fun updateSelectionColors(selectionCount: Int) {
        val textColor = ResourceUtil.getColor(
            if (selectionCount > 0) R.color.white_FF else R.color.black_000_40
        )
        binding.tvArchive.setTextColor(textColor)
        binding.tvReadAll.setTextColor(textColor)
    }

    /**
     * Loads one page of server conversations and merges it into the local chat-list table; the
     * LiveData query then feeds the list. It runs on ReceiveMessageHelper.rowWrites. For each
     * entry it updates the pin state, creates or updates the local row from the newest stored
     * message, loads IM conversations and caches user profiles. The cursor moves forward only
     * after all of that succeeds.
     */
    private fun refreshConversationListData() {
        if (isFinishing() || loadingMore) return
        loadingMore = true
        lifecycleScope.launch(ReceiveMessageHelper.rowWrites) {
            try {
                val response = ApiClient.getApiServiceV2().getAdvancedList(advancedListSort).await()
                // The flag is cleared on the main thread only after the whole page has been
                // handled, so a new page cannot start while this one is still writing to the
                // database.
                if (response == null || response.status != 0 || response.data == null) {
                    return@launch
                }
                // After the check above, data is non-null here; the elvis operator only satisfies
                // the nullable type.
                val data = response.data ?: return@launch
                val advancedList: List<Advanced>?  = data.datas
                val nextSort = data.nextSort
                val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
                // An empty page only redraws the list and leaves the cursor unchanged, so the next
                // scroll or refresh requests the same cursor again.
                if (advancedList == null || advancedList.isEmpty() || chatListDao == null) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                    return@launch
                }
                val conversationIdList = ArrayList<String>()
                val pinnedList = ArrayList<Advanced>()
                val userIdList = ArrayList<Long>()
                val chatListNewList = ArrayList<ChatList>()
                for (advanced in advancedList) {
                    val userID = advanced.receiverId
                    // An unpinned entry passes 0 as its pin time, which clears any pin time
                    // ChatPinHelper held for that user.
                    ChatPinHelper.getInstance().updatePinTime(userID, if (advanced.isPinned) advanced.pinTime else 0L)
                    val currentUserId = CurrentUserHelper.getCurrentUserId()
                    val oldChatList  = chatListDao.getChatListWithUserID(currentUserId, userID.toLong())
                    // Conversation ids are the receiver id with a "c2c_" prefix; for example,
                    // receiver 1234 becomes "c2c_1234".
                    conversationIdList.add("c2c_" + advanced.receiverId)
                    if (advanced.isPinned) {
                        pinnedList.add(advanced)
                    }
                    userIdList.add(userID.toLong())
                    // There is no local row for this user yet. If no local message exists either,
                    // a placeholder row is written at once; otherwise a row built from the last
                    // stored message joins the batch.
                    if (oldChatList == null) {
                        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                        val lastMessage = chatMessageDao.getLastMessage(CurrentUserHelper.getCurrentUserId(), userID.toLong())
                        if (lastMessage == null) {
                            // The placeholder has an empty message and zero times, uses the server
                            // msgType (or "chat" when it is null), and keeps the pin time only
                            // when the entry is pinned. It is inserted on its own, outside the
                            // batch written later.
                            chatListDao.insert(
                                ChatList(
                                    CurrentUserHelper.getCurrentUserId(),
                                    userID.toLong(),
                                    "",
                                    0L,
                                    0,
                                    0,
                                    0L,
                                    "",
                                    advanced.msgType ?: "chat",
                                    if (advanced.isPinned) advanced.pinTime else 0L,
                                    0,
                                    0L,
                                    0L
                                )
                            )
                        } else {
                            // Example: a last message from the other user sent yesterday gives
                            // flag 0 and time 0L, while one sent today gives flag 1 and its time.
                            // lastSendMeIsNew is "1" only for a message the current user sent
                            // today, so the two never both hold.
                            val isLastSendMsgFromServer =
                                lastMessage.senderUserId != CurrentUserHelper.getCurrentUserId() && TimeUtil.isToday(lastMessage.time) // 只要今天收到本地还没有的消息，就显示小红点
                            val lastSendMeIsNew =
                                if (TimeUtil.isToday(lastMessage.time) && lastMessage.senderUserId == CurrentUserHelper.getCurrentUserId()) "1" else "0"
                            chatListNewList.add(
                                ChatList(
                                    CurrentUserHelper.getCurrentUserId(),
                                    userID.toLong(),
                                    lastMessage.messageID,
                                    lastMessage.time,
                                    0,
                                    0,
                                    0L,
                                    lastMessage.content,
                                    advanced.msgType ?: "chat",
                                    if (advanced.isPinned) advanced.pinTime else 0L,
                                    if (isLastSendMsgFromServer) 1 else 0,
                                    if (isLastSendMsgFromServer) lastMessage.time else 0L,
                                    lastMessage.senderUserId,
                                    isFirstSender = lastSendMeIsNew
                                )
                            )
                        }
                    } else {
                        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                        val lastMessage  =  chatMessageDao.getLastMessage(CurrentUserHelper.getCurrentUserId(), userID.toLong())
                        var lastMessageSentTime = lastMessage?.time ?: 0L
                        if (lastMessage != null) {
                            // The stored row takes the local last message when that message is
                            // newer or the stored text is empty. For example, stored 1000 and
                            // local 1500 gives a replacement, and local 900 also replaces an empty
                            // stored text.
                            if (lastMessageSentTime > oldChatList.lastMessageSentTime || TextUtils.isEmpty(
                                    oldChatList.lastMessage
                                )
                            ) {
                                oldChatList.lastMessage = lastMessage.content
                                oldChatList.lastMessageSentTime = lastMessageSentTime
                                oldChatList.lastMessageID = lastMessage.messageID
                            }
                        }
                        // For a pinned entry, the pin time becomes the largest of the server pin
                        // time, the stored pin time and the last message time. For example, 100,
                        // 250 and 300 give 300. An unpinned entry always gets 0.
                        if (advanced.isPinned) { //拉去的数据是置顶
                            lastMessageSentTime = max(
                                advanced.pinTime,
                                max(
                                    oldChatList.pinTime,
                                    lastMessageSentTime
                                )
                            )
                            oldChatList.pinTime = lastMessageSentTime
                        } else {
                            oldChatList.pinTime = 0L
                        }
                        oldChatList.msgType = advanced.msgType ?: "chat"
                        chatListNewList.add(oldChatList)
                    }

                }
                // Rows built from local messages and updated existing rows are written in one
                // batch insert. Placeholder rows were already inserted individually above.
                if (chatListNewList.size > 0) {
                    chatListDao.insert(chatListNewList)
                }
                // The IM's conversations of the page give the rows their unread counts (after the IM login's sync,
                // when the IM is not logged in yet).
                TencentImHelper.getInstance().loadConversations(conversationIdList, 1, advancedList, null)
                // User profiles for every id on the page are fetched in one comma-joined request
                // and cached, so list rows can show names and avatars. Any failure here or earlier
                // ends in the catch block; the finally block then clears the loading state.
                val serverResponse = ApiClient.getApiService().getUserList(FetchUserListBody(userIdList.joinToString(","))).await()
                val userList = serverResponse.data
                val listUserNew = ArrayList<User>()
                // A null or empty user list caches nothing. Otherwise every returned user is
                // written to the user table in one insert.
                if (userList != null && userList.isNotEmpty()) {
                    for (elem in userList) {
                        listUserNew.add(elem.user)
                    }
                    AppDatabase.getInstance(MyApplication.instance!!).getUserDao().insert(listUserNew)
                }

                StatisticUtils("SERVER_CONVERSATION_LIST").apply {
                    type("user_id_list", userIdList.joinToString(","))
                    trackAll()
                }
                // The cursor moves only here, after the whole page succeeded. A null nextSort
                // keeps the current cursor, so that cursor would be requested again.
                withContext(Dispatchers.Main) {
                    advancedListSort = nextSort ?: advancedListSort
                    adapter.notifyDataSetChanged()
                }
            } catch (error: Throwable) {
            } finally {
                // NonCancellable lets hideLoading run even when lifecycleScope has already been
                // cancelled, so loadingMore is cleared on every exit path.
                withContext(NonCancellable + Dispatchers.Main) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Detaches the previous query, then observes the current user's message-center query for the
     * view's lifetime. Called when the view is created, on login and logout, and after a delete,
     * so the list always follows the user who is signed in at call time.
     */
    private fun observeMessageCenterItems() {
        val application = requireNotNull(this.activity).application
        val database = AppDatabase.getInstance(application)
        messageCenterLiveData?.removeObserver(messageCenterObserver)
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        val data = database.getMessageCenterDao().loadAllMessageCenterItem(currentUserId, 0, 0L)
        messageCenterLiveData = data
        data?.observe(viewLifecycleOwner, messageCenterObserver)
    }

    /** Reloads the list from the database after a conversation was deleted. */
    fun refreshChatListAfterDelete() {
        observeMessageCenterItems()
    }

    /** Fetches the last mass-send message and shows the task reminders dialog for it. */
    fun showTaskRemindersDialog(lsgMsg: String) {
        MutableLiveData<LastMsg>().also { viewModel.getLastMsg(it) }
            .observe(viewLifecycleOwner, MessageChangeObserver(ShowTaskRemindersDialogCallback(this)))
    }

    /** 获取chatList 中新单的标签 */
    private fun refreshNewOrder() {
        // Marks conversations that have orders waiting for acceptance, for players only. Waiting
        // orders with no local row get a new row; waiting orders with an existing row get
        // receiveOrderTime set and are removed from the current selection. Rows that were marked
        // before but are no longer waiting have the mark cleared to 0. Every change is written in
        // one batch insert.
        val user = CurrentUserHelper.getCurrentUser() ?: return
        if (!user.isPlayer) return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiService()
                    .fetchReceivedOrder("all", 1, 49).await()
                val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
                // A failed response, a missing DAO or a finishing activity posts
                // NotHaveNewOrderEvent and writes nothing.
                if (response == null || response.status != 0 || chatListDao == null || ActivityUtil.isFinishing(
                        activity
                    )
                ) {
                    EventBus.getDefault().post(NotHaveNewOrderEvent())
                    return@launch
                }

                val orders = response.orders
                // Cast to a mutable list so rows matched by a waiting order can be removed.
                // Whatever remains afterwards is the set of rows whose mark must be cleared.
                val allNewOrderChatList = chatListDao.getAllNewOrderChatList(
                    CurrentUserHelper.getCurrentUserId()
                ) as MutableList<ChatList?>?
                val newChatList = ArrayList<ChatList>()
                if (orders == null || orders.isEmpty()) {
                    EventBus.getDefault().post(NotHaveNewOrderEvent())
                    // With no orders returned, every currently marked row has its receiveOrderTime
                    // reset to 0.
                    if (!allNewOrderChatList.isNullOrEmpty()) {
                        for (chatList in allNewOrderChatList) {
                            if (chatList != null) {
                                chatList.receiveOrderTime = 0L
                                newChatList.add(chatList)
                            }
                        }
                    }
                } else {
                    var hasNew = false
                    for (order in orders) {
                        // Only orders in WAITING_TO_ACCEPT are handled; orders in any other status
                        // are ignored and leave their rows in the leftover list.
                        if (order != null && order.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value) {
                            // 判断本地是否有存在的ChatList
                            val oldChatList = chatListDao.getChatListWithUserID(
                                CurrentUserHelper.getCurrentUserId(),
                                order.userId
                            )
                            if (oldChatList == null) {
                                newChatList.add(
                                    ChatList(
                                        CurrentUserHelper.getCurrentUserId(),
                                        order.userId,
                                        "",
                                        order.createTime,
                                        0,
                                        0,
                                        order.createTime,
                                        "",
                                        "chat",
                                        0L,
                                        0,
                                        order.createTime,
                                        order.userId
                                    )
                                )
                            } else {
                                // hasNew is set only when a waiting order matches an existing
                                // local row. Orders that only create new rows do not cause
                                // HaveNewOrderEvent.
                                hasNew = true
                                oldChatList.receiveOrderTime = order.createTime
                                newChatList.add(oldChatList)
                                // Each matched user is deselected on the main thread, and the
                                // action colors and title are refreshed for the smaller selection.
                                withContext(Dispatchers.Main) {
                                    selectedUserIds.remove(order.userId)
                                    updateSelectionColors(selectedUserIds.size)
                                    updateSelectionTitle()
                                }
                            }
                            val chatList = findChatListByUserId(order.userId, allNewOrderChatList!!)
                            if (chatList != null) {
                                allNewOrderChatList.remove(chatList)
                            }
                        }
                    }

                    // 本地有存在的，但是服务器没返回的，则需要移除 快递员标记
                    if (!allNewOrderChatList.isNullOrEmpty()) {
                        for (chatList in allNewOrderChatList) {
                            if (chatList != null) {
                                chatList.receiveOrderTime = 0L
                                newChatList.add(chatList)
                            }
                        }
                    }
                    if (hasNew) {
                        EventBus.getDefault().post(HaveNewOrderEvent())
                    } else {
                        EventBus.getDefault().post(NotHaveNewOrderEvent())
                    }
                }
                if (newChatList.size > 0) {
                    chatListDao.insert(newChatList)
                }

            } catch (error: Throwable) {
                EventBus.getDefault().post(NotHaveNewOrderEvent())
            }
        }
    }

    /**
     * tvMore's visibility is the selection-mode flag read by isSelectMode and
     * updateSelectionTitle. It must be made visible before the title update, or the normal title
     * would be shown.
     */
    private fun enterSelectionMode() {
        binding.tvMore.setVisible(true)
        binding.ivMore.setVisible(false)
        binding.llSelectionBar.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
        updateSelectionColors(selectedUserIds.size)
        updateSelectionTitle()
    }

    /**
     * The selection is cleared before the redraw, so rows render unselected. The title and its
     * size are reset directly instead of through updateSelectionTitle.
     */
    fun exitSelectionMode() {
        binding.tvMore.setVisible(false)
        binding.ivMore.setVisible(true)
        selectedUserIds.clear()
        adapter.notifyDataSetChanged()
        binding.llSelectionBar.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtil.getString(R.string.chat)
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
    }

    /**
     * A single observer instance, so observeMessageCenterItems can remove it from the old LiveData
     * before attaching it to a new one.
     */
    private val messageCenterObserver = Observer<List<MessageCenterItem>> { data ->
        applyConversationList(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Builds the view: the binding, the adapter with its action listener, the RecyclerView with
     * its pagination scroll listener, the view model, the dispatch-order child and the video-room
     * entry. The list query and the first load start later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        // Gives the placeholder view the system status bar height, so the content starts below the
        // status bar.
        binding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this@ChatListFragment)
        adapter = ChatListAdapter()
        adapter.selection = object : MessageActionListener {

            override fun onItemUnselected(item: MessageCenterItem) {
                selectedUserIds.remove(item.userID)
                updateSelectionColors(selectedUserIds.size)
                updateSelectionTitle()
            }

            // Ids that the global config reports as system notifications open
            // SystemNotificationActivity. All other ids open a normal chat, and both receive the
            // same User built from the row.
            override fun onItemClicked(it: MessageCenterItem) {
                val globalConfigs = GlobalConfigsHelper.getInstance().globalConfigs
                val isSystem = globalConfigs != null && globalConfigs.isSystemNotify(it.userID)
                val user = User(
                    it.userID,
                    it.userAvatarURL,
                    it.userName,
                    false,
                    it.imUid,
                    it.appVersion,
                    "",
                    "",
                    false,
                    it.vipLevel,
                    it.boxId,
                    OnlineInfo(it.roomId)
                )
                if (isSystem) {
                    SystemNotificationActivity.Launcher.start(requireContext(), user)
                } else {
                    ChatActivity.startChat(requireContext(), user, "chat_list")
                }
            }

            override fun onItemSelected(item: MessageCenterItem) {
                // Already selected ids return early, so the colors and title are not redrawn for a
                // duplicate select.
                if (selectedUserIds.contains(item.userID)) return
                selectedUserIds.add(item.userID)
                updateSelectionColors(selectedUserIds.size)
                updateSelectionTitle()
            }

            override fun onItemLongClicked(item: MessageCenterItem, isTalentVisible: Boolean) {
                showDeleteChatListDialog(item, isTalentVisible)
            }

            // Selection mode is read from tvMore's visibility rather than from a separate flag.
            override fun isSelectMode(): Boolean {
                return binding.tvMore.isVisible
            }

            override fun onRecommendSectionClicked() {
                LoggerUtils.logBackendIapItemReturnResult(null, "home")
                EventBus.getDefault().post(ChangeMainNavigationEvent(R.id.tabMall))
            }

            // Returns true when the item's id is already in the selection.
            override fun canSelectItem(item: MessageCenterItem) : Boolean {
                return selectedUserIds.contains(item.userID)
            }

            // Example: 99 selected gives false and 100 gives true. The isNotEmpty check is always
            // true whenever the size is 100 or more.
            override fun isRecommendLimitReached() = selectedUserIds.isNotEmpty() && selectedUserIds.size >= 100

            override fun onAvatarClicked(item: MessageCenterItem) {
                VoiceRoomHelper.getInstance().joinVoiceRoomWithFollow(
                    requireContext(),
                    viewLifecycleOwner,
                    childFragmentManager,
                    item.roomId,
                    "chat_list_user",
                    null,
                    this@ChatListFragment,
                    item.userID
                )
            }

            override fun onRecommendFollow(detail: RecommendPlayerDetail){
                if (detail.id != null) {
                    UserDetailActivity.start(requireContext(), detail.id, 0, null)
                }
            }

            // Stores viewTypeRecommend under the per-user key, which makes
            // checkGetRecommendPlayers return early from then on. Clearing the LiveData lets the
            // observer in onViewCreated remove the section.
            override fun onRecommendMoreClicked() {
                LoggerUtils.logBackendIapItemReturnResult(null, "close")
                // 暂不展示
                val viewTypeRecommend = viewModel.viewTypeRecommend
                DataStoreUtils.putInt("${CurrentUserHelper.getCurrentUserId()}${viewModel.recommendPlayersKey}", viewTypeRecommend)
                viewModel.recommendPlayers.value = null
            }

            // The player is removed from the adapter only when the greet call returns a non-null
            // result. The try block covers viewLifecycleOwner, which throws when no view exists.
            override fun onRecommendDismiss(detail: RecommendPlayerDetail){
                try {
                    val recommendGreetEntityLiveData = viewModel.greetRecommendPlayer(detail)
                    recommendGreetEntityLiveData.observe(viewLifecycleOwner) { greetResult ->
                        if (greetResult != null) {
                            adapter.recommendPlayers?.remove(detail)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        mLinearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = mLinearLayoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Example: with 20 items, last visible index 18 gives 2 and does not load, while index
            // 19 gives 1 and loads the next page. Only downward scrolls (dy > 0) can trigger a
            // load.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition()
                val totalItemCount: Int = mLinearLayoutManager.itemCount
                if (totalItemCount - lastVisibleItemPosition < 2 && dy > 0 && !loadingMore) {
                    refreshConversationListData()
                }
            }
        })
        sessionUserId = sessionManager.getCurrentUserId()
        // Assigned after the adapter listener is built. That is enough because the listener reads
        // viewModel only when a callback runs.
        viewModel = ViewModelProvider(this)[ChatListViewModel::class.java]
        addDispatchOrderFragment()
        initVideoRoomEntry()
        return binding.root
    }

    /**
     * Sizes the PAG entry to the screen width minus 24dp, at a 345:56 width-to-height ratio. For
     * example, a 690 px width gives a height of 112 px, and the cover width is 0.19 of the width,
     * so 131 px. A tap joins a voice room with user id 0L.
     */
    private fun initVideoRoomEntry() {
        val width = screenWidthPx() - dip(24)
        val widthValue = width.toDouble()
        val height = (56 / 345.0 * widthValue).toInt()
        val pagView = binding.pagVideoRoomEntry
        pagView.composition = PAGFile.Load(pagView.context.assets, "video_room_chat_entry.pag")
        pagView.setRepeatCount(0)
        pagView.setScaleMode(1)
        binding.pagVideoRoomEntry.layoutParams.width = width
        binding.pagVideoRoomEntry.layoutParams.height = height
        binding.videoRoomEntryCover.layoutParams.width = (widthValue * 0.19).toInt()
        binding.videoRoomEntryLayout.setDebounceClick {
            VoiceRoomHelper.getInstance().joinVoiceRoomWithFollow(
                requireContext(),
                viewLifecycleOwner,
                childFragmentManager,
                null,
                "chat_list",
                null,
                this@ChatListFragment,
                0L
            )
        }
    }

    /**
     * The dialog is added with commitAllowingStateLoss, so it can be shown after the state has
     * been saved. The listener is set right after the commit, which is still before the dialog is
     * created, because the transaction runs asynchronously.
     */
    private fun showDeleteChatListDialog(item: MessageCenterItem, isTalentVisible: Boolean) {
        val dialog = DeleteChatListDialog()
        dialog.inConfirmMode = false
        dialog.pinned = isTalentVisible
        dialog.item = item
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(dialog, "ChatList")
        transaction.commitAllowingStateLoss()
        dialog.listener = DeleteChatListCallback(this)
    }

    /**
     * Removes the callback and unregisters from EventBus before super.onDestroy, so no event
     * handler or active-state update reaches the fragment after this point.
     */
    override fun onDestroy() {
        ActivelyHelper.instance.removeCallback(activelyStateUpdateObserver)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Pairs with addObserver in onViewCreated, so each view registers the discount observer
     * exactly once.
     */
    override fun onDestroyView() {
        DiscountHelper.getInstance().removeObserver(discountObserver)
        super.onDestroyView()
    }

    /**
     * The dispatch child always gets the hidden state. Becoming visible again refreshes the
     * lottery view, recommended players (as a refresh) and the push strip, the same work onResume
     * does except for the tab setting.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchOrderFragment?.onParentHiddenChanged(hidden)
        if (!hidden) {
            refreshLotteryView()
            checkGetRecommendPlayers(true)
            refreshPushNotificationStrip()
        }
    }

    /** 修改派单开关 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostOrderServiceStateUpdateEvent(event: HostOrderServiceStateUpdateEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            val userDao = AppDatabase.getInstance(MyApplication.instance!!).userDao
            userDao.findUserWithID(event.targetUserId)?.let {
                it.onlineInfo = event.onlineInfo
                it.liveRoomId = event.liveInfo?.roomId ?: 0
                userDao.update(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImLoginSuccessEvent(event: ImLoginSuccessEvent) {
        // Reloads the page at the current cursor without resetting it.
        refreshAllData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Order matters: the query is switched to the new user and the cursor reset before
        // refreshAllData, so the first page of the new account is requested. A page already in
        // flight still blocks the load through loadingMore.
        observeMessageCenterItems()
        advancedListSort  = 0
        refreshAllData()
        fetchTabSetting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Resets paging and re-subscribes with whatever user id CurrentUserHelper reports at this
        // point. Clearing the recommended players removes that section.
        advancedListSort  = 0
        observeMessageCenterItems()
        fetchTabSetting()
        viewModel.recommendPlayers.value = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckyWheelStyleChangeEvent(event: LuckyWheelStyleChangeEvent) {
        updateLotteryBannerVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationUpdateOrderEvent(event: NotificationUpdateOrderEvent) {
        refreshNewOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerStateEvent(event: PlayerStateEvent) {
        addDispatchOrderFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMassStatusEvent(event: RefreshMassStatusEvent) {
        fetchTabSetting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveFromArchiveEvent(event: RemoveFromArchiveEvent) {
        // Deselects an unarchived user only when that user is selected, and then refreshes the
        // colors and title.
        val userId = event.userId
        if (selectedUserIds.isNotEmpty() && selectedUserIds.contains(userId)) {
            selectedUserIds.remove(userId)
            updateSelectionColors(selectedUserIds.size)
            updateSelectionTitle()
        }
    }

    /**
     * Refreshes the lottery view, the tab setting (and with it the guide rows or the video entry)
     * and the push strip each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshLotteryView()
        fetchTabSetting()
        refreshPushNotificationStrip()
    }

    /**
     * The isInitialized check is needed because this can be called before onCreateView assigns the
     * adapter. The list scrolls to the top only when the adapter holds messages.
     */
    override fun onScrolledTop(scrolledTop: Boolean) {
        super.onScrolledTop(scrolledTop)
        binding.appBarLayout.setExpanded(true, true)
        if (::adapter.isInitialized) {
            if (!adapter.messages.isNullOrEmpty())
                binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /** 订单状态变化时通知刷新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateOrderEvent(event: UpdateOrderEvent) {
        refreshNewOrder()
    }

    /**
     * Selection mode starts off, and INVISIBLE keeps the bar's layout space. The list query is
     * attached before the first page load, so rows written by that load reach the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvArchiveTitle.setVisible(false)
        binding.tvArchive.setVisible(true)
        binding.tvReadAll.setVisible(true)
        binding.llSelectionBar.visibility = View.INVISIBLE

        binding.lotteryEntryLayout.setOnClickListener {
            // useNewLuckyWheel chooses between LotteryNewActivity and LotteryActivity when the
            // banner is tapped.
            startActivity(Intent(requireActivity(), if (DiscountHelper.getInstance().useNewLuckyWheel) LotteryNewActivity::class.java else LotteryActivity::class.java))
        }
        binding.ivLotteryClose.setOnClickListener {
            DataStoreUtils.putBoolean("sp_lottery_banner_closed", true)
            updateLotteryBannerVisibility()
        }
        updateLotteryBannerVisibility()
        observeMessageCenterItems()

        refreshAllData()
        ActivelyHelper.instance.addCallback(activelyStateUpdateObserver)

        binding.tvTitle.setOnClickListener {
            exitSelectionMode()
        }

        binding.ivMore.setOnClickListener { enterSelectionMode() }
        binding.tvMore.setOnClickListener { exitSelectionMode() }
        binding.tvReadAll.setOnClickListener { handleReadAllClick(it) }
        binding.tvArchive.setOnClickListener { handleArchiveClick(it) }

        DiscountHelper.getInstance().addObserver(discountObserver)

        val imChatConfig = viewModel.getImChatConfig()
        imChatConfig.observe(viewLifecycleOwner) { entity ->
            this.imChatConfig = entity
        }

        // A non-null RecommendPlayerList shows the footer even when its list is empty. When both
        // the old and new lists are null, the adapter is redrawn only if the footer flag changed.
        // Otherwise the adapter's list is cleared (or created) and refilled, so the adapter keeps
        // its own list object. The empty view follows itemCount.
        viewModel.recommendPlayers.observe(viewLifecycleOwner) { data: RecommendPlayerList? ->
            val adapter1 = this.adapter
            val recommendPlayers = data?.recommendList
            val showFooter = data != null
            val exDatas = adapter1.recommendPlayers
            if (exDatas == null && recommendPlayers == null) {
                if (adapter1.showFooter != showFooter) {
                    adapter1.showFooter = showFooter
                    adapter1.notifyDataSetChanged()
                }
            } else {
                if (exDatas != null) {
                    exDatas.clear()
                } else {
                    adapter1.recommendPlayers = ArrayList()
                }
                if (!recommendPlayers.isNullOrEmpty()) {
                    adapter1.recommendPlayers!!.addAll(recommendPlayers)
                }
                adapter1.showFooter = showFooter
                adapter1.notifyDataSetChanged()
            }
            if (adapter.itemCount == 0) {
                binding.emptyView.showEmpty()
            } else {
                binding.emptyView.hideEmpty()
            }
        }

    }

    /**
     * Clears unread counts for a copy of the current selection on the IO dispatcher. Selection
     * mode ends on the main thread only after the database write.
     */
    private fun readAll() {
        lifecycleScope.launch(Dispatchers.IO) {
            val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
            chatListDao.clearUnreadCount(CurrentUserHelper.getCurrentUserId(), selectedUserIds.toList())
            withContext(Dispatchers.Main) {
                exitSelectionMode()
            }
        }
    }

    /**
     * Archives a copy of the current selection on the IO dispatcher, then leaves selection mode on
     * the main thread.
     */
    private fun archive() {
        lifecycleScope.launch(Dispatchers.IO) {
            val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
            chatListDao.archiveChatList(CurrentUserHelper.getCurrentUserId(), selectedUserIds.toList())
            withContext(Dispatchers.Main) {
                exitSelectionMode()
            }
        }
    }

    /**
     * Example: in selection mode with 3 selected, the title is selected_num formatted with 3 at
     * sp_12. Outside selection mode it is the chat title at sp_16.
     */
    fun updateSelectionTitle() {
        if (binding.tvMore.visibility == View.VISIBLE) {
            binding.tvTitle.text = ResourceUtil.getString(R.string.selected_num, selectedUserIds.size)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
        } else {
            binding.tvTitle.text = ResourceUtil.getString(R.string.chat)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
        }
    }
}
