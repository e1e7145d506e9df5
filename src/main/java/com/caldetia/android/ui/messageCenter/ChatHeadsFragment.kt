/*
 * Shows the user's conversations from a local database query and pages more of them in from the
 * server. refreshChatHeads asks the server for the page after nextSort and passes the conversation
 * ids to the IM helper. onListChanged fills the adapter with each new stored list and fetches the
 * users' active state when the set of users changed. The loading flag keeps one page request in
 * flight, and nextSort is the cursor kept between pages.
 */
package com.caldetia.android.ui.messageCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentChatHeadsBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.SystemNotificationActivity
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.gift.DispatchingChangeObserver
import com.caldetia.android.ui.messageCenter.adapter.ChatListAdapter
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The list of the user's conversations (chat heads): it shows the stored conversations, loads
 * more of them from the server page by page, opens a chat on a tap and offers pin, delete and
 * clear-unread actions on a long press.
 */
class ChatHeadsFragment : Hilt_ChatHeadsFragment() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    lateinit var binding: FragmentChatHeadsBinding
    lateinit var viewModel: ChatListViewModel
    val adapter = ChatListAdapter()

    /**
     * Guards refreshChatHeads: while it is true, further load-more calls return at once.
     */
    private var loading = false
    /**
     * Cursor for the next server page: 0 for the first request, then the nextSort the server
     * returns, kept unchanged when it returns none.
     */
    private var nextSort = 0L
    private var lastListKey: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatHeadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        adapter.showUserTags = CurrentUserHelper.canShowNewUserTags()
        adapter.selection = object : MessageActionListener {
            override fun onItemClicked(item: MessageCenterItem) {
                openChat(item)
            }

            // This list has no select mode, so rows are never selectable and the selection
            // callbacks do nothing.
            override fun isSelectMode(): Boolean = false

            override fun onItemSelected(item: MessageCenterItem) {}

            override fun onItemUnselected(item: MessageCenterItem) {}

            override fun onAvatarClicked(item: MessageCenterItem) {
                openChat(item)
            }

            override fun onRecommendSectionClicked() {}

            override fun canSelectItem(item: MessageCenterItem): Boolean = false

            override fun isRecommendLimitReached(): Boolean = false

            override fun onItemLongClicked(item: MessageCenterItem, isSystemNotifyId: Boolean) {
                // System notifications keep their place; the other rows get the actions dialog.
                if (isSystemNotifyId) return
                val dialog = DeleteChatListDialog()
                dialog.item = item
                // A null or 0 pinTime counts as not pinned; any positive value, such as 5, counts
                // as pinned.
                dialog.pinned = (item.pinTime ?: 0L) > 0L
                dialog.listener = DeleteChatListListener(this@ChatHeadsFragment)
                dialog.show(childFragmentManager, "ChatHeads")
            }

            override fun onRecommendFollow(detail: RecommendPlayerDetail) {}

            override fun onRecommendMoreClicked() {}

            override fun onRecommendDismiss(detail: RecommendPlayerDetail) {}
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh is off, so pulling past the end of the list is the only way to load a
        // page, through refreshChatHeads.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { refreshChatHeads() }

        AppDatabase.getInstance(MyApplication.appContext!!).messageCenterDao
            .loadAllMessageCenterItem(CurrentUserHelper.getCurrentUserId(), 0, 0L)
            .observe(viewLifecycleOwner, DispatchingChangeObserver(this, 1))
        // The first page is requested right away, while the observer already shows what is stored.
        refreshChatHeads()
    }

    private fun openChat(item: MessageCenterItem) {
        val user = User(
            item.userID.toLong(),
            item.userAvatarURL,
            item.userName,
            false,
            item.imUid,
            item.appVersion,
            "",
            "",
            false,
            item.vipLevel, item.boxId, OnlineInfo(item.roomId)
        )
        val globalConfigs = GlobalConfigsHelper.getInstance().getGlobalConfigs()
        // Without global configs, every row opens as a normal chat.
        if (globalConfigs != null && globalConfigs.isSystemNotify(item.userID.toLong())) {
            SystemNotificationActivity.Launcher.start(requireContext(), user)
        } else {
            ChatActivity.launchChat(requireContext(), user, "chat_heads")
        }
    }

    /**
     * Loads the next page of conversations from the server into the IM conversation list, which
     * stores them; the stored list then reaches the adapter through onListChanged.
     */
    fun refreshChatHeads() {
        // A call made while a request is running is dropped, not queued.
        if (loading) return
        loading = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiServiceV2().getAdvancedList(nextSort).await()
                val data = response?.data
                if (response != null && response.status == 0 && data != null) {
                    // Example: a page that returns nextSort 20 makes the next call ask from 20; a
                    // null keeps the old cursor, so the same page is asked for again.
                    nextSort = data.nextSort ?: nextSort
                    // Each receiver id becomes an IM conversation id, e.g. receiver 42 gives
                    // "c2c_42"; a page without datas gives no ids and no IM call.
                    val conversationIds = data.datas?.map { "c2c_" + it.receiverId } ?: emptyList()
                    if (conversationIds.isNotEmpty()) {
                        TencentImHelper.getInstance().loadConversations(conversationIds, 1, data.datas.orEmpty(), null)
                    }
                }
            } catch (t: Throwable) {
                // A failed request is only printed; nextSort stays, so the next load-more asks for
                // the same page again.
                t.printStackTrace()
            }
            // The flag is reset after success and failure alike, so a failed page does not block
            // later loads.
            loading = false
            // Posting to the refresh layout runs ChatHeadsRefreshRunnable on the main thread,
            // where view work is allowed.
            binding.refreshLayout.post(ChatHeadsRefreshRunnable(this@ChatHeadsFragment))
        }
    }

    companion object {
        /**
         * The stored conversations changed: the list and its empty view follow them, and the
         * active state of the users is fetched again when the set of users changed.
         */
        @JvmStatic
        fun onListChanged(fragment: ChatHeadsFragment, list: List<*>?) {
            // filterIsInstance drops any entry that is not a MessageCenterItem; a null list counts
            // as empty.
            val items = list?.filterIsInstance<MessageCenterItem>() ?: emptyList()
            fragment.adapter.setData(items)
            if (items.isEmpty()) {
                fragment.binding.emptyView.showEmptyState()
            } else {
                fragment.binding.emptyView.hideAll()
                val listKey = ChatListViewModel.joinUserIds(items)
                // The key is compared only for non-empty lists; an empty list leaves lastListKey
                // as it was, so the same users coming back do not trigger a new fetch.
                if (listKey != fragment.lastListKey) {
                    fragment.lastListKey = listKey
                    fragment.viewModel.fetchActiveByIds(items, true, UpdateActiveStateCallback(fragment))
                }
            }
        }
    }
}
