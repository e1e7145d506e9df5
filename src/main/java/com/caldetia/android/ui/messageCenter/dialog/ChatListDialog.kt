/*
 * Shows the signed-in user's conversations in a bottom-anchored dialog, driven by a Room LiveData
 * of message center items that the dialog both reads and writes back to. When the view is created,
 * it registers with EventBus, wires the adapter and scroll paging, starts a server refresh of the
 * conversation list and then observes the local items. A server refresh writes chat list rows and
 * user rows into the database, and emitted items reach updateConversationList. That method
 * enriches users with activity, room and tag data, refreshes pending-order markers and trims
 * conversations past the configured limit. The shared loading flag lets only one conversation
 * refresh run at a time, and order refreshes report their outcome by posting HaveNewOrderEvent or
 * NotHaveNewOrderEvent.
 */
package com.caldetia.android.ui.messageCenter.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.body.FetchUserListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.Advanced
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.ImChatConfig
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserSpecialTag
import com.caldetia.android.databinding.DialogChatListBinding
import com.caldetia.android.event.HaveNewOrderEvent
import com.caldetia.android.event.ImLoginSuccessEvent
import com.caldetia.android.event.NotHaveNewOrderEvent
import com.caldetia.android.event.NotificationUpdateOrderEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.SystemNotificationActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.messageCenter.ChatListViewModel
import com.caldetia.android.ui.messageCenter.adapter.ChatListAdapter
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.PinTimeCache
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.chat.messaging.TencentImHelper
import loading.LoadingController

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LoadingController through showDialogLoading and hideDialogLoading, which toggle
 * binding.loadingView; the dialog itself is passed as that controller when an avatar tap joins a
 * voice room.
 */
class ChatListDialog : BaseDialogFragment(),LoadingController {
    /**
     * Scoped to this fragment; it supplies the IM chat config LiveData and the batched activity,
     * room and tag lookup used by updateConversationList.
     */
    private val viewModel: ChatListViewModel by viewModels()
    /**
     * Bound to the main looper so IO coroutines can post UI work and processedUserIds rollbacks
     * back to the main thread; onDestroy clears its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the config LiveData first emits; while null, the conversation limit counts
     * as 0 and no trimming happens.
     */
    private var imChatConfig: ImChatConfig? = null
    /**
     * Key built by ChatListViewModel.joinUserIds for the last list that triggered the lookup; a
     * later emission with the same key skips both the network lookup and refreshNewOrder.
     */
    private var lastListKey: String? = null
    /**
     * Only changed on the main thread: entries are added in updateConversationList and removed
     * through handler.post when the server delete fails, so those users can be queued again on a
     * later emission.
     */
    private val processedUserIds = ArrayList<Long>() // user IDs already queued for deletion
    /**
     * True from the start of refreshConversationListData until resetLoadingState runs; it blocks
     * overlapping refreshes from scrolling, pull-to-refresh and IM login, and onResume reads it to
     * decide whether to show the loading view.
     */
    private var loading = false
    /**
     * Assigned in getRootView, which runs before onViewCreated; reading it earlier throws.
     */
    lateinit var binding: DialogChatListBinding
    /**
     * Assigned in onViewCreated before the message center observer is registered, so
     * updateConversationList always finds it set.
     */
    private lateinit var adapter: ChatListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    // Observes the local message center items and refreshes the list
    private val messageCenterObserver =
        Observer<List<MessageCenterItem>?> { value ->
            updateConversationList(
                value
            )
        }

    companion object{
        /**
         * Used as the literal 0 for ChatList constructor arguments, receiveOrderTime resets and
         * the message center query arguments.
         */
        const val UNUSED_ZERO = 0
    }



    /**
     * Applies one emitted list. A null list is ignored; an empty list shows the empty state if the
     * adapter ends up with no rows. A non-empty list is shown at once; if its key differs from
     * lastListKey, a background lookup writes activity, room, live-room and tag data into the user
     * and chat list tables, and refreshNewOrder runs. Last, items from index conversionLimit
     * onward are deleted locally, in IM and on the server. Example: limit 50 with 53 items deletes
     * indices 50, 51 and 52.
     */
    fun updateConversationList(list: List<MessageCenterItem>?) {
        list?.let { data ->
            val total = data.size
            // Read again on every emission so the current tag setting is in place before setData
            // binds the rows.
            adapter.showUserTags = CurrentUserHelper.canShowNewUserTags()
            if (total == 0) {
                adapter.setData(data)
                // Checks the adapter's own count after setData rather than total, so the empty
                // state appears only when the adapter shows no rows at all.
                if (adapter.itemCount == 0) {
                    binding.emptyView.showEmptyState()
                }
            } else {
                binding.emptyView.hideAll()
                adapter.setData(data)
                val listKey = ChatListViewModel.joinUserIds(data)
                if (listKey != lastListKey) {
                    // Each callback map is keyed by user ID and any of the four maps may be null;
                    // the results are applied on IO in a coroutine tied to the fragment's
                    // lifecycle.
                    viewModel.fetchActiveByIds(data, true) { activeMap, inRoomMap, liveRoomStates,
                                                         userTagMap ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            val myUserId = CurrentUserHelper.getCurrentUserId()
                            val userDao = AppDatabase.getInstance(MyApplication.instance!!).userDao
                            val chatListDao = AppDatabase.getInstance().chatListDao
                            // Everything below runs only when activeMap is present, and only users
                            // that are keys of activeMap get user or tag updates, even if the tag
                            // map covers more users.
                            activeMap?.let {
                                val needUpdateUserList: MutableList<User> = ArrayList()
                                val needUpdateChatList: MutableList<ChatList> = ArrayList()
                                for (entry in it.entries) {
                                    val userId = entry.key
                                    val isActive: Boolean = entry.value
                                    val user = userDao.findUserWithID(userId)
                                    // A user with no local row is skipped for the user table but
                                    // can still get its chat list tag flags updated below.
                                    if (user != null) {
                                        user.isActive = isActive
                                        // A null inRoomMap leaves onlineInfo unchanged, while a
                                        // present map without this user sets it to null.
                                        if (inRoomMap != null) {
                                            user.onlineInfo = inRoomMap[userId]
                                        }
                                        // Unlike onlineInfo, liveRoomId falls back to 0 both when
                                        // the map is null and when it has no entry for this user.
                                        if (liveRoomStates != null) {
                                            val rState = liveRoomStates[userId]
                                            user.liveRoomId = rState?.roomId ?: 0L
                                        } else {
                                            user.liveRoomId = 0L
                                        }
                                        needUpdateUserList.add(user)
                                    }
                                    if (userTagMap != null) {
                                        val userChatList = chatListDao.getChatListWithUserID(myUserId, userId)
                                        if (userChatList != null) {
                                            val userTag: UserSpecialTag? = userTagMap[userId]
                                            val isNewToGiftPack =
                                                userTag?.isNewToGiftPack ?: false
                                            // A missing tag and a null newForUpgradePack both
                                            // count as false.
                                            val isNew =
                                                if (userTag == null) false else userTag.newForUpgradePack
                                                    ?: false
                                            // Only rows whose flags actually change are queued, so
                                            // unchanged conversations cause no chat list write.
                                            if (isNewToGiftPack != userChatList.isNewToGiftPack || isNew != userChatList.newForUpgradePack) {
                                                userChatList.isNewToGiftPack = isNewToGiftPack
                                                userChatList.newForUpgradePack = isNew
                                                needUpdateChatList.add(userChatList)
                                            }
                                        }
                                    }
                                }
                                // Users and chat rows are each written in one batch after the loop
                                // rather than row by row.
                                if (needUpdateUserList.size > 0) {
                                    userDao.updateList(needUpdateUserList)
                                }
                                if (needUpdateChatList.size > 0) {
                                    chatListDao.updateList(needUpdateChatList)
                                }
                            }
                        }
                    }
                    // Runs right after the lookup is started, without waiting for its callback;
                    // lastListKey is also recorded before the callback arrives.
                    refreshNewOrder()
                    lastListKey = listKey
                }
                // Handle cases where there are more list items beyond the specified limit
                val limitNum = imChatConfig?.conversionLimit ?: 0
                // Trimming needs a positive limit and more items than the limit; a missing config
                // gives 0 and skips it.
                if (limitNum > 0 && total > limitNum) {
                    val deleteChatLists = ArrayList<MessageCenterItem>()
                    // Walks the over-limit tail in list order, from index limitNum up to total -
                    // 1.
                    for (index in limitNum until total) {
                        val deleteItem = data[index] ?: continue
                        // Both branches queue the user only if not already present, so a user
                        // whose delete is still pending is not queued twice across emissions.
                        if (!processedUserIds.isEmpty()) {
                            if (!processedUserIds.contains(deleteItem.userID.toLong())) {
                                processedUserIds.add(deleteItem.userID)
                                deleteChatLists.add(deleteItem)
                            }
                        } else {
                            processedUserIds.add(deleteItem.userID)
                            deleteChatLists.add(deleteItem)
                        }
                    }
                    // Nothing is launched when every over-limit user was already queued by an
                    // earlier emission.
                    if (deleteChatLists.isNotEmpty()) {
                        // Captured on the main thread before the launch and used as the owner ID
                        // for the local deletes.
                        val userId = CurrentUserHelper.getCurrentUserId()
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                // Collects the comma-separated target IDs for the single server
                                // request, e.g. "101,102" for two items.
                                var errStrList = ""
                                for (item in deleteChatLists) {
                                    val targetUserId = item.userID.toLong()
                                    // For each user: delete the local chat list row and its
                                    // messages, clear the IM unread count, delete the IM
                                    // conversation, then log it.
                                    AppDatabase.getInstance(MyApplication.instance!!).chatListDao
                                        .delete(userId, targetUserId)
                                    AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
                                        .deleteConversation(userId, targetUserId)
                                    TencentImHelper.getInstance()
                                        .clearC2CUnreadCount(targetUserId.toString())
                                    TencentImHelper.getInstance()
                                        .deleteC2CConversation(targetUserId.toString())
                                    LoggerUtils.logDeleteLocationConversation(targetUserId)
                                    // The stored key is the fixed prefix plus the current user ID,
                                    // so each account keeps its own list; IDs are appended with
                                    // commas, e.g. "5" then "5,9".
                                    val deleteConversationContent = DataStoreUtils.getString(
                                        "DELETE_CONVERSATION_LIST" + CurrentUserHelper.getCurrentUserId()
                                    )
                                    val newContent =
                                        if (TextUtils.isEmpty(deleteConversationContent)) targetUserId.toString()
                                        else "$deleteConversationContent,$targetUserId"
                                    DataStoreUtils.putString(
                                        "DELETE_CONVERSATION_LIST" + CurrentUserHelper.getCurrentUserId(),
                                        newContent
                                    )
                                    errStrList = if (TextUtils.isEmpty(errStrList)) targetUserId.toString()
                                    else "$errStrList,$targetUserId"
                                }
                                // One server call covers all deleted users, and it is made only
                                // after every local delete in the loop has run.
                                val deleteChatListBody = DeleteChatListBody(errStrList)
                                val response =
                                    ApiClient.getApiServiceV2().deleteChatList(deleteChatListBody)
                                        .await()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Rolls back on the main thread so the next emission can queue
                                // these users again; local and IM deletes already done before the
                                // failure are not restored.
                                handler.post { deleteChatLists.forEach { processedUserIds.remove(it.userID.toLong()) } }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first row whose chatUserID matches, or null for an empty list
     * or no match; refreshNewOrder uses it to mark rows whose orders are still waiting.
     */
    private fun findChatListByUserId(userId: Long, oldOrderChatList: List<ChatList>): ChatList? {
        return if (oldOrderChatList.isEmpty()) {
            null
        } else {
            for (chatList in oldOrderChatList) {
                if (chatList != null && chatList.chatUserID == userId) {
                    return chatList
                }
            }
            null
        }
    }

    /**
     * Returns early when the fragment is finishing, which leaves loading true, so no further
     * refresh can start. Otherwise it posts the hide and clears the flag at once.
     */
    private fun resetLoadingState() {
        if (isFinishing()) return
        handler.post { hideDialogLoading() }
        loading = false
    }

    /**
     * Pulls the conversation list from the server and merges each entry into the local chat list
     * and user tables, which the observed message center LiveData reads from. It returns at once
     * when finishing or already loading. A non-zero status, missing data or an empty list writes
     * nothing, and any throwable is swallowed; finally still resets loading.
     */
    private fun refreshConversationListData() {
        if (isFinishing() || loading) return
        loading = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().getAdvancedList(0).await()
                // Loading is reset on the main thread only after the database work, so a later
                // refresh cannot start while this one is still writing rows.
                if (response != null && response.status == 0 && response.data != null) {
                    // Returning here still runs the finally block, so loading is reset on this
                    // path too.
                    val data = response.data ?: return@launch
                    val advancedList = data.datas
                    val nextSort = data.nextSort
                    val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao
                    if (advancedList != null && advancedList.isNotEmpty() && chatListDao != null) {
                        // Store conversation IDs ("c2c_" + user ID)
                        val imUserIds: MutableList<String> = ArrayList()
                        // Store pinned lists
                        val pinnedConversations: MutableList<Advanced?> = ArrayList()
                        // Store User IDs
                        val userIds = ArrayList<Long>()
                        // Collect chat list entries that need to be updated
                        val updateList = ArrayList<ChatList>()
                        for (l in advancedList) {
                            val userId = l.receiverId
                            // Unpinned entries cache a pin time of 0; the cache is updated for
                            // every server entry, whether or not a local row exists.
                            val pinTime = if (l.isPinned) l.pinTime else 0L
                            PinTimeCache.getInstance().setPinTime(userId, pinTime)
                            // Look up the existing chat list entry for this user
                            val currentUserId = CurrentUserHelper.getCurrentUserId()
                            val chatList = chatListDao.getChatListWithUserID(currentUserId, userId)
                            imUserIds.add("c2c_" + l.receiverId)
                            if (l.isPinned) {
                                pinnedConversations.add(l)
                            }
                            userIds.add(l.receiverId)
                            // With no local row: if no local message exists, a row with empty
                            // message text is inserted right away; otherwise a row built from the
                            // last message joins the batch.
                            if (chatList == null) {
                                /* If the chat list doesn't exist, attempt to retrieve the most recent chat
                                messages from the database and store them in the database  */
                                val lastMessage = AppDatabase.getInstance(
                                    MyApplication.instance!!
                                ).chatMessageDao.getLastMessage(
                                    CurrentUserHelper.getCurrentUserId(), l.receiverId
                                )
                                if (lastMessage == null) {
                                    val userChatList = ChatList(
                                        CurrentUserHelper.getCurrentUserId(),
                                        l.receiverId,
                                        "",
                                        0,
                                        UNUSED_ZERO,
                                        UNUSED_ZERO,
                                        UNUSED_ZERO.toLong(),
                                        "",
                                        l.msgType ?: "chat",
                                        if (l.isPinned) l.pinTime else 0L,
                                        UNUSED_ZERO,
                                        UNUSED_ZERO.toLong(),
                                        0L
                                    )
                                    chatListDao.insert(userChatList)
                                } else {
                                    // check if the last message was sent today by someone other than the local user
                                    val unread =
                                        if (lastMessage.senderUserId != CurrentUserHelper.getCurrentUserId()
                                                && TimeUtil.isToday(lastMessage.time)
                                        ) 1
                                        else 0
                                    // Check if the last message was sent today and was sent by the local user
                                    val isLastMsgToday =
                                        if (TimeUtil.isToday(lastMessage.time)
                                            && lastMessage.senderUserId == CurrentUserHelper.getCurrentUserId()
                                        ) "1"
                                        else "0"
                                    val userChatList = ChatList(
                                        CurrentUserHelper.getCurrentUserId(),
                                        l.receiverId,
                                        lastMessage.messageID,
                                        lastMessage.time,
                                        UNUSED_ZERO,
                                        UNUSED_ZERO,
                                        UNUSED_ZERO.toLong(), lastMessage.content,
                                        l.msgType ?: "chat",
                                        if (l.isPinned) l.pinTime else 0L,
                                        unread,
                                        if (unread != 0) lastMessage.time else UNUSED_ZERO.toLong(),
                                        lastMessage.senderUserId, UNUSED_ZERO,
                                        UNUSED_ZERO.toLong(), null, isLastMsgToday
                                    )
                                    updateList.add(userChatList)
                                }
                            } else {
                                // If the chat list exists, fetch the latest message and update the chat list entry
                                val lastMessage = AppDatabase.getInstance(
                                    MyApplication.instance!!
                                ).chatMessageDao.getLastMessage(
                                    CurrentUserHelper.getCurrentUserId(),
                                    l.receiverId
                                )
                                // 0 when no local message exists, so the comparison below cannot
                                // replace stored text.
                                var latestSentTime = lastMessage?.time ?: 0L
                                // Message fields are replaced only when the local message is
                                // strictly newer or the stored text is empty; an equal time keeps
                                // the stored values.
                                if (lastMessage != null && (latestSentTime > chatList.lastMessageSentTime || TextUtils.isEmpty(
                                        chatList.lastMessage
                                    ))
                                ) {
                                    chatList.lastMessage = lastMessage.content
                                    chatList.lastMessageSentTime = latestSentTime
                                    chatList.lastMessageID = lastMessage.messageID
                                }
                                // Update the pin time
                                var pinTime = if (l.isPinned) l.pinTime else 0L
                                val oldPinTime = chatList.pinTime
                                if (l.isPinned) {
                                    if (pinTime <= oldPinTime) pinTime = oldPinTime
                                    if (latestSentTime <= pinTime) latestSentTime = pinTime
                                    chatList.pinTime = latestSentTime
                                } else {
                                    chatList.pinTime = 0
                                }
                                chatList.msgType =
                                    l.msgType ?: "chat"
                                updateList.add(chatList)
                            }
                        }
                        // Existing rows and new rows built from a message go through one batch
                        // insert call.
                        if (updateList.isNotEmpty()) {
                            chatListDao.insert(updateList)
                        }

                        // Comma-separated user IDs for the batch detail request, e.g. "7,8".
                        val userIdStr = userIds.joinToString(",")
                        // 批量调用 FetchUserListBody，获取用户详情
                        val userListBody = FetchUserListBody(userIdStr)
                        // If this throws, the outer catch skips the user write and statistics, but
                        // the chat list writes above are already done.
                        val userListResponse = ApiClient.getApiService().getUserList(userListBody).await()
                        val userList: MutableList<User> = ArrayList()
                        val lists = userListResponse.data
                         // The user table is written only when the response has a non-empty list.
                         lists?.let {
                            if (it.isNotEmpty()) {
                                for (fetchedUser in it) {
                                    userList.add(fetchedUser.user)
                                }
                                AppDatabase.getInstance(MyApplication.instance!!).userDao.insert(userList)
                            }
                        }
                        // record the conversation user ID
                        val idStr = userIds.joinToString(",")
                        // Reports the same comma-separated IDs under the SERVER_CONVERSATION_LIST
                        // statistic.
                        val statisticsUtil = StatisticUtils("SERVER_CONVERSATION_LIST")
                        statisticsUtil.putString("user_id_list", idStr)
                        statisticsUtil.trackAll()
                    }
                }
            } catch (t: Throwable) {
            } finally {
                // NonCancellable lets this switch to the main thread complete even when
                // lifecycleScope has been cancelled.
                withContext(NonCancellable + Dispatchers.Main) {
                    resetLoadingState()
                }
            }
        }
    }

    /**
     * The slide animation set here is cleared again in onStop.
     */
    override fun getWindowAnimations(): Int {
        return R.style.BottomToTopSlideAnimation
    }


    /**
     * Inflates without attaching to parent; the base dialog decides where the root goes.
     */
    override fun getRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DialogChatListBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * Runs only for a current user who is a player. It fetches received orders with fixed
     * arguments and stamps receiveOrderTime with the create time on the chat row of each user
     * whose order is waiting to accept. It clears the stamp on rows that were marked but no longer
     * have a waiting order. HaveNewOrderEvent is posted only when a waiting order matched an
     * existing row; any failure posts NotHaveNewOrderEvent.
     */
    private fun refreshNewOrder() {
        val currentUser = CurrentUserHelper.getCurrentUser() ?: return
        if (!currentUser.isPlayer) return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.getApiService().fetchReceivedOrder("all", 1, 49).await()
                val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao
                // A finishing host activity is treated the same as a failed response: nothing is
                // written and no new order is reported.
                if (response == null || response.status != 0 || chatListDao == null || ActivityUtil.isFinishing(activity)) {
                    EventBus.getDefault().post(NotHaveNewOrderEvent())
                } else {
                    val orders = response.orders
                    // Starts as every row currently marked with a new order; each waiting order
                    // removes its user's row, so only stale rows are left.
                    val orderChatList = chatListDao.getAllNewOrderChatList(CurrentUserHelper.getCurrentUserId()).toMutableList()
                    val changedConnectList = ArrayList<ChatList>()
                    var hasNewOrder = false

                    if (orders != null && orders.isNotEmpty()) {
                        for (order in orders) {
                            if (order != null && order.mainStatus == OrderStatus.WAITING_TO_ACCEPT.value) {
                                val chatList = chatListDao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), order.userId)
                                // Rows created for unknown users carry the order time but do not
                                // set hasNewOrder; only existing rows do.
                                if (chatList == null) {
                                    val newChatList = ChatList(
                                        CurrentUserHelper.getCurrentUserId(),
                                        order.userId,
                                        "",
                                        order.createTime,
                                        UNUSED_ZERO,  UNUSED_ZERO,
                                        order.createTime,
                                        "",
                                        "chat",
                                        UNUSED_ZERO.toLong(), UNUSED_ZERO, order.createTime,
                                        order.userId
                                    )
                                    changedConnectList.add(newChatList)
                                } else {
                                    hasNewOrder = true
                                    chatList.receiveOrderTime = order.createTime
                                    changedConnectList.add(chatList)
                                }
                                val orderChatListTmp = findChatListByUserId(order.userId, orderChatList)
                                if (orderChatListTmp != null) {
                                    orderChatList.remove(orderChatListTmp)
                                }
                            }
                        }
                        // Example: rows for users 1 and 2 are marked and only user 1 has a waiting
                        // order, so only user 2's row is reset to 0.
                        if (orderChatList?.isNotEmpty() == true) {
                            for (chatListTmp in orderChatList) {
                                if (chatListTmp != null) {
                                    chatListTmp.receiveOrderTime = UNUSED_ZERO.toLong()
                                    changedConnectList.add(chatListTmp)
                                }
                            }
                        }
                        if (hasNewOrder) {
                            EventBus.getDefault().post(HaveNewOrderEvent())
                        } else {
                            EventBus.getDefault().post(NotHaveNewOrderEvent())
                        }
                    } else {
                        // With no orders at all, every previously marked row is cleared.
                        EventBus.getDefault().post(NotHaveNewOrderEvent())
                        if (orderChatList?.isNotEmpty() == true) {
                            for (chatListTmp in orderChatList) {
                                if (chatListTmp != null) {
                                    chatListTmp.receiveOrderTime = UNUSED_ZERO.toLong()
                                    changedConnectList.add(chatListTmp)
                                }
                            }
                        }
                    }
                    if (changedConnectList.isNotEmpty()) {
                        // All created, updated and cleared rows are written in one batch.
                        chatListDao.insert(changedConnectList)
                    }
                }
            } catch (t: Throwable) {
                EventBus.getDefault().post(NotHaveNewOrderEvent())
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        // Screen height minus 44 dp minus the status bar height; e.g. a 2400 px screen at 3x
        // density with a 72 px status bar gives 2400 - 132 - 72 = 2196 px.
        return screenHeightPx() - dip(44) - ImmersionBar.getStatusBarHeight(this)
    }

    override fun getDialogDim(): Float {
        return 0.6f
    }

    /**
     * Touches outside the dialog do not dismiss it; the back image dismisses it instead.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Setup order: register with EventBus (guarded against registering twice), build the adapter
     * and its listener, configure the list and scroll paging, start the first refresh, then
     * observe the chat config and the message center items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = ChatListAdapter()
        val selectable: com.caldetia.android.ui.messageCenter.adapter.MessageActionListener =
            object : MessageActionListener {

                override fun onItemClicked(item: MessageCenterItem) {
                    // IDs that the global config marks as system notifications open
                    // SystemNotificationActivity; all others open ChatActivity with
                    // "chat_list_dialog" as the source. Both build the same User from the item.
                    val globalConfigs = GlobalConfigsHelper.getInstance().getGlobalConfigs()
                    val isSystemNotifyId =
                        globalConfigs != null && globalConfigs.isSystemNotify(item.userID.toLong())
                    if (isSystemNotifyId) {
                        SystemNotificationActivity.Launcher.start(
                            requireContext(),
                            User(
                                item.userID.toLong(),
                                item.userAvatarURL,
                                item.userName,
                                false,
                                item.imUid,
                                item.appVersion,
                                "",
                                "",
                                false,
                                item.vipLevel, item.boxId, OnlineInfo(
                                    item.roomId
                                )
                            )
                        )
                    } else {
                        ChatActivity.launchChat(
                            requireContext(),
                            User(
                                item.userID.toLong(),
                                item.userAvatarURL,
                                item.userName,
                                false,
                                item.imUid,
                                item.appVersion,
                                "",
                                "",
                                false,
                                item.vipLevel, item.boxId, OnlineInfo(
                                    item.roomId
                                )
                            ),
                            "chat_list_dialog"
                        )
                    }
                }

                // Selection is always off here, so the select and unselect callbacks are left
                // empty.
                override fun isSelectMode(): Boolean {
                    return false
                }

                override fun onItemSelected(item: MessageCenterItem) {

                }

                override fun onItemUnselected(item: MessageCenterItem) {

                }

                override fun onAvatarClicked(item: MessageCenterItem) {
                    // Joins the room in item.roomId and passes this dialog as the loading
                    // controller, so the join drives binding.loadingView.
                    VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                        requireContext(),
                        viewLifecycleOwner,
                        childFragmentManager,
                        item.roomId,
                        "chat_list_user",
                        null,
                        this@ChatListDialog,
                        item.userID)
                }

                override fun onRecommendSectionClicked() {
                }

                override fun canSelectItem(item: MessageCenterItem): Boolean {
                    return false
                }

                override fun isRecommendLimitReached(): Boolean {
                        return false

                }

                override fun onItemLongClicked(item: MessageCenterItem, isSystemNotifyId: Boolean) {
                }

                override fun onRecommendFollow(detail: RecommendPlayerDetail) {
                }

                override fun onRecommendMoreClicked() {
                }

                override fun onRecommendDismiss(detail: RecommendPlayerDetail) {
                }
            }
        // Assigned before the adapter is attached to the RecyclerView.
        adapter.selection = selectable
        linearLayoutManager = LinearLayoutManager(activity)
        binding.backImage.setOnClickListener { dismissAllowingStateLoss() }
        binding.chatList.adapter = adapter
        binding.chatList.layoutManager = linearLayoutManager
        // The cast needs the list's default animator to be a SimpleItemAnimator; a change duration
        // of 0 rebinds changed rows without the change animation.
        val itemAnimator = binding.chatList.itemAnimator
        (itemAnimator as SimpleItemAnimator).changeDuration = 0
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                val itemCount = linearLayoutManager.itemCount
                // Refreshes when scrolling down with the last visible item within one of the end;
                // e.g. with 20 items, position 19 triggers (20 - 19 = 1) but 18 does not (2).
                if (itemCount - lastItemPosition < 2 && dy > 0) {
                    if (!loading) {
                        refreshConversationListData()
                    }
                }
            }
        })
    // Pull-to-refresh goes through the same loading guard as paging, so it does nothing while a
    // refresh is running.
    binding.refreshLayout.setOnRefreshListener { refreshConversationListData() }
    refreshConversationListData()
    // The config arrives after the first refresh starts; trimming uses whatever config is cached
    // when each list emits.
    viewModel.getImChatConfig().observe(
        viewLifecycleOwner,
        Observer { buildConfig ->
            // Cache the latest chat config
            imChatConfig = buildConfig
        }
    )
        // A failure to get the DAO or its LiveData is only printed, and the list then never
        // receives items.
        try {
            val messageCenterDao = AppDatabase.getInstance(
                MyApplication.appContext!!
            ).messageCenterDao
            val liveData = messageCenterDao.loadAllMessageCenterItem(
                CurrentUserHelper.getCurrentUserId(),
                UNUSED_ZERO,
                UNUSED_ZERO.toLong()
            )
            // Bound to the view lifecycle, so the observer stops when the view is destroyed, even
            // if the fragment lives on.
            liveData.observe(viewLifecycleOwner, messageCenterObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called from onResume and through LoadingController, e.g. by the voice room join.
     */
    override fun showDialogLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Posted through handler from resetLoadingState, so it runs on the main thread.
     */
    override fun hideDialogLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Order events are delivered on the main thread; refreshNewOrder moves the network and
     * database work to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateOrderEvent(event: UpdateOrderEvent) {
        refreshNewOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationUpdateOrderEvent(event: NotificationUpdateOrderEvent) {
        refreshNewOrder()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImLoginSuccessEvent(event: ImLoginSuccessEvent) {
        // Goes through the same loading guard, so a login event during a running refresh starts
        // nothing.
        if (!isFinishing()) {
            refreshConversationListData()
        }
    }

    override fun onDestroy() {
        // Drops pending hides and processedUserIds rollbacks so they cannot touch the fragment
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The loading view is shown 200 ms after resume, if a load is still pending then.
        binding.root.postDelayed(Runnable { if (loading) showDialogLoading() }, 200)
    }

    override fun onStop() {
        super.onStop()
        // Clears the slide animation that getWindowAnimations set, so it no longer applies to this
        // window once stopped.
        dialog?.window?.setWindowAnimations(0)
    }
}
